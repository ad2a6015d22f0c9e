/*
 * Dagger members injector that fills SettingActivity.dataManager from a Provider. The constructor
 * or create stores the provider. injectMembers refuses a null activity and assigns a value from
 * the provider on each call. The static injectDataManager does the same assignment without the
 * null check.
 */
package app.pririlor.ui.activities;

import app.pririlor.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public SettingActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {  
    // Checked only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<DataManager> dataManagerProvider) {  
      return new SettingActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(SettingActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}

/*
 * A Dagger members injector that fills AboutActivity.dataManager from a provider, calling get once
 * per injection. injectMembers rejects a null activity with a NullPointerException, while the
 * static injectDataManager sets the field without that check. The constructor's assert only runs
 * when JVM assertions are enabled.
 */
package app.pririlor.ui.activities;

import app.pririlor.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public AboutActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<DataManager> dataManagerProvider) {  
      return new AboutActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(AboutActivity instance, Provider<DataManager> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }
}

/*
 * Dagger members injector for SplashActivity.dataManager. create or the constructor keeps the
 * provider. injectMembers throws NullPointerException for a null activity and otherwise assigns a
 * value from the provider. injectDataManager makes the same assignment statically with no null
 * check.
 */
package app.pririlor.ui.activities;

import app.pririlor.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public SplashActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {  
    // Evaluated only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<DataManager> dataManagerProvider) {  
      return new SplashActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(SplashActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}

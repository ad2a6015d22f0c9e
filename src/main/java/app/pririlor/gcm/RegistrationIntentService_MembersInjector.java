/*
 * Dagger members injector for RegistrationIntentService. It holds one DataManager provider and
 * copies provider.get() into the service's package-visible dataManager field.
 */
package app.pririlor.gcm;

import app.pririlor.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RegistrationIntentService.dataManager from the provider on every injection.
 */
public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
  private final Provider<DataManager> dataManagerProvider;  

  public RegistrationIntentService_MembersInjector(Provider<DataManager> dataManagerProvider) {  
    // Checked only with assertions on; otherwise a null provider fails on the first injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RegistrationIntentService> create(Provider<DataManager> dataManagerProvider) {      
      return new RegistrationIntentService_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(RegistrationIntentService instance, Provider<DataManager> dataManagerProvider) {    
    // Unlike injectMembers, this has no null check on instance. Java evaluates get() before the
    // field write, so with a null service the provider still runs and then the write throws
    // NullPointerException.
    instance.dataManager = dataManagerProvider.get();
  }
}

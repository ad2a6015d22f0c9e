/*
 * Fills SendPushService's one injected field, dataManager, from a DataManager provider.
 * DaggerAppComponent creates this injector once and calls injectMembers on each
 * inject(SendPushService).
 */
package app.pririlor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendPushService_MembersInjector implements MembersInjector<SendPushService> {
  private final Provider<DataManager> dataManagerProvider;  

  public SendPushService_MembersInjector(Provider<DataManager> dataManagerProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SendPushService> create(Provider<DataManager> dataManagerProvider) {      
      return new SendPushService_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SendPushService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call; with the component's scoped provider, this yields the
    // shared DataManager.
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this static variant has no null check.
   */
  public static void injectDataManager(SendPushService instance, Provider<DataManager> dataManagerProvider) {    
    instance.dataManager = dataManagerProvider.get();
  }
}

/*
 * Dagger members injector that fills the package-visible service field of a DataManager.
 * injectMembers is the MembersInjector entry point, while the static injectService does the same
 * write with a provider passed on each call.
 */
package app.pririlor;

import app.pririlor.api.NetworkService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DataManager.service from the provider on every injection.
 */
public final class DataManager_MembersInjector implements MembersInjector<DataManager> {
  /**
   * Held for the injector's lifetime. get() runs once per injectMembers call, so whether instances
   * share a service is decided by the provider, not here.
   */
  private final Provider<NetworkService> serviceProvider;

  public DataManager_MembersInjector(Provider<NetworkService> serviceProvider) {
    // The assert runs only with assertions enabled. Otherwise a null provider fails later, inside
    // injectMembers.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<DataManager> create(Provider<NetworkService> serviceProvider) {
    return new DataManager_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(DataManager instance) {
    if (instance == null) {
      // Fails fast before the provider is touched, so no NetworkService is requested for a null
      // target.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the component's ScopedProvider, every DataManager receives the same NetworkService.
    instance.service = serviceProvider.get();
  }

  public static void injectService(DataManager instance, Provider<NetworkService> serviceProvider) {
    // Unlike injectMembers, there is no null check here. A null instance throws on the field
    // write.
    instance.service = serviceProvider.get();
  }
}

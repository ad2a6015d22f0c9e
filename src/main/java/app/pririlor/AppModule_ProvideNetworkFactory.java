package app.pririlor;

import app.pririlor.api.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that gives the component a NetworkService through AppModule.provideNetwork.
 */
public final class AppModule_ProvideNetworkFactory implements Factory<NetworkService> {
  private final AppModule module;

  public AppModule_ProvideNetworkFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NetworkService get() {
    // No caching here: each get() makes a new NetworkService, so one shared instance depends on
    // the component wrapping this factory in a scoped provider.
    return Preconditions.checkNotNull(
        module.provideNetwork(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkService> create(AppModule module) {
    return new AppModule_ProvideNetworkFactory(module);
  }
}

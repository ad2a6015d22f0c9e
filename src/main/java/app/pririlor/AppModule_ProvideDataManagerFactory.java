/*
 * Dagger factory that adapts AppModule.provideDataManager to a Provider; create() builds one bound
 * to a module instance, which the factory keeps for its lifetime.
 */
package app.pririlor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideDataManager on every get(). The component wraps this factory in a ScopedProvider,
 * so the module is asked only once per component.
 */
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  public AppModule_ProvideDataManagerFactory(AppModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DataManager get() {
    // A null DataManager is refused here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDataManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManager> create(AppModule module) {
    return new AppModule_ProvideDataManagerFactory(module);
  }
}

package app.pririlor;

import app.pririlor.mvp.presenters.PackagesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that gives the component a PackagesPresenter by calling
 * AppModule.providePackagesPresenter on each get().
 */
public final class AppModule_ProvidePackagesPresenterFactory implements Factory<PackagesPresenter> {
  private final AppModule module;

  public AppModule_ProvidePackagesPresenterFactory(AppModule module) {
    // The assert runs only with assertions enabled; otherwise a null module fails later, when
    // get() is called.
    assert module != null;
    this.module = module;
  }

  @Override
  public PackagesPresenter get() {
    return Preconditions.checkNotNull(
        module.providePackagesPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackagesPresenter> create(AppModule module) {
    return new AppModule_ProvidePackagesPresenterFactory(module);
  }
}

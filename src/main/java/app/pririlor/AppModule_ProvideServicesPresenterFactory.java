package app.pririlor;

import app.pririlor.mvp.presenters.ServicesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that gives the component a ServicesPresenter by calling
 * AppModule.provideServicesPresenter on each get().
 */
public final class AppModule_ProvideServicesPresenterFactory implements Factory<ServicesPresenter> {
  private final AppModule module;

  public AppModule_ProvideServicesPresenterFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ServicesPresenter get() {
    // Each call builds a new ServicesPresenter; a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideServicesPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServicesPresenter> create(AppModule module) {
    return new AppModule_ProvideServicesPresenterFactory(module);
  }
}

package app.pririlor;

import app.pririlor.mvp.presenters.RegisterCompanyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that gives the component a RegisterCompanyPresenter by calling
 * AppModule.provideRegisterCompanyPresenter on each get().
 */
public final class AppModule_ProvideRegisterCompanyPresenterFactory implements Factory<RegisterCompanyPresenter> {
  private final AppModule module;

  public AppModule_ProvideRegisterCompanyPresenterFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterCompanyPresenter get() {
    // A null result from the module throws NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideRegisterCompanyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterCompanyPresenter> create(AppModule module) {
    return new AppModule_ProvideRegisterCompanyPresenterFactory(module);
  }
}

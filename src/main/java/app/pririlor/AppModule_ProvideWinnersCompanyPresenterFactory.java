package app.pririlor;

import app.pririlor.mvp.presenters.WinnersCompanyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that gives the component a WinnersCompanyPresenter by calling
 * AppModule.provideWinnersCompanyPresenter on each get().
 */
public final class AppModule_ProvideWinnersCompanyPresenterFactory implements Factory<WinnersCompanyPresenter> {
  private final AppModule module;

  public AppModule_ProvideWinnersCompanyPresenterFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WinnersCompanyPresenter get() {
    // A null result from the module throws NullPointerException with this message, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideWinnersCompanyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WinnersCompanyPresenter> create(AppModule module) {
    return new AppModule_ProvideWinnersCompanyPresenterFactory(module);
  }
}

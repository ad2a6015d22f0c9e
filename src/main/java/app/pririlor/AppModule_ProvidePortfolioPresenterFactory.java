package app.pririlor;

import app.pririlor.mvp.presenters.PortfolioPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that gives the component a PortfolioPresenter by calling
 * AppModule.providePortfolioPresenter on each get().
 */
public final class AppModule_ProvidePortfolioPresenterFactory implements Factory<PortfolioPresenter> {
  private final AppModule module;

  public AppModule_ProvidePortfolioPresenterFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PortfolioPresenter get() {
    // Each call builds a new PortfolioPresenter; a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providePortfolioPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PortfolioPresenter> create(AppModule module) {
    return new AppModule_ProvidePortfolioPresenterFactory(module);
  }
}

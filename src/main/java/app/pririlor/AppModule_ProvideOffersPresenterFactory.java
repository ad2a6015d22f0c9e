package app.pririlor;

import app.pririlor.mvp.presenters.OffersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that gives the component an OffersPresenter by calling
 * AppModule.provideOffersPresenter on each get().
 */
public final class AppModule_ProvideOffersPresenterFactory implements Factory<OffersPresenter> {
  private final AppModule module;

  public AppModule_ProvideOffersPresenterFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OffersPresenter get() {
    // A null result from the module throws NullPointerException with this message, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideOffersPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OffersPresenter> create(AppModule module) {
    return new AppModule_ProvideOffersPresenterFactory(module);
  }
}

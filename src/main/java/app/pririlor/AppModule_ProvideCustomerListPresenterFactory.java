package app.pririlor;

import app.pririlor.mvp.presenters.CustomerListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that gives the component a CustomerListPresenter by calling
 * AppModule.provideCustomerListPresenter on each get().
 */
public final class AppModule_ProvideCustomerListPresenterFactory implements Factory<CustomerListPresenter> {
  private final AppModule module;

  public AppModule_ProvideCustomerListPresenterFactory(AppModule module) {
    // The assert runs only with assertions enabled; otherwise a null module only fails later, when
    // get() is called.
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomerListPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCustomerListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerListPresenter> create(AppModule module) {
    return new AppModule_ProvideCustomerListPresenterFactory(module);
  }
}

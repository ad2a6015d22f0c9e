package app.pririlor;

import app.pririlor.mvp.presenters.ContactUsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that gives the component a ContactUsPresenter by calling
 * AppModule.provideContactUsPresenter on each get().
 */
public final class AppModule_ProvideContactUsPresenterFactory implements Factory<ContactUsPresenter> {
  private final AppModule module;

  public AppModule_ProvideContactUsPresenterFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ContactUsPresenter get() {
    // A null result from the module throws NullPointerException with this message, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideContactUsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactUsPresenter> create(AppModule module) {
    return new AppModule_ProvideContactUsPresenterFactory(module);
  }
}

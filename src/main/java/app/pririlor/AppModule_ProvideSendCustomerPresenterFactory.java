package app.pririlor;

import app.pririlor.mvp.presenters.SendCustomerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that gives the component a SendCustomerPresenter by calling
 * AppModule.provideSendCustomerPresenter on each get().
 */
public final class AppModule_ProvideSendCustomerPresenterFactory implements Factory<SendCustomerPresenter> {
  private final AppModule module;

  public AppModule_ProvideSendCustomerPresenterFactory(AppModule module) {
    // The assert runs only with assertions enabled; otherwise a null module fails later, at the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SendCustomerPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSendCustomerPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendCustomerPresenter> create(AppModule module) {
    return new AppModule_ProvideSendCustomerPresenterFactory(module);
  }
}

package app.pririlor;

import app.pririlor.mvp.presenters.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that gives the component a LoginPresenter by calling
 * AppModule.provideLoginPresenter on each get().
 */
public final class AppModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final AppModule module;

  public AppModule_ProvideLoginPresenterFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginPresenter get() {
    // Each call builds a new LoginPresenter; a null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(AppModule module) {
    return new AppModule_ProvideLoginPresenterFactory(module);
  }
}

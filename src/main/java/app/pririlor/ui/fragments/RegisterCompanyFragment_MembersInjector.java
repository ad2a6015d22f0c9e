/*
 * Sets the presenter field of a RegisterCompanyFragment from a Provider, either through
 * injectMembers or through the static injectPresenter.
 */
package app.pririlor.ui.fragments;

import app.pririlor.mvp.presenters.RegisterCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterCompanyFragment_MembersInjector implements MembersInjector<RegisterCompanyFragment> {
  private final Provider<RegisterCompanyPresenter> presenterProvider;

  public RegisterCompanyFragment_MembersInjector(Provider<RegisterCompanyPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterCompanyFragment> create(Provider<RegisterCompanyPresenter> presenterProvider) {
    return new RegisterCompanyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterCompanyFragment instance) {
    // A null fragment is rejected with NullPointerException; each call stores whatever presenter
    // the provider returns at that moment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RegisterCompanyFragment instance, Provider<RegisterCompanyPresenter> presenterProvider) {
    // Unlike injectMembers, a null instance here fails on the field write rather than with the
    // custom message.
    instance.presenter = presenterProvider.get();
  }
}

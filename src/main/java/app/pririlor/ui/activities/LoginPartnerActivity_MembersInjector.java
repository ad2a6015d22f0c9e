/*
 * Sets LoginPartnerActivity's presenter field from a LoginPresenter Provider, either through an
 * injector built by create or through the static injectPresenter. Each injection asks the provider
 * again, so whether activities share one presenter depends on the provider's scope.
 */
package app.pririlor.ui.activities;

import app.pririlor.mvp.presenters.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPartnerActivity_MembersInjector
    implements MembersInjector<LoginPartnerActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginPartnerActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider fails at the
    // first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginPartnerActivity> create(Provider<LoginPresenter> presenterProvider) {  
      return new LoginPartnerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginPartnerActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectPresenter(LoginPartnerActivity instance, Provider<LoginPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}

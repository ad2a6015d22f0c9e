/*
 * Sets the presenter of a SendCustomerActivity from a Provider for Dagger members injection. Each
 * call takes a new value from the provider, so whether the presenter is shared depends on the
 * provider's scope.
 */
package app.pririlor.ui.activities;

import app.pririlor.mvp.presenters.SendCustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCustomerActivity_MembersInjector implements MembersInjector<SendCustomerActivity> {
  private final Provider<SendCustomerPresenter> presenterProvider;

  public SendCustomerActivity_MembersInjector(Provider<SendCustomerPresenter> presenterProvider) {  
    // The assert is checked only with assertions enabled; otherwise a null provider is accepted
    // and fails at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendCustomerActivity> create(Provider<SendCustomerPresenter> presenterProvider) {  
      return new SendCustomerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendCustomerActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SendCustomerActivity instance, Provider<SendCustomerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

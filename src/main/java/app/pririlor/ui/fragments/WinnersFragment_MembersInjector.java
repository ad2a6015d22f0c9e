/*
 * Sets the presenter field of a WinnersFragment from a Provider, either through injectMembers or
 * through the static injectPresenter.
 */
package app.pririlor.ui.fragments;

import app.pririlor.mvp.presenters.WinnersCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinnersFragment_MembersInjector implements MembersInjector<WinnersFragment> {
  private final Provider<WinnersCompanyPresenter> presenterProvider;

  public WinnersFragment_MembersInjector(Provider<WinnersCompanyPresenter> presenterProvider) {
    // Runs only when assertions are enabled; otherwise a null provider is stored and fails at
    // first use.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WinnersFragment> create(Provider<WinnersCompanyPresenter> presenterProvider) {
    return new WinnersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WinnersFragment instance) {
    // A null fragment throws NullPointerException; otherwise the field takes whatever presenter
    // the provider returns on this call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(WinnersFragment instance, Provider<WinnersCompanyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

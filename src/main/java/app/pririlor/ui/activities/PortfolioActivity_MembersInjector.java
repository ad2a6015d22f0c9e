/*
 * Supplies a PortfolioActivity's presenter field from a Provider. injectMembers rejects a null
 * activity and assigns a fresh get() result on each call. injectPresenter assigns the field
 * without that check.
 */
package app.pririlor.ui.activities;

import app.pririlor.mvp.presenters.PortfolioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioActivity_MembersInjector implements MembersInjector<PortfolioActivity> {
  private final Provider<PortfolioPresenter> presenterProvider;

  public PortfolioActivity_MembersInjector(Provider<PortfolioPresenter> presenterProvider) {  
    // Only checked when Java assertions are enabled; otherwise a null provider fails later, on the
    // first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PortfolioActivity> create(Provider<PortfolioPresenter> presenterProvider) {  
      return new PortfolioActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PortfolioActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PortfolioActivity instance, Provider<PortfolioPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}

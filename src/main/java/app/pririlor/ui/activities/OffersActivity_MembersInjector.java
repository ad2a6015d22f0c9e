/*
 * Sets OffersActivity's presenter field from an OffersPresenter Provider, either through an
 * injector built by create or through the static injectPresenter. The provider is called once per
 * injection.
 */
package app.pririlor.ui.activities;

import app.pririlor.mvp.presenters.OffersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersActivity_MembersInjector
    implements MembersInjector<OffersActivity> {
  private final Provider<OffersPresenter> presenterProvider;

  public OffersActivity_MembersInjector(Provider<OffersPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OffersActivity> create(Provider<OffersPresenter> presenterProvider) {  
      return new OffersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OffersActivity instance) {  
    // A null activity is rejected with an explicit message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Skips the null check and the stored provider, and uses the provider passed in instead.
   */
  public static void injectPresenter(OffersActivity instance, Provider<OffersPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}

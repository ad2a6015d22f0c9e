/*
 * Dagger MembersInjector that sets the presenter field on a PackagesActivity from a Provider. The
 * constructor and create both take the provider. injectMembers rejects a null instance and then
 * fetches a presenter. The static injectPresenter does the same assignment with a given provider
 * but without the null check.
 */
package app.pririlor.ui.activities;

import app.pririlor.mvp.presenters.PackagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackagesActivity_MembersInjector
    implements MembersInjector<PackagesActivity> {
  private final Provider<PackagesPresenter> presenterProvider;

  public PackagesActivity_MembersInjector(Provider<PackagesPresenter> presenterProvider) {  
    // assert runs only when assertions are enabled, so otherwise a null provider gets through and
    // fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PackagesActivity> create(Provider<PackagesPresenter> presenterProvider) {  
      return new PackagesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PackagesActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; its binding decides whether the presenter is shared or
    // new.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PackagesActivity instance, Provider<PackagesPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Sets the presenter of a ServicesDetalisActivity from a Provider for Dagger members injection. A
 * null activity is rejected with a NullPointerException before the provider is read.
 */
package app.pririlor.ui.activities;

import app.pririlor.mvp.presenters.ServicesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesDetalisActivity_MembersInjector implements MembersInjector<ServicesDetalisActivity> {
  private final Provider<ServicesPresenter> presenterProvider;

  public ServicesDetalisActivity_MembersInjector(Provider<ServicesPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServicesDetalisActivity> create(Provider<ServicesPresenter> presenterProvider) {  
      return new ServicesDetalisActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServicesDetalisActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only this field, with no null check on the activity, so a null instance fails at the
   * field write.
   */
  public static void injectPresenter(ServicesDetalisActivity instance, Provider<ServicesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Dagger members injector that sets TeamDetalisActivity.presenter. The provider from create or the
 * constructor is kept. injectMembers rejects a null activity with NullPointerException and
 * otherwise assigns a value from the provider. injectPresenter performs the same assignment
 * statically without that check.
 */
package app.pririlor.ui.activities;

import app.pririlor.mvp.presenters.TeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDetalisActivity_MembersInjector implements MembersInjector<TeamDetalisActivity> {
  private final Provider<TeamPresenter> presenterProvider;

  public TeamDetalisActivity_MembersInjector(Provider<TeamPresenter> presenterProvider) {  
    // This check applies only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamDetalisActivity> create(Provider<TeamPresenter> presenterProvider) {  
      return new TeamDetalisActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamDetalisActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(TeamDetalisActivity instance, Provider<TeamPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

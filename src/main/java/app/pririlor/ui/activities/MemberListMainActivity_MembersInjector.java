/*
 * Fills MemberListMainActivity's presenter field from a MemberListPresenter Provider, either
 * through a stored injector built by create or through the static injectPresenter.
 */
package app.pririlor.ui.activities;

import app.pririlor.mvp.presenters.MemberListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberListMainActivity_MembersInjector
    implements MembersInjector<MemberListMainActivity> {
  /**
   * The provider is final and asked on every injection rather than cached, so each activity gets
   * whatever instance the provider hands out at that moment.
   */
  private final Provider<MemberListPresenter> presenterProvider;

  public MemberListMainActivity_MembersInjector(Provider<MemberListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberListMainActivity> create(Provider<MemberListPresenter> presenterProvider) {  
      return new MemberListMainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberListMainActivity instance) {  
    if (instance == null) {
      // Failing here gives an explicit message before the provider is asked, instead of a bare
      // NullPointerException on the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MemberListMainActivity instance, Provider<MemberListPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}

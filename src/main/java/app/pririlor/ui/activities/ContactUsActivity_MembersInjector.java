/*
 * A member injector that sets a ContactUsActivity's presenter field from a Provider. create or the
 * constructor keeps the provider, and injectMembers fills the field on each activity passed to it.
 */
package app.pririlor.ui.activities;

import app.pririlor.mvp.presenters.ContactUsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<ContactUsPresenter> presenterProvider;

  public ContactUsActivity_MembersInjector(Provider<ContactUsPresenter> presenterProvider) {
    // This assert is checked only when assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactUsActivity> create(
      Provider<ContactUsPresenter> presenterProvider) {
    return new ContactUsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // The null check exists only on this path; the static injectPresenter below has none.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share one presenter depends on
    // how the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ContactUsActivity instance, Provider<ContactUsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Dagger members injector that holds a CustomerListPresenter provider and writes its result into
 * the activity's package-visible presenter field. injectMembers rejects a null activity before
 * calling the provider; the static injectPresenter does the same write with a provider the caller
 * supplies.
 */
package app.pririlor.ui.activities;

import app.pririlor.mvp.presenters.CustomerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CustomerListActivity.presenter from the given provider.
 */
public final class CustomerListActivity_MembersInjector
    implements MembersInjector<CustomerListActivity> {
  /**
   * Fixed at construction. Whether injections share a presenter depends only on this provider.
   */
  private final Provider<CustomerListPresenter> presenterProvider;

  public CustomerListActivity_MembersInjector(Provider<CustomerListPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider fails on the
    // first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerListActivity> create(Provider<CustomerListPresenter> presenterProvider) {
      return new CustomerListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, and the presenter binding is unscoped, so each activity
    // gets its own presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CustomerListActivity instance, Provider<CustomerListPresenter> presenterProvider) {
    // Unlike injectMembers, this does not check instance for null.
    instance.presenter = presenterProvider.get();
  }
}

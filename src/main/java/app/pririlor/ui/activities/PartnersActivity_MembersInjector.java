/*
 * Supplies a PartnersActivity's dataManager field from a Provider. create wraps the provider in an
 * injector. injectMembers rejects a null activity, then fetches a DataManager on each call and
 * assigns it.
 */
package app.pririlor.ui.activities;

import app.pririlor.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnersActivity_MembersInjector implements MembersInjector<PartnersActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public PartnersActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {  
    // Only checked when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PartnersActivity> create(Provider<DataManager> dataManagerProvider) {  
      return new PartnersActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(PartnersActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Assigns without the null check, so a null instance fails with NullPointerException at the
   * assignment.
   */
  public static void injectDataManager(PartnersActivity instance, Provider<DataManager> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }
}

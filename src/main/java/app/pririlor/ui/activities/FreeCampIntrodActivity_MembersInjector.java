/*
 * Supplies FreeCampIntrodActivity's DataManager. injectMembers rejects a null activity with a
 * NullPointerException and otherwise sets dataManager from the provider. The static
 * injectDataManager makes the same assignment without the null check. Each call takes a fresh
 * get() from the provider, so whether instances are shared depends on that provider.
 */
package app.pririlor.ui.activities;

import app.pririlor.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeCampIntrodActivity_MembersInjector implements MembersInjector<FreeCampIntrodActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public FreeCampIntrodActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<FreeCampIntrodActivity> create(Provider<DataManager> dataManagerProvider) {  
      return new FreeCampIntrodActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(FreeCampIntrodActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(FreeCampIntrodActivity instance, Provider<DataManager> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }
}

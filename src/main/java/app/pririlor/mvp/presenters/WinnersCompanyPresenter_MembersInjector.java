/*
 * Sets WinnersCompanyPresenter's dataManager field on Dagger's behalf. A Provider is held from
 * construction, either directly or through create. injectMembers and the static injectDataManager
 * each pull one value from the provider per call and assign it to the package-visible field.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinnersCompanyPresenter_MembersInjector
    implements MembersInjector<WinnersCompanyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public WinnersCompanyPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {  
    // With Java assertions disabled, which is the default, a null provider passes this check and
    // only fails on the first get.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<WinnersCompanyPresenter> create(
      Provider<DataManager> dataManagerProvider) {
      return new WinnersCompanyPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(WinnersCompanyPresenter instance) {
    if (instance == null) {
      // A null instance is rejected with a descriptive message before get is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      WinnersCompanyPresenter instance, Provider<DataManager> dataManagerProvider) {
    // This static variant skips the null check and writes the field directly.
    instance.dataManager = dataManagerProvider.get();
  }
}

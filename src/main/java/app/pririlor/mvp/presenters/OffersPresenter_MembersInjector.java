/*
 * Implements Dagger's MembersInjector for OffersPresenter by assigning its dataManager field from
 * a Provider. The Provider is stored once, via the constructor or create, and queried on each
 * injectMembers call, which rejects a null target with NullPointerException.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersPresenter_MembersInjector implements MembersInjector<OffersPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public OffersPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
        // Evaluated only when assertions are enabled at run time.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<OffersPresenter> create(Provider<DataManager> dataManagerProvider) {
        return new OffersPresenter_MembersInjector(dataManagerProvider);
    }

    public void injectMembers(OffersPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.dataManager = this.dataManagerProvider.get();
        }
    }

    /**
     * Static variant with the Provider passed per call and no null check on instance.
     */
    public static void injectDataManager(OffersPresenter instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}

/*
 * Implements Dagger's MembersInjector for PackagesPresenter, filling its dataManager field from a
 * Provider held since construction. create only wraps the constructor, and injectMembers asks the
 * Provider each time it runs, so each presenter gets whatever that Provider returns.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackagesPresenter_MembersInjector implements MembersInjector<PackagesPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public PackagesPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
        // Runs only with assertions enabled; otherwise a null Provider fails later at get().
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<PackagesPresenter> create(Provider<DataManager> dataManagerProvider) {
        return new PackagesPresenter_MembersInjector(dataManagerProvider);
    }

    public void injectMembers(PackagesPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.dataManager = this.dataManagerProvider.get();
        }
    }

    /**
     * Static form of the assignment, taking the Provider per call and not checking instance for
     * null.
     */
    public static void injectDataManager(PackagesPresenter instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}

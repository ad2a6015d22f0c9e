/*
 * Refreshes the packages screen from DataManager's services sync: syncLocalDatabase shows the
 * indicator and starts the sync, and either callback hides the indicator and stops refreshing.
 * attachView registers this presenter as the services listener and must come before
 * syncLocalDatabase.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.mvp.views.PackagesView;

import javax.inject.Inject;

public class PackagesPresenter extends BasePresenter<PackagesView>
        implements DataManager.SyncServicesInterfaceListener {
    @Inject
    DataManager dataManager;

    public PackagesPresenter() {
        AppData.getInstance().getAppComponent().inject(this);
    }

    public void attachView(PackagesView packagesView) {
        super.attachView(packagesView);
        dataManager.setSyncServicesInterfaceListener(this);
    }

    public void detachView() {
        super.detachView();
    }

    public void syncLocalDatabase() {
        getMvpView().showIndicator();
        dataManager.syncServices();
    }

    public void onServicesSync() {
        // Success and failure run the same steps in the same order; an exception from the first
        // call skips the second.
        try {
            getMvpView().hideIndicator();
            getMvpView().stopRefreshing();
        } catch (Exception e) {}
    }

    public void onFailureServicesSync() {
        try {
            getMvpView().hideIndicator();
            getMvpView().stopRefreshing();
        } catch (Exception e) {}
    }

}

/*
 * Refreshes the offers screen: syncLocalDatabase shows the indicator and asks DataManager to sync
 * offers, and either callback hides the indicator and stops the view's refreshing state.
 * attachView registers this presenter as the offers listener and has to run before a sync.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.mvp.views.OffersView;

import javax.inject.Inject;

public class OffersPresenter extends BasePresenter<OffersView>
        implements DataManager.SyncOffersInterfaceListener {
    @Inject
    DataManager dataManager;

    public OffersPresenter() {
        AppData.getInstance().getAppComponent().inject(this);
    }

    public void attachView(OffersView offersView) {
        super.attachView(offersView);
        dataManager.setSyncOffersInterfaceListener(this);
    }

    public void detachView() {
        super.detachView();
    }

    public void syncLocalDatabase() {
        getMvpView().showIndicator();
        dataManager.syncOffers();
    }

    public void onOffersSync() {
        // Both outcomes reset the same two pieces of view state; if hideIndicator throws,
        // stopRefreshing is skipped.
        try {
            getMvpView().hideIndicator();
            getMvpView().stopRefreshing();
        } catch (Exception e) {}
    }

    public void onFailureOffersSync() {
        try {
            getMvpView().hideIndicator();
            getMvpView().stopRefreshing();
        } catch (Exception e) {}
    }

}

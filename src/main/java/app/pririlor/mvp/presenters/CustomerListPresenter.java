/*
 * Drives the customer list refresh: syncLocalDatabase shows the indicator and asks DataManager to
 * sync purchases, and either purchase-sync callback hides it again. attachView registers this
 * presenter as DataManager's purchase listener, so it has to be called before a sync starts.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.mvp.views.CustomerListView;

import javax.inject.Inject;

public class CustomerListPresenter extends BasePresenter<CustomerListView>
        implements DataManager.PurchaseInterfaceListener {
    @Inject
    DataManager dataManager;

    public CustomerListPresenter() {
        AppData.getInstance().getAppComponent().inject(this);
    }

    public void attachView(CustomerListView customerListView) {
        super.attachView(customerListView);
        dataManager.setPurchaseInterfaceListener(this);
    }

    public void detachView() {
        super.detachView();
    }

    public void syncLocalDatabase() {
        getMvpView().showIndicator();
        dataManager.syncPurchases();
    }

    public void onPurchasesSync() {
        // Success and failure end the same way, and the view is not told which one happened.
        try {
            getMvpView().hideIndicator();
        } catch (Exception e) {}
    }

    public void onFailurePurchasesSync() {
        try {
            getMvpView().hideIndicator();
        } catch (Exception e) {}
    }
}

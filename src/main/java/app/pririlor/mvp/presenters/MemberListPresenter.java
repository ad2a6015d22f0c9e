/*
 * Refreshes the member list in two steps: syncLocalDatabase shows the indicator and syncs
 * purchases, then either purchase callback starts a customer sync, and only the customer-sync
 * callbacks hide the indicator. attachView registers this presenter for both listener kinds, which
 * the chain needs.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.mvp.views.MemberListView;

import javax.inject.Inject;

public class MemberListPresenter extends BasePresenter<MemberListView>
        implements DataManager.CustomersInterfaceListener, DataManager.PurchaseInterfaceListener {
    @Inject
    DataManager dataManager;

    public MemberListPresenter() {
        AppData.getInstance().getAppComponent().inject(this);
    }

    public void attachView(MemberListView memberListView) {
        super.attachView(memberListView);
        dataManager.setCustomersInterfaceListener(this);
        dataManager.setPurchaseInterfaceListener(this);
    }

    public void detachView() {
        super.detachView();
    }

    public void syncLocalDatabase() {
        getMvpView().showIndicator();
        dataManager.syncPurchases();
    }

    public void onCustomersSync() {
        try {
            getMvpView().hideIndicator();
        } catch (Exception e) {}
    }

    public void onFailureCustomersSync() {
        try {
            getMvpView().hideIndicator();
        } catch (Exception e) {}
    }

    /**
     * Customers are synced whether purchases succeeded or failed, so a purchase failure never
     * leaves the indicator showing by itself.
     */
    public void onPurchasesSync() {
        dataManager.syncCustomers();
    }

    public void onFailurePurchasesSync() {
        dataManager.syncCustomers();
    }
}

/*
 * Refreshes the portfolio screen: syncLocalDatabase shows the indicator and asks DataManager to
 * sync the portfolio, and either callback hides the indicator and stops the view's refreshing
 * state. attachView registers this presenter as the portfolio listener, so it must be called
 * before syncing.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.mvp.views.PortfolioView;

import javax.inject.Inject;

public class PortfolioPresenter extends BasePresenter<PortfolioView>
        implements DataManager.SyncPortfolioInterfaceListener {
    @Inject
    DataManager dataManager;

    public PortfolioPresenter() {
        AppData.getInstance().getAppComponent().inject(this);
    }

    public void attachView(PortfolioView portfolioView) {
        super.attachView(portfolioView);
        dataManager.setSyncPortfolioInterfaceListener(this);
    }

    public void detachView() {
        super.detachView();
    }

    public void syncLocalDatabase() {
        getMvpView().showIndicator();
        dataManager.syncPortfolio();
    }

    public void onPortfolioSync() {
        try {
            getMvpView().hideIndicator();
            getMvpView().stopRefreshing();
        } catch (Exception e) {}
    }

    public void onFailurePortfolioSync() {
        // The failure path matches the success path exactly; the view is not told that the sync
        // failed.
        try
        {
            getMvpView().hideIndicator();
            getMvpView().stopRefreshing();
        } catch (Exception e) {}
    }

}

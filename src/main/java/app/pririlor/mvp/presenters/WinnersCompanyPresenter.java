/*
 * Manages a winners screen's busy indicator while DataManager syncs winners. dataManager comes
 * from the app component in the constructor. attachView registers this presenter as the winners
 * sync listener. syncLocalDatabase shows the indicator before starting the sync, and the success
 * and failure callbacks both hide it.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.mvp.views.WinnersView;

import javax.inject.Inject;

public class WinnersCompanyPresenter extends BasePresenter<WinnersView> implements DataManager.SyncWinnersInterfaceListener {
    @Inject
    DataManager dataManager;


    public WinnersCompanyPresenter() {
        // Injection must finish before attachView uses dataManager.
        AppData.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void attachView(WinnersView mvpView) {
        super.attachView(mvpView);
        dataManager.setSyncWinnersInterfaceListener(this);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void syncLocalDatabase(){
        // The view is fetched without a check, so this needs an attached view.
        getMvpView().showIndicator();
        dataManager.syncWinners();
    }


    @Override
    public void onWinnersSync() {
        try {
            // Any exception while reaching or updating the view is ignored, so a callback that
            // arrives with no view cannot crash.
            getMvpView().hideIndicator();
        }catch (Exception ignored){}
    }

    @Override
    public void onFailureWinnersSync() {
        try {
            getMvpView().hideIndicator();
        }catch (Exception ignored){}
    }

}

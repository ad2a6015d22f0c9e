/*
 * Drives a team screen's busy indicator during a team sync in DataManager. The constructor injects
 * dataManager through the app component. attachView makes this presenter the team sync listener,
 * and syncLocalDatabase shows the indicator and then starts the sync. Either outcome callback
 * hides the indicator.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.mvp.views.TeamView;

import javax.inject.Inject;

public class TeamPresenter extends BasePresenter<TeamView> implements DataManager.SyncTeamInterfaceListener {
    @Inject
    DataManager dataManager;


    public TeamPresenter() {
        // dataManager is needed from attachView onward, so it is injected here.
        AppData.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void attachView(TeamView mvpView) {
        super.attachView(mvpView);
        dataManager.setSyncTeamInterfaceListener(this);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void syncLocalDatabase(){
        // getMvpView is used unchecked, so call this only after attachView.
        getMvpView().showIndicator();
        dataManager.syncTeam();
    }


    @Override
    public void onTeamSync() {
        // Exceptions from a missing or unusable view are swallowed, so a late callback is
        // harmless.
        try {
            getMvpView().hideIndicator();
        }catch (Exception ignored){}
    }

    @Override
    public void onFailureTeamSync() {
        try {
            getMvpView().hideIndicator();
        }catch (Exception ignored){}
    }

}

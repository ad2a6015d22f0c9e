/*
 * Shows and hides a services screen's busy indicator around a sync that DataManager runs. The
 * constructor fills dataManager through the app component. attachView registers this presenter as
 * DataManager's services sync listener, and syncLocalDatabase shows the indicator and starts the
 * sync. Both the success and the failure callback only hide the indicator.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.mvp.views.ServicesView;

import javax.inject.Inject;

public class ServicesPresenter extends BasePresenter<ServicesView> implements DataManager.SyncServicesInterfaceListener {
    @Inject
    DataManager dataManager;


    public ServicesPresenter() {
        // Must run before attachView, which calls dataManager.
        AppData.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void attachView(ServicesView mvpView) {
        super.attachView(mvpView);
        // Registration happens on every attach, so the latest attached presenter receives the sync
        // callbacks.
        dataManager.setSyncServicesInterfaceListener(this);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void syncLocalDatabase(){
        // getMvpView is used without a check, so call this only while a view is attached.
        getMvpView().showIndicator();
        dataManager.syncServices();
    }


    @Override
    public void onServicesSync() {
        try {
            // Any exception from getting the view or hiding the indicator is swallowed, so a
            // callback with no usable view does nothing.
            getMvpView().hideIndicator();
        }catch (Exception ignored){}
    }

    @Override
    public void onFailureServicesSync() {
        try {
            getMvpView().hideIndicator();
        }catch (Exception ignored){}
    }

}

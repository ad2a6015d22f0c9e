/*
 * Connects the contact screen to DataManager for two jobs: sending a message built from name,
 * email and text, and syncing the about text. Each request shows its own indicator and calls
 * DataManager, and the result comes back later through the listener callbacks, which update the
 * view and hide that same indicator. attachView has to run first, since it registers this
 * presenter as the send-email and sync-about listener and the request methods reach the view
 * through getMvpView.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.mvp.views.ContactUsView;

import javax.inject.Inject;

public class ContactUsPresenter extends BasePresenter<ContactUsView>
        implements DataManager.SendEmailInterfaceListener, DataManager.SyncAboutInterfaceListener {
    @Inject
    DataManager dataManager;

    public ContactUsPresenter() {
        // Fills dataManager through the app component, so it is set before attachView or any
        // request uses it.
        AppData.getInstance().getAppComponent().inject(this);
    }


    public void attachView(ContactUsView contactUsView) {
        super.attachView(contactUsView);
        dataManager.setSendEmailInterfaceListener(this);
        dataManager.setSyncAboutInterfaceListener(this);
    }

    public void detachView() {
        super.detachView();
    }

    public void sendEmailRequest(String name, String email, String text) {
        // Nothing is sent and no indicator is shown unless all three fields pass the check.
        if (isVailData(name, email, text)) {
            getMvpView().showIndicator();
            dataManager.sendEmailRequest(name, email, text);
        }
    }

    public void syncAboutText() {
        getMvpView().showSyncIndicator();
        dataManager.syncAboutUs();
    }

    /**
     * Checks every field without stopping at the first failure, so each empty field gets its own
     * error; e.g. name "  ", email "a@b", text "" reports name and text and returns false.
     * Whitespace-only counts as empty, and a null argument throws from trim().
     */
    public boolean isVailData(String name, String email, String text) {
        boolean vail = true;

        if (name.trim().length() == 0) {
            getMvpView().onNameError("Empty Filed");
            vail = false;
        }

        if (email.trim().length() == 0) {
            getMvpView().onEmailError("Empty Filed");
            vail = false;
        }
        if (text.trim().length() == 0) {
            getMvpView().onTextError("Empty Filed");
            vail = false;
        }
        return vail;
    }

    public void onSuccessSendEmail() {
        // The result is reported before the indicator is hidden, so if the first view call throws,
        // the indicator stays up; any Exception is dropped here and never reaches DataManager.
        try {
            getMvpView().onSuccessSendEmail();
            getMvpView().hideIndicator();
        } catch (Exception e) {}
    }

    public void onFailureSendEmail(String msg) {
        try {
            getMvpView().onFailureSendEmail(msg);
            getMvpView().hideIndicator();
        } catch (Exception e) {}
    }

    public void onAboutSync() {
        try {
            getMvpView().onSuccessAboutTextSync();
            getMvpView().hideSyncIndicator();
        } catch (Exception e) {}
    }

    public void onFailureAboutSync() {
        try {
            getMvpView().onFailureAboutTextSync();
            getMvpView().hideSyncIndicator();
        } catch (Exception e) {}
    }

}

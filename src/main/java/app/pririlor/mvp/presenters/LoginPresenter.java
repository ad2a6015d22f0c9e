/*
 * Handles sign-in: loginRequest checks email and password, shows the indicator and hands the
 * credentials and device_id to DataManager. The outcome arrives through onSuccessLogin or
 * onFailureLogin, which tell the view and hide the indicator. attachView must come first so this
 * presenter is DataManager's login listener.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.mvp.views.LoginView;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginView> implements DataManager.LoginInterfaceListener {

    @Inject
    DataManager dataManager;

    public LoginPresenter() {
        AppData.getInstance().getAppComponent().inject(this);
    }

    public void attachView(LoginView loginView) {
        super.attachView(loginView);
        dataManager.setLoginInterfaceListener(this);
    }

    public void detachView() {
        super.detachView();
    }

    public void loginRequest(String email, String password, String device_id) {
        // device_id is passed through as given and is not checked.
        if (isVailData(email, password)) {
            getMvpView().showIndicator();
            dataManager.loginRequest(email, password,device_id);
        }
    }

    /**
     * Both fields are checked even after one fails, so two blanks give two errors; e.g. email ""
     * and password " " call both error methods and return false. A null argument throws from
     * trim().
     */
    public boolean isVailData(String email, String password) {
        boolean vail = true;

        if (email.trim().length() == 0) {
            getMvpView().onEmailError("Empty Filed");
            vail = false;
        }
        if (password.trim().length() == 0) {
            getMvpView().onPasswordError("Empty Filed");
            vail = false;
        }
        return vail;
    }

    public void onSuccessLogin() {
        try {
            getMvpView().onSuccessLogin();
            getMvpView().hideIndicator();
        } catch (Exception e) {}
    }

    public void onFailureLogin(String msg) {
        // The failure message from DataManager is passed to the view unchanged; exceptions from
        // either view call are swallowed.
        try {
            getMvpView().onFailureLogin(msg);
            getMvpView().hideIndicator();
        } catch (Exception e) {}
    }

}

/*
 * Handles company registration: sendRegisterCompanyRequest checks name, email, phone and about,
 * shows the indicator and passes the four values to DataManager. The result returns through
 * onSuccessRegisterCompany or onFailureRegisterCompany, which tell the view and hide the
 * indicator. attachView must run first so this presenter is the registration listener.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.mvp.views.RegisterCompanyView;

import javax.inject.Inject;

public class RegisterCompanyPresenter extends BasePresenter<RegisterCompanyView>
        implements DataManager.RegisterCompanyInterfaceListener {
    @Inject
    DataManager dataManager;

    public RegisterCompanyPresenter() {
        AppData.getInstance().getAppComponent().inject(this);
    }

    public void attachView(RegisterCompanyView registerCompanyView) {
        super.attachView(registerCompanyView);
        dataManager.setRegisterCompanyInterfaceListener(this);
    }

    public void detachView() {
        super.detachView();
    }

    public void sendRegisterCompanyRequest(String name, String email, String phone, String about) {
        // Nothing reaches DataManager unless every field passes.
        if (isVailData(name, email, phone, about)) {
            getMvpView().showIndicator();
            dataManager.sendRegisterCompanyRequest(name, email, phone, about);
        }
    }


    /**
     * All four fields are checked even after a failure, so each blank field gets its own error;
     * e.g. name "Co", email "", phone " ", about "x" reports email and phone and returns false. A
     * null argument throws from trim().
     */
    public boolean isVailData(String name, String email, String phone, String about) {
        boolean vail = true;

        if (name.trim().length() == 0) {
            getMvpView().onNameError("Empty Filed");
            vail = false;
        }

        if (email.trim().length() == 0) {
            getMvpView().onEmailError("Empty Filed");
            vail = false;
        }

        if (phone.trim().length() == 0) {
            getMvpView().onPhoneError("Empty Filed");
            vail = false;
        }

        if (about.trim().length() == 0) {
            getMvpView().onAboutError("Empty Filed");
            vail = false;
        }
        return vail;
    }

    public void onSuccessRegisterCompany() {
        try {
            getMvpView().onSuccessRegister();
            getMvpView().hideIndicator();
        } catch (Exception e) {}

    }

    /**
     * The message is forwarded to the view unchanged before the indicator is hidden; exceptions
     * from either call are dropped.
     */
    public void onFailureRegisterCompany(String msg) {
        try {
            getMvpView().onFailureRegister(msg);
            getMvpView().hideIndicator();
        } catch (Exception e) {}
    }

}

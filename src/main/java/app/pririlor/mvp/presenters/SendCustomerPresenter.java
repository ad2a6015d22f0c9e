/*
 * Sends a new customer's name, email, phone and password to DataManager after a required-field
 * check, showing the indicator while the request runs. onSuccessSendCustomer and
 * onFailureSendCustomer report the result to the view and hide the indicator. attachView must come
 * first so this presenter is registered as the send-customer listener.
 */
package app.pririlor.mvp.presenters;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.mvp.views.SendCustomerView;

import javax.inject.Inject;

public class SendCustomerPresenter extends BasePresenter<SendCustomerView>
        implements DataManager.SendCustomerInterfaceListener {
    @Inject
    DataManager dataManager;

    public SendCustomerPresenter() {
        AppData.getInstance().getAppComponent().inject(this);
    }


    public void attachView(SendCustomerView sendCustomerView) {
        super.attachView(sendCustomerView);
        dataManager.setSendCustomerInterfaceListener(this);
    }

    public void detachView() {
        super.detachView();
    }

    public void sendCustomerRequest(String name, String email, String phone, String password) {
        // Email and password are forwarded exactly as given, even when empty, since the check does
        // not look at them.
        if (isVailData(name, email, phone, password)) {
            getMvpView().showIndicator();
            dataManager.sendCustomer(name, email, phone, password);
        }
    }

    /**
     * Only name and phone are required. Email and password may be empty and still pass.
     * Whitespace-only counts as empty, and null name or phone throws from trim().
     */
    public boolean isVailData(String name, String email, String phone, String password) {
        boolean vail = true;

        if (name.trim().length() == 0) {
            getMvpView().onNameError("Empty Filed");
            vail = false;
        }
        if (phone.trim().length() == 0) {
            getMvpView().onPhoneError("Empty Filed");
            vail = false;
        }
        return vail;
    }

    public void onSuccessSendCustomer() {
        // If the view's success handler throws, hideIndicator is skipped and the Exception is
        // dropped here.
        try {
            getMvpView().onSuccessSendCustomer();
            getMvpView().hideIndicator();
        } catch (Exception e) {}



    }

    public void onFailureSendCustomer(String msg) {
        try {
            getMvpView().onFailureSendCustomer(msg);
            getMvpView().hideIndicator();
        } catch (Exception e) {}

    }

}

/*
 * Callbacks a send-customer screen implements: the send outcome, errors for the name, password,
 * email and phone fields, and a busy indicator.
 */
package app.pririlor.mvp.views;

public interface SendCustomerView extends View {

    void onSuccessSendCustomer();

    void onFailureSendCustomer(String error);

    void onNameError(String error);

    void onPasswordError(String error);

    void onEmailError(String error);

    void onPhoneError(String error);

    void showIndicator();

    void hideIndicator();
}

/*
 * Callbacks a contact screen implements: the email send outcome, errors for the name, text and
 * email fields, and two separate indicators, one for sending and one for the about-text sync.
 */
package app.pririlor.mvp.views;

public interface ContactUsView extends View {

    void onSuccessSendEmail();

    void onFailureSendEmail(String error);

    void onNameError(String error);

    void onTextError(String error);

    void onEmailError(String error);

    void showIndicator();

    void hideIndicator();

    void onSuccessAboutTextSync();

    void onFailureAboutTextSync();

    void showSyncIndicator();

    void hideSyncIndicator();
}

/*
 * Callbacks a company registration screen implements: the registration outcome, errors for the
 * name, phone, email and about fields, and a busy indicator.
 */
package app.pririlor.mvp.views;

public interface RegisterCompanyView extends View {

    void onSuccessRegister();

    void onFailureRegister(String error);

    void onNameError(String error);

    void onPhoneError(String error);

    void onEmailError(String error);

    void onAboutError(String error);

    void showIndicator();

    void hideIndicator();
}

/*
 * Callbacks a login screen implements: the login outcome, errors for the email and password
 * fields, and a busy indicator.
 */
package app.pririlor.mvp.views;

public interface LoginView extends View {

    void onSuccessLogin();

    void onFailureLogin(String error);

    void onEmailError(String error);

    void onPasswordError(String error);

    void showIndicator();

    void hideIndicator();
}

/*
 * Runs the partner login screen. When the login button's ripple completes, the typed name,
 * password and device id go to LoginPresenter, which answers through the LoginView callbacks
 * below. Those callbacks show or hide one reusable progress dialog, mark field errors, or open a
 * success or error dialog. A successful login also posts SuccessLoginEvent, stores a login flag
 * and, once the user confirms, opens PartnersActivity. The presenter must be attached only after
 * the dialog exists, and it is detached in onDestroy.
 */
package app.pririlor.ui.activities;

import android.os.Bundle;

import app.pririlor.AppData;
import app.pririlor.AppRecord;
import app.pririlor.R;
import app.pririlor.bus.events.SuccessLoginEvent;
import app.pririlor.mvp.presenters.LoginPresenter;
import app.pririlor.mvp.views.LoginView;
import app.pririlor.tools.Device;
import app.pririlor.ui.views.CustomEditView;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.andexert.library.RippleView;
import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginPartnerActivity extends BaseActivity implements RippleView.OnRippleCompleteListener, LoginView {

    @InjectView(R.id.dragger_view)
    DraggerView draggerView;
    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;
    @InjectView(R.id.loginRippleView)
    RippleView loginRippleView;
    @InjectView(R.id.nameEditText)
    CustomEditView nameEditText;
    @InjectView(R.id.passwordEditText)
    CustomEditView passwordEditText;
    @InjectView(R.id.loginBtnTextView)
    CustomTextView loginBtnTextView;

    SweetAlertDialog pDialog;
    @Inject
    LoginPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing 0 for both animations suppresses the default window transition; onPause does the
        // same when leaving.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        // Fills the presenter field. The draggerView call below also needs the views to be bound
        // by the time super.onCreate returns.
        AppData.getInstance().getAppComponent().inject(this);
        draggerView.setDraggerPosition(DraggerPosition.RIGHT);
        loginRippleView.setOnRippleCompleteListener(this);
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("Login")
                .setContentText("Pleas Wait ..");
        // This is attached last because presenter callbacks such as showIndicator use pDialog,
        // which would still be null if it were attached earlier.
        presenter.attachView(this);
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.login_partners_layout;
    }

    @Override
    protected void onDestroy() {
        // Detaching keeps a late answer from calling back into this destroyed screen, and the
        // progress dialog, only hidden between requests, is dismissed with it.
        presenter.detachView();
        pDialog.dismiss();
        super.onDestroy();
    }

    @OnClick(R.id.backBtn)
    public void openBack() {
        //Closing with animation
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        //Closing with animation
        draggerView.closeActivity();
        finish();
    }

    @Override
    public void onArabic() {

    }

    @Override
    public void onEnglish() {

    }

    @Override
    public void onComplete(RippleView rippleView) {
        // Login starts when the ripple animation ends, not on the tap itself. The raw text of both
        // fields is passed on as typed, and field errors, when reported, come back through
        // onEmailError and onPasswordError.
        presenter.loginRequest(nameEditText.getText().toString(), passwordEditText.getText().toString(), Device.getDeviceId(this));
    }


    @Override
    public void showIndicator() {
        // Clears errors left from an earlier attempt. The dialog is made non-cancelable so the
        // user cannot dismiss it while the request is pending.
        nameEditText.setError(null);
        passwordEditText.setError(null);
        pDialog.show();
        pDialog.setCancelable(false);
    }

    @Override
    public void hideIndicator() {
        // The dialog is hidden rather than dismissed so that the same instance can be shown again
        // on the next attempt.
        pDialog.hide();
    }

    @Override
    public void onSuccessLogin() {
        // The event is posted before any dialog appears, so subscribers on the default bus learn
        // of the login whether or not the user presses GO.
        EventBus.getDefault().post(new SuccessLoginEvent());
        // The greeting uses the stored name.user value, or an empty name if none is stored.
        // Pressing GO opens PartnersActivity and finishes this screen.
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Success")
                .setContentText("Dear " + AppRecord.get("name.user", "") + " , You are logged to Bright Net partners system successfully.")
                .setConfirmText("GO")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        open(PartnersActivity.class);
                        finish();
                    }
                })
                .show();
        // The flag is written as soon as the dialog is shown, not when GO is pressed.
        AppRecord.put("login.flag", "1");

    }

    @Override
    public void onEmailError(String msg) {
        // The email error is shown on nameEditText, the field whose text is sent as the first
        // login argument.
        nameEditText.setError(msg);
    }

    @Override
    public void onPasswordError(String msg) {
        passwordEditText.setError(msg);
    }

    @Override
    public void onFailureLogin(String msg) {
        String message = getString(R.string.en_timeout);
        // Only the exact string 401 turns into the credentials message. Any other value, including
        // null, keeps the timeout text, so a 500 would be shown as a timeout.
        if (msg != null && msg.equals("401")) {
            message = "error in email or password";
        }
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Error")
                .setContentText(message)
                .setConfirmText("Retry")
                .show();
    }
}

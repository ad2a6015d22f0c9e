/*
 * Collects a customer's name and phone and hands them to a SendCustomerPresenter, showing its
 * progress, field errors and outcome. The presenter is injected and attached in onCreate and
 * detached in onDestroy, and it drives the screen through the SendCustomerView callbacks. A single
 * progress dialog is built once and shown or hidden per request, while success and failure each
 * pop up a new dialog.
 */
package app.pririlor.ui.activities;

import android.os.Bundle;

import app.pririlor.AppData;
import app.pririlor.AppRecord;
import app.pririlor.R;
import app.pririlor.mvp.presenters.SendCustomerPresenter;
import app.pririlor.mvp.views.SendCustomerView;
import app.pririlor.ui.views.CustomEditView;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;

import javax.inject.Inject;

public class SendCustomerActivity extends BaseActivity implements SendCustomerView {


    @InjectView(R.id.dragger_view)
    DraggerView draggerView;

    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;

    @Inject
    SendCustomerPresenter presenter;

    @InjectView(R.id.nameEditText)
    CustomEditView nameEditText;

    @InjectView(R.id.phoneEditText)
    CustomEditView phoneEditText;

    @InjectView(R.id.registerBtnText)
    CustomTextView registerBtnText;


    SweetAlertDialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        // The presenter field stays null until this injection, so attachView below must come after
        // it.
        AppData.getInstance().getAppComponent().inject(this);
        draggerView.setDraggerPosition(DraggerPosition.TOP);
        // Built once and reused: showIndicator shows it and hideIndicator only hides it, so it is
        // kept until onDestroy.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).setTitleText("Sending").setContentText("Pleas Wait ..");
        presenter.attachView(this);

    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

    /**
     * Empties both inputs; it runs after a successful send so the form is ready for the next
     * customer.
     */
    public void clearData() {
        nameEditText.setText("");
        phoneEditText.setText("");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.send_customer_layout;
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
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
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
    public void showIndicator() {
        // Errors from the previous attempt are cleared first, and the dialog is made
        // non-cancelable so it cannot be dismissed while the request runs.
        nameEditText.setError(null);
        phoneEditText.setError(null);
        pDialog.show();
        pDialog.setCancelable(false);
    }

    @Override
    public void hideIndicator() {
        pDialog.hide();
    }

    @Override
    public void onSuccessSendCustomer() {
        clearData();
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success").
                setContentText("Dear " + AppRecord.get("name.user", "") + " , The customer was send to Northwind Studio Successfully.").setConfirmText("OK").show();
    }

    @Override
    public void onNameError(String msg) {
        nameEditText.setError(msg);
    }

    @Override
    public void onEmailError(String msg) {

    }

    @Override
    public void onPhoneError(String msg) {
        phoneEditText.setError(msg);
    }

    @Override
    public void onPasswordError(String msg) {

    }

    @Override
    public void onFailureSendCustomer(String msg) {
        // msg is matched as a status code: "409" and "404" get their own text, and anything else
        // keeps the timeout string, so "500" shows the en_timeout text.
        String message = getString(R.string.en_timeout);
        if (msg.equals("409")) {
            message = "Email is already exists";
        } else if (msg.equals("404")) {
            message = "User not found";
        }
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE).setTitleText("Error").
                setContentText(message).setConfirmText("Retry").show();
    }

    @OnClick(R.id.registerBtn)
    public void onClick() {
                // Email and password are sent as empty strings and only name and phone come from
                // the form, so onEmailError and onPasswordError have no field to mark.
                presenter.sendCustomerRequest(nameEditText.getText().toString(),"",phoneEditText.getText().toString(),"");
    }
}

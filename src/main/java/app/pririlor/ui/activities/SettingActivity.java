/*
 * Settings screen that lets the user change the password. A button opens a dialog with three
 * fields, and valid input goes to DataManager.changePasswordRequest while a modal progress dialog
 * shows. DataManager answers through onSuccessChangePassword or onFailureChangePassword. Each
 * hides the progress and shows a result alert, and success closes the screen. onCreate must inject
 * dataManager before it registers this activity as the listener.
 */
package app.pririlor.ui.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.R;
import app.pririlor.components.Dialog;
import app.pririlor.ui.views.CustomEditView;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements DataManager.ChangePasswordInterfaceListener {

    @InjectView(R.id.dragger_view)
    DraggerView draggerView;

    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;
    @Inject
    DataManager dataManager;
    /**
     * Progress dialog built once in onCreate and reused: shown for each request, hidden by either
     * result callback, dismissed in onDestroy.
     */
    SweetAlertDialog pDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Zero resource ids turn off the window transition animation on entry.
        overridePendingTransition(0, 0);

        super.onCreate(savedInstanceState);


        // dataManager stays null until this call, so it must come before the listener registration
        // below.
        AppData.getInstance().getAppComponent().inject(this);


        draggerView.setDraggerPosition(DraggerPosition.LEFT);

        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("")
                .setContentText("Pleas Wait ..");


        // Registers this activity to receive the change-password results from dataManager.
        dataManager.setChangePasswordInterfaceListener(this);

    }

    @Override
    protected void onDestroy() {
        // The progress dialog is only hidden between requests; it is dismissed with the screen.
        pDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.setting_layout;
    }

    @OnClick(R.id.backBtn)
    public void openBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Runs the dragger's close before finish; the back button, the hardware back key and the
        // success alert all end up here.
        draggerView.closeActivity();
        finish();

    }

    @Override
    public void onArabic() {

    }

    @Override
    public void onEnglish() {

    }


    /**
     * Shows the search_dialog layout at the top of the screen as the password form; only clicks on
     * changeRippleView are handled, and other views fall to default and do nothing.
     */
    public void changePassword() {
        Dialog.getInstance().showXmlDialog(this, R.layout.search_dialog, Gravity.TOP, false, new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {


                    case R.id.changeRippleView:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CustomEditView old = (CustomEditView) dialog.findViewById(R.id.oldPasswordEditText);
                                CustomEditView newPass = (CustomEditView) dialog.findViewById(R.id.newPasswordEditText);
                                CustomEditView comfirm = (CustomEditView) dialog.findViewById(R.id.confirmPasswordEditText);


                                // Checks run in order: the new password is non-blank after
                                // trimming, then the old password is non-blank, then new equals
                                // confirm exactly. A blank new or old field gives the same "all
                                // fields" message. The match is untrimmed, so "abc " against "abc"
                                // is a mismatch, and the values sent are untrimmed too.
                                if (newPass.getText().toString().trim().length() > 0) {
                                    if (old.getText().toString().trim().length() > 0) {
                                        if (newPass.getText().toString().equals(comfirm.getText().toString())) {

                                            dataManager.changePasswordRequest(old.getText().toString(), newPass.getText().toString());
                                            pDialog.show();
                                            // Set after show so the user cannot cancel the
                                            // progress while the request is pending.
                                            pDialog.setCancelable(false);
                                        } else {

                                            Toast.makeText(SettingActivity.this, "Passwords do not match", Toast.LENGTH_LONG).show();
                                        }
                                    } else {

                                        Toast.makeText(SettingActivity.this, "Enter the all fields", Toast.LENGTH_LONG).show();
                                    }
                                } else {

                                    Toast.makeText(SettingActivity.this, "Enter the all fields", Toast.LENGTH_LONG).show();
                                }


                            }
                        });
                        break;


                    default:
                        break;

                }

            }
        }, new OnDismissListener() {
            @Override
            public void onDismiss(DialogPlus dialog) {

            }
        }, new OnCancelListener() {
            @Override
            public void onCancel(DialogPlus dialog) {
            }
        });
    }

    @OnClick(R.id.chnagePasswordBtn)
    public void onClick() {
        changePassword();
    }

    @Override
    public void onSuccessChangePassword() {
        // Hidden rather than dismissed, so the same dialog serves the next attempt.
        pDialog.hide();
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Success")
                .setContentText("success change password")
                .setConfirmText("ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Pressing ok closes the settings screen through the dragger path.
                        onBackPressed();

                    }
                })
                .show();
    }

    @Override
    public void onFailureChangePassword(String msg) {
        pDialog.hide();

        // Defaults to the timeout text; only a msg of exactly "403" swaps in the
        // wrong-old-password message, while null or any other value such as "500" keeps the
        // default.
        String message = getString(R.string.en_timeout);

        if (msg != null && msg.equals("403")) {

            message = "incorrect old password";

        }


        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Error")
                .setContentText(message)
                .setConfirmText("Retry")
                .show();
    }
}

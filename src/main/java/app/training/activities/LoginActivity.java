/*
 * Handles username and password login against the Api. onCreate checks the saved server token:
 * with none (-1) it shows the login form through start; otherwise it opens ProfileActivity at once
 * and finishes without setting a layout. The login button checks both fields and calls requestApi.
 * On success, requestApi saves the token and active flag and moves on to ProfileActivity; an
 * inactive account or a non-200 status shows an alert in the saved language. requestApiIsLoign
 * checks a saved token with the server and chooses between the form, an alert and ProfileActivity.
 */
package app.training.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.components.CustomEditView;
import app.training.components.CustomTextView;
import app.training.components.ProgreesBar;
import app.training.components.ProgreesDialog;
import app.training.entities.IsLoginResponse;
import app.training.entities.LoginResponse;
import app.training.network.Api;
import app.training.network.NetworkConnection;
import app.training.tools.Device;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.login.LoginManager;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    @InjectView(R.id.message)
    CustomTextView message;
    @InjectView(R.id.screenTitle)
    CustomTextView screenTitle;
    @InjectView(R.id.nameEditText)
    CustomEditView nameEditText;
    @InjectView(R.id.passwordEditText)
    CustomEditView passwordEditText;
    @InjectView(R.id.loginBtnText)
    CustomTextView loginBtnText;


    /**
     * Taken from the shared NetworkConnection in onCreate, before either request method can run.
     */
    Api api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = NetworkConnection.getInstance().getApi();


        // -1 marks "no token". It is the default when the key is absent, and it is written back
        // when the token check fails.
        if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.server.token", "-1").equals("-1")) {
            start();

        } else {

            // start() is not called on this path, so no layout is inflated and the bound fields
            // stay null.
            startActivity(new Intent(this, ProfileActivity.class));
            this.finish();
        }
    }

    /**
     * Inflates the form, binds its views and applies the language texts. Every path that shows the
     * form goes through here, and calling it again inflates and binds a fresh layout.
     */
    public void start() {
        setContentView(R.layout.login_facebook_layout);
        ButterKnife.inject(this);

        detectedLanguage();


    }


    @Override
    public void onBackPressed() {
        // Back goes to MainActivity rather than down the stack, and this activity finishes so it
        // is not kept.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        this.finish();//end current activity
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

    }

    @OnClick(R.id.backBtn)
    public void onClick(View view) {
        // Only backBtn is bound to this overload, so the single case covers every call it
        // receives.
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
        }

    }


    public void detectedLanguage() {
        // The language preference (default -1) is read again in each branch. ar and unset get the
        // same fixed ar labels, and en gets English labels. ku gets English hints and button text
        // with its own fixed title. Any other value leaves the layout's own texts.
        if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ar")) {
            loginBtnText.setText("دخول");
            passwordEditText.setHint("كلمة المرور");
            nameEditText.setHint("اسم المستخدم");
            screenTitle.setText("العضوية");

        } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("-1")) {
            loginBtnText.setText("دخول");
            passwordEditText.setHint("كلمة المرور");
            nameEditText.setHint("اسم المستخدم");
            screenTitle.setText("العضوية");

        } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("en")) {


            loginBtnText.setText("Login");
            passwordEditText.setHint("Password");
            nameEditText.setHint("Username");
            screenTitle.setText("Membership");

        } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ku")) {


            passwordEditText.setHint("Password");
            nameEditText.setHint("Username");
            loginBtnText.setText("Login");

            screenTitle.setText("\u064a\u0654\u06d5\u0646\u062f\u0627\u0645\u0628\u0648\u0648\u0646");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * logged_in 0 shows the form. active 0 shows the form with the not-enabled alert. Only a
     * logged-in, active account opens ProfileActivity.
     */
    public void requestApiIsLoign() {
        // The try covers only starting the progress view and building and queueing the call. An
        // exception there stops the progress view, resets the saved token to -1, logs out of the
        // Facebook LoginManager and shows the form.
        try {
            ProgreesBar.getInstance().start(this);
            Call<IsLoginResponse> reg = api.isLogin(Device.getDeviceId(this), AppRecord.retrievePrefKeyValue(this, "app.pririlor.server.token", ""));
            reg.enqueue(new retrofit2.Callback<IsLoginResponse>() {
                @Override
                public void onResponse(Call<IsLoginResponse> call, Response<IsLoginResponse> response) {


                    // Traced cases: logged_in 0, active 1 shows the form only; logged_in 1, active
                    // 0 shows the form and the alert; logged_in 0, active 0 runs start twice and
                    // shows the alert; logged_in 1, active 1 opens ProfileActivity.
                    if (response.body().getLogged_in() == 0) {
                        start();
                    }

                    if (response.body().getActive() == 0) {
                        start();
                        // Alert language: en and ku get their own not-enabled strings, ar and
                        // unset (-1) get the ar string, and any other value shows no alert.
                        if (!AppRecord.retrievePrefKeyValue(LoginActivity.this, "app.pririlor.lang.type", "-1").equals("ar") && !AppRecord.retrievePrefKeyValue(LoginActivity.this, "app.pririlor.lang.type", "-1").equals("-1")) {
                            if (AppRecord.retrievePrefKeyValue(LoginActivity.this, "app.pririlor.lang.type", "-1").equals("en")) {
                                ProgreesDialog.getInstance().showAllert(LoginActivity.this, "", LoginActivity.this.getString(R.string.en_screen_account_not_enable));
                            } else if (AppRecord.retrievePrefKeyValue(LoginActivity.this, "app.pririlor.lang.type", "-1").equals("ku")) {
                                ProgreesDialog.getInstance().showAllert(LoginActivity.this, "", LoginActivity.this.getString(R.string.ku_screen_account_not_enable));

                            }
                        } else {
                            ProgreesDialog.getInstance().showAllert(LoginActivity.this, "", LoginActivity.this.getString(R.string.ar_screen_account_not_enable));
                        }


                    } else if (response.body().getLogged_in() != 0) {
                        startActivity(new Intent(LoginActivity.this, ProfileActivity.class));
                        LoginActivity.this.finish();
                    }


                    // Logs both flags and stops the progress view for every response that reaches
                    // this point.
                    Log.e("retroiftConnections", response.body().getLogged_in() + "  " + response.body().getActive());
                    ProgreesBar.getInstance().stop();
                }

                @Override
                public void onFailure(Call<IsLoginResponse> call, Throwable t) {
                    ProgreesBar.getInstance().stop();
                    // A network failure drops the saved token, so the next launch shows the form
                    // instead of ProfileActivity.
                    AppRecord.savePrefKeyValue(LoginActivity.this, "app.pririlor.server.token", "-1");
                    start();
                    Log.e("retroiftConnections", t.toString());
                }
            });
        } catch (Exception e) {
            ProgreesBar.getInstance().stop();
            AppRecord.savePrefKeyValue(this, "app.pririlor.server.token", "-1");
            LoginManager.getInstance().logOut();
            start();
        }


    }


    public void requestApi(String username, String pass) {

        ProgreesBar.getInstance().start(LoginActivity.this);
        // The device id and the fixed platform name android are sent along with the credentials.
        Call<LoginResponse> reg = api.loginTraining(username, pass, Device.getDeviceId(this), "android");

        reg.enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                try {
                    // Only status 200 reads the body. Any other status shows the ar, en or ku
                    // upload-failure string, under the same language rule as the not-enabled
                    // alert.
                    if (response.code() == 200) {

                        if (response.body().getActive() != 0) {
                            AppRecord.savePrefKeyValue(LoginActivity.this, "app.pririlor.server.token", response.body().getToken());
                            // active is stored as its decimal text, so for example 1 becomes "1".
                            AppRecord.savePrefKeyValue(LoginActivity.this, "app.pririlor.activite", response.body().getActive()+"");
                            startActivity(new Intent(LoginActivity.this, ProfileActivity.class));
                            LoginActivity.this.finish();
                        } else {

                            if (!AppRecord.retrievePrefKeyValue(LoginActivity.this, "app.pririlor.lang.type", "-1").equals("ar") && !AppRecord.retrievePrefKeyValue(LoginActivity.this, "app.pririlor.lang.type", "-1").equals("-1")) {
                                if (AppRecord.retrievePrefKeyValue(LoginActivity.this, "app.pririlor.lang.type", "-1").equals("en")) {
                                    ProgreesDialog.getInstance().showAllert(LoginActivity.this, "", LoginActivity.this.getString(R.string.en_screen_account_not_enable));
                                } else if (AppRecord.retrievePrefKeyValue(LoginActivity.this, "app.pririlor.lang.type", "-1").equals("ku")) {
                                    ProgreesDialog.getInstance().showAllert(LoginActivity.this, "", LoginActivity.this.getString(R.string.ku_screen_account_not_enable));

                                }
                            } else {
                                ProgreesDialog.getInstance().showAllert(LoginActivity.this, "", LoginActivity.this.getString(R.string.ar_screen_account_not_enable));
                            }

                        }

                        Log.e("retroiftConnections", "" + response.body().getActive());
                    } else {

                        if (!AppRecord.retrievePrefKeyValue(LoginActivity.this, "app.pririlor.lang.type", "-1").equals("ar") && !AppRecord.retrievePrefKeyValue(LoginActivity.this, "app.pririlor.lang.type", "-1").equals("-1")) {
                            if (AppRecord.retrievePrefKeyValue(LoginActivity.this, "app.pririlor.lang.type", "-1").equals("en")) {
                                ProgreesDialog.getInstance().showAllert(LoginActivity.this, "", LoginActivity.this.getString(R.string.en_un_success_upload));

                            } else if (AppRecord.retrievePrefKeyValue(LoginActivity.this, "app.pririlor.lang.type", "-1").equals("ku")) {
                                ProgreesDialog.getInstance().showAllert(LoginActivity.this, "", LoginActivity.this.getString(R.string.ku_un_success_upload));


                            }
                        } else {
                            ProgreesDialog.getInstance().showAllert(LoginActivity.this, "", LoginActivity.this.getString(R.string.ar_un_success_upload));
                        }
                    }


                } catch (Exception ex) {

                }

                // Reached whether or not the block above threw, since its exceptions are caught
                // and ignored, so the progress view always stops on a response.
                ProgreesBar.getInstance().stop();
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A failed call only stops the progress view and logs; the form stays as it was,
                // with no alert.
                ProgreesBar.getInstance().stop();
                Log.e("retroiftConnections", t.toString());
            }
        });
    }


    @OnClick(R.id.loginBtn)
    public void onClick() {
        // Emptiness is judged on trimmed text, but the untrimmed text is sent, so "  bob " passes
        // and reaches requestApi with its spaces. The name is checked first, so with both fields
        // empty only the name shows an error.
        if (nameEditText.getText().toString().trim().length() != 0) {
            if (passwordEditText.getText().toString().trim().length() != 0) {
                passwordEditText.setError(null);
                nameEditText.setError(null);
                requestApi(nameEditText.getText().toString(), passwordEditText.getText().toString());
            } else {
                passwordEditText.setError("Enter Filed");

            }
        } else {
            nameEditText.setError("Enter Filed");
        }
    }


}

/*
 * Runs a course registration form: it localizes the screen, tracks the chosen sex through two
 * radio buttons, and submits the entered data for the stored item. onCreate inflates the layout
 * and binds the views. It then wires the radio buttons and calls detectedLanguage, which sets
 * texts, hints, fonts, the send image and the success and failed alert messages from the stored
 * language. A send click checks that every field has text, then posts to items/<item
 * id>/subscribe. requestApi builds the same request through Retrofit and resets the form in the
 * same way on success.
 */
package app.training.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.components.CustomEditView;
import app.training.components.CustomTextView;
import app.training.components.ProgreesBar;
import app.training.components.ProgreesDialog;
import app.training.network.Api;
import app.training.network.NetworkConnection;
import app.training.tools.Device;
import app.training.tools.JsonCreator;
import app.training.volley.Parametrs;
import app.training.volley.Transaction;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zhy.android.percent.support.PercentRelativeLayout;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registration screen for the item whose id is stored under "app.pririlor.item.id". It implements
 * Transaction so that it can be passed to the volley NetworkConnection, which uses doBefore for
 * the parameters and doAfter for the response.
 */
public class RegisterActivity extends AppCompatActivity implements Transaction
{
    // screen oject:  start

    @InjectView(R.id.screenTilte)
    CustomTextView screenTilte;

    @InjectView(R.id.header)
    PercentRelativeLayout header;

    @InjectView(R.id.nameEditText)
    CustomEditView nameEditText;

    @InjectView(R.id.ageEditText)
    CustomEditView ageEditText;

    @InjectView(R.id.phoneEditText)
    CustomEditView phoneEditText;

    @InjectView(R.id.emailEditText)
    CustomEditView emailEditText;

    @InjectView(R.id.workEditText)
    CustomEditView workEditText;

    @InjectView(R.id.malCheckBox)
    RadioButton malCheckBox;

    @InjectView(R.id.malName)
    CustomTextView malName;

    @InjectView(R.id.femalCheckBox)
    RadioButton femalCheckBox;

    @InjectView(R.id.femalName)
    CustomTextView femalName;

    @InjectView(R.id.sexName)
    CustomTextView sexName;

    @InjectView(R.id.back)
    ImageButton back;


    @InjectView(R.id.sendBtn)
    ImageButton sendBtn;

    //screen object: end

    Api api;
    /**
     * Localized alert texts that detectedLanguage assigns and both reply handlers show.
     */
    String success, failed;
    /**
     * Value sent as the sex parameter. It starts as male, is changed only by the radio listeners,
     * and is set back to male after each successful send.
     */
    String sex = "male";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_layout);
        // Binding has to follow setContentView so that the ids resolve. It also has to come before
        // initComponents and detectedLanguage, because both dereference the bound fields.
        ButterKnife.inject(this);
        initComponents();
        detectedLanguage();

    }

    public void detectedLanguage() {
        Typeface typeface;
        // The stored language is read again for each test. For example, "en" passes both
        // inequality tests and reaches the en branch, while "ar" or the "-1" fallback fails the
        // outer test and takes the else branch.
        if (!AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ar") && !AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("-1")) {
            if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("en")) {
                // createFromAsset loads the font file from the app's assets, so the name has to
                // match an asset file. The en and else branches both use Jazeera.ttf, and the ku
                // branch uses goran_0.ttf.
                typeface = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
                success=getString(R.string.en_success_upload);
                screenTilte.setText(getString(R.string.en_screen_register_title));
                nameEditText.setHint(getString(R.string.en_screen_usrname));
                ageEditText.setHint(getString(R.string.en_screen_age));
                phoneEditText.setHint(getString(R.string.en_screen_phone));
                emailEditText.setHint(getString(R.string.en_screen_email));
                workEditText.setHint(getString(R.string.en_screen_work));
                malName.setText(getString(R.string.en_screen_mal));
                femalName.setText(getString(R.string.en_screen_femal));
                sexName.setText(getString(R.string.en_screen_sex));
                failed=getString(R.string.en_un_success_upload);
                screenTilte.setTypeface(typeface);
                nameEditText.setTypeface(typeface);
                ageEditText.setTypeface(typeface);
                phoneEditText.setTypeface(typeface);
                emailEditText.setTypeface(typeface);
                workEditText.setTypeface(typeface);
                malName.setTypeface(typeface);
                femalName.setTypeface(typeface);
                sexName.setTypeface(typeface);
                // The send button shows a per-language drawable, not a text label, so each branch
                // swaps the image.
                sendBtn.setImageResource(R.drawable.en_send);
            } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ku")) {
                typeface = Typeface.createFromAsset(getAssets(), "goran_0.ttf");
                success=getString(R.string.ku_success_upload);
                screenTilte.setText(getString(R.string.ku_screen_register_title));
                failed=getString(R.string.ku_un_success_upload);
                nameEditText.setHint(getString(R.string.ku_screen_usrname));
                ageEditText.setHint(getString(R.string.ku_screen_age));
                phoneEditText.setHint(getString(R.string.ku_screen_phone));
                emailEditText.setHint(getString(R.string.ku_screen_email));
                workEditText.setHint(getString(R.string.ku_screen_work));
                malName.setText(getString(R.string.ku_screen_mal));
                femalName.setText(getString(R.string.ku_screen_femal));
                sexName.setText(getString(R.string.ku_screen_sex));
                screenTilte.setTypeface(typeface);
                nameEditText.setTypeface(typeface);
                ageEditText.setTypeface(typeface);
                phoneEditText.setTypeface(typeface);
                emailEditText.setTypeface(typeface);
                workEditText.setTypeface(typeface);
                malName.setTypeface(typeface);
                femalName.setTypeface(typeface);
                sexName.setTypeface(typeface);
                sendBtn.setImageResource(R.drawable.ku_send);
            }
        } else {
            typeface = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTilte.setText(getString(R.string.ar_screen_register_title));
            nameEditText.setHint(getString(R.string.ar_screen_usrname));
            ageEditText.setHint(getString(R.string.ar_screen_age));
            phoneEditText.setHint(getString(R.string.ar_screen_phone));
            emailEditText.setHint(getString(R.string.ar_screen_email));
            workEditText.setHint(getString(R.string.ar_screen_work));
            malName.setText(getString(R.string.ar_screen_mal));
            femalName.setText(getString(R.string.ar_screen_femal));
            sexName.setText(getString(R.string.ar_screen_sex));
            success=getString(R.string.ar_success_upload);
            failed=getString(R.string.ar_un_success_upload);
            screenTilte.setTypeface(typeface);
            nameEditText.setTypeface(typeface);
            ageEditText.setTypeface(typeface);
            phoneEditText.setTypeface(typeface);
            emailEditText.setTypeface(typeface);
            workEditText.setTypeface(typeface);
            malName.setTypeface(typeface);
            femalName.setTypeface(typeface);
            sexName.setTypeface(typeface);
            sendBtn.setImageResource(R.drawable.ar_send);
        }
    }

    public void initComponents(){
        // The two RadioButtons are kept exclusive by hand: checking one sets sex and unchecks the
        // other. The uncheck fires the other listener with b false, which the if ignores, so the
        // calls do not loop.
        malCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                 sex="male";
                 femalCheckBox.setChecked(false);
                }
            }
        });
        femalCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    sex="female";
                    malCheckBox.setChecked(false);
                }
            }
        });
    }

    public void requestApi()
    {

        // The progress bar started here is stopped in both onResponse and onFailure.
        ProgreesBar.getInstance().start(this);
        Api api = NetworkConnection.getInstance().getApi();
        try {
            // The arguments are read from the fields when the call is built, together with the
            // device id and the stored item id.
            Call<ResponseBody> reg =
                    api.registerInCourse(nameEditText.getText().toString()
                            ,nameEditText.getText().toString()
                            ,emailEditText.getText().toString()
                            , phoneEditText.getText().toString()
                            , workEditText.getText().toString()
                            , ageEditText.getText().toString()
                            , sex
                            , Device.getDeviceId(this)
                            , AppRecord.retrievePrefKeyValue(this, "app.pririlor.item.id"));
                    // enqueue runs the request asynchronously, and Retrofit delivers onResponse or
                    // onFailure later.
                    reg.enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            ProgreesBar.getInstance().stop();
                            JsonCreator jsonCreator;
                            try {
                                // The whole body is read into a string and parsed. A read error
                                // ends in the IOException catch. Malformed JSON or a missing
                                // boolean success ends in the JSONException catch. Both catches
                                // only print the stack trace.
                                jsonCreator=new JsonCreator(new String(response.body().bytes()));
                                try {
                                    // On success the alert is shown and the form is reset, so the
                                    // next registration starts empty with male selected.
                                    if(jsonCreator.getJsonObject().getBoolean("success"))
                                    {
                                        ProgreesDialog.getInstance().showAllert(RegisterActivity.this,"",success);
                                        nameEditText.setText("");
                                        emailEditText.setText("");
                                        phoneEditText.setText("");
                                        workEditText.setText("");
                                        ageEditText.setText("");
                                        sex="male";
                                        malCheckBox.setChecked(true);
                                        femalCheckBox.setChecked(false);

                                    }else
                                    {
                                        ProgreesDialog.getInstance().showAllert(RegisterActivity.this,"",failed);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A network failure only logs the error and stops the progress bar,
                            // without any alert.
                            Log.e("retroiftConnections",t.toString());
                            ProgreesBar.getInstance().stop();
                        }
                    });
        } catch (Exception e) {
            // Reached when building or queueing the call throws, in which case the failed message
            // is shown.
            ProgreesDialog.getInstance().showAllert(this,"",failed);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        // Back does not pop the stack: it opens CoursesItemActivity and finishes this screen. The
        // transition override comes after startActivity and finish so that the fade applies to
        // this switch.
        Intent intent=new Intent(this,CoursesItemActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
    }

    @OnClick({R.id.sendBtn,R.id.back})
    public void onClick(View view) {
        // Both bound buttons arrive here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.sendBtn:
                // Fields are checked in the order name, email, phone, work, age. Only the first
                // empty one is marked, and the post is sent only when all five have text. Spaces
                // count as text, because only the length is tested.
                if (nameEditText.getText().toString().length() > 0) {
                    if (emailEditText.getText().toString().length() > 0) {
                        if (phoneEditText.getText().toString().length() > 0) {
                            if (workEditText.getText().toString().length() > 0) {
                                if (ageEditText.getText().toString().length()>0)
                                {
                                    // The path embeds the stored item id, so an item id of 7 gives
                                    // items/7/subscribe. The request's parameters come from
                                    // doBefore, and its reply goes to doAfter.
                                    app.training.volley.NetworkConnection.getInstance(this).executePost(this,RegisterActivity.class.getName(),"items/" + AppRecord.retrievePrefKeyValue(this, "app.pririlor.item.id") + "/subscribe");
                                }else
                                {
                                    // setError with an empty message marks the field without any
                                    // text.
                                    ageEditText.setError("");
                                }

                            } else {
                                workEditText.setError("");
                            }
                        } else {
                            phoneEditText.setError("");
                        }
                    } else {
                        emailEditText.setError("");
                    }
                } else {
                    nameEditText.setError("");
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }


    @Override
    public Parametrs doBefore() {
        // Starts the progress bar that doAfter stops once the reply arrives.
        ProgreesBar.getInstance().start(this);
        Parametrs params = new Parametrs();
        // The name field fills both first_name and last_name.
        params.put("first_name", nameEditText.getText().toString());
        params.put("last_name",nameEditText.getText().toString());
        params.put("email", emailEditText.getText().toString());
        params.put("mobile", phoneEditText.getText().toString());
        params.put("current_work", workEditText.getText().toString());
        params.put("age", ageEditText.getText().toString());
        // The device id is sent along with the form fields, as in requestApi.
        params.put("device_id", Device.getDeviceId(this));
        params.put("sex", sex);
        return params;
    }

    /**
     * On "success" true, the form is cleared and reset to male. Otherwise, and when the answer is
     * not JSON, has no boolean "success" or is null after a network error, the failed alert is
     * shown.
     */
    @Override
    public void doAfter(String response) {
        // The progress bar is stopped first, so it closes whatever the outcome.
        ProgreesBar.getInstance().stop();
        // The reply string is parsed into JSON here, and the success flag is read from it in the
        // try below.
        JsonCreator jsonCreator=new JsonCreator(response);
        try {
            if(jsonCreator.getJsonObject().getBoolean("success"))
            {
                ProgreesDialog.getInstance().showAllert(this,"",success);
                nameEditText.setText("");
                emailEditText.setText("");
                phoneEditText.setText("");
                workEditText.setText("");
                ageEditText.setText("");
                sex="male";
                // Checking male fires its listener only if male was unchecked, so sex and
                // femalCheckBox are also set explicitly. This keeps the pair right when male was
                // already checked.
                malCheckBox.setChecked(true);
                femalCheckBox.setChecked(false);

            }else
            {
                ProgreesDialog.getInstance().showAllert(this,"",failed);
            }
        } catch (Exception e) {
            // Any parse or read failure is logged and shown as the failed alert.
            e.printStackTrace();
            ProgreesDialog.getInstance().showAllert(this,"",failed);
        }
    }
}

/*
 * Runs the home screen. onCreate binds the views, hides the language list, applies the saved
 * language, and shows an alert when the launching intent carries extras. All bound taps pass
 * through one onClick switch: navigation buttons start another screen and finish this one, and the
 * select button and the list itself show and hide the language picker. The language handlers store
 * a code under "app.pririlor.lang.type" and reapply it, so NewsActivity, which reads the same key,
 * follows the choice. The social-page button uses a cached address and fetches it through the
 * shared Api only when none is cached.
 */
package app.training.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.components.CustomTextView;
import app.training.components.ProgreesBar;
import app.training.components.ProgreesDialog;
import app.training.entities.ContactAddreesResponse;
import app.training.network.Api;
import app.training.network.NetworkConnection;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zhy.android.percent.support.PercentRelativeLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home screen. Each navigation button opens its screen and finishes this one. The language stored
 * under "app.pririlor.lang.type" picks the texts, fonts and button images.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The injected fields stay null until ButterKnife.inject runs in onCreate. detectLanguage and
     * every click handler dereference them.
     */
    @InjectView(R.id.newsBtn)
    ImageButton newsBtn;
    @InjectView(R.id.profileBtn)
    ImageButton profileBtn;
    @InjectView(R.id.coursBtn)
    ImageButton coursBtn;
    @InjectView(R.id.gallaryBtn)
    ImageButton gallaryBtn;
    @InjectView(R.id.facebookBtn)
    ImageButton facebookBtn;
    @InjectView(R.id.contactBtn)
    ImageButton contactBtn;
    @InjectView(R.id.langName)
    CustomTextView langName;
    @InjectView(R.id.selectLangText)
    CustomTextView selectLangText;
    @InjectView(R.id.langList)
    PercentRelativeLayout langList;
    /**
     * Taken from the NetworkConnection singleton in onCreate and used only by requestApi.
     */
    Api api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        // This must follow setContentView because the views are looked up in the layout just set.
        // It must also precede detectLanguage, which writes into those views.
        butterknife.ButterKnife.inject(this);
        api = NetworkConnection.getInstance().getApi();
        // The picker starts hidden. The selectBtn case shows it, and a tap on the list hides it
        // again.
        langList.setVisibility(View.GONE);
        detectLanguage();

        try {
            // When the intent has any extras, an alert is shown with an empty string and the
            // "position" extra's value. Any exception while reading the extras or showing the
            // alert is caught and ignored, so the screen still opens.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                ProgreesDialog.getInstance().showAllert(this, "", bundle.getString("position"));
            }
        } catch (Exception e) {

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each navigation case starts its screen and then finishes this one, so MainActivity is not
     * left beneath it. overridePendingTransition runs after both calls to replace the default
     * switch animation with the fades. For example, tapping coursBtn opens CoursesActivity and
     * closes this screen with a fade.
     */
    @OnClick({R.id.contactBtn, R.id.coursBtn, R.id.gallaryBtn, R.id.facebookBtn, R.id.profileBtn, R.id.selectBtn, R.id.developerWebSiteBtn, R.id.newsBtn, R.id.langList})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.newsBtn:
                Intent newsIntent = new Intent(this, NewsActivity.class);
                startActivity(newsIntent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.profileBtn:
                Intent profileIntent = new Intent(this, LoginActivity.class);
                startActivity(profileIntent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.coursBtn:
                Intent coursIntent = new Intent(this, CoursesActivity.class);
                startActivity(coursIntent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.gallaryBtn:
                Intent gallaryIntent = new Intent(this, GallaryActivity.class);
                startActivity(gallaryIntent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // Unlike the other buttons, the social page and the developer site open without
            // finishing, so the home screen is still there on return.
            case R.id.facebookBtn:
                openFacebookApp();
                break;
            case R.id.contactBtn:
                Intent contactIntent = new Intent(this, ContactActivity.class);
                startActivity(contactIntent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.selectBtn:
                langList.setVisibility(View.VISIBLE);
                break;
            case R.id.langList:
                langList.setVisibility(View.GONE);
                break;
            case R.id.developerWebSiteBtn:
                startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("http://studio.example/")));
                break;
        }
    }


    /**
     * The stored code is read with "-1" as the default. A stored "ar" or no stored value both take
     * the Arabic branch, while "en" and "ku" have their own branches. Any other value changes
     * nothing, so the views keep whatever they showed before. For example, on a fresh install the
     * key is absent, "-1" comes back, and the Arabic texts and images are applied. facebookBtn's
     * image is not set in any branch.
     */
    public void detectLanguage() {
        if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ar") ||
                AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("-1")
                ) {

            // Arabic and English both load Jazeera.ttf, and only Kurdish loads goran_0.ttf.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            langName.setText("\u0627\u0644\u0639\u0631\u0628\u064a\u0629");
            langName.setTypeface(typeface);
            selectLangText.setText(getString(R.string.ar_text_select_language));
            selectLangText.setTypeface(typeface);
            newsBtn.setImageResource(R.drawable.news);
            profileBtn.setImageResource(R.drawable.profile);
            coursBtn.setImageResource(R.drawable.curses);
            gallaryBtn.setImageResource(R.drawable.gallary);
            contactBtn.setImageResource(R.drawable.contact_us);

        } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("en")) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            langName.setText("English");
            langName.setTypeface(typeface);
            selectLangText.setText(getString(R.string.en_text_select_language));
            selectLangText.setTypeface(typeface);
            newsBtn.setImageResource(R.drawable.en_news);
            profileBtn.setImageResource(R.drawable.en_profile);
            coursBtn.setImageResource(R.drawable.en_courses);
            gallaryBtn.setImageResource(R.drawable.en_gallary);
            contactBtn.setImageResource(R.drawable.en_contact_us);

        } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ku")) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "goran_0.ttf");
            langName.setText("\u0643\u0648\u0631\u062f\u0649");
            langName.setTypeface(typeface);
            selectLangText.setText(getString(R.string.ku_text_select_language));
            selectLangText.setTypeface(typeface);
            newsBtn.setImageResource(R.drawable.ku_news);
            profileBtn.setImageResource(R.drawable.ku_profile);
            coursBtn.setImageResource(R.drawable.ku_courses);
            gallaryBtn.setImageResource(R.drawable.ku_gallary);
            contactBtn.setImageResource(R.drawable.ku_contact_us);
        }
    }

    /**
     * Stores "ar", redraws this screen with detectLanguage, and hides the picker. The other two
     * language handlers differ only in the code they store.
     */
    public void onArabClick(View view) {

        AppRecord.savePrefKeyValue(this, "app.pririlor.lang.type", "ar");
        detectLanguage();
        langList.setVisibility(View.GONE);
    }

    public void onEngClick(View view) {
        AppRecord.savePrefKeyValue(this, "app.pririlor.lang.type", "en");
        detectLanguage();
        langList.setVisibility(View.GONE);
    }

    public void onKuClick(View view) {
        AppRecord.savePrefKeyValue(this, "app.pririlor.lang.type", "ku");
        detectLanguage();
        langList.setVisibility(View.GONE);
    }

    @OnClick(R.id.backBtn)
    public void onBackClick(View view) {
        // Routes the on-screen back button through the same path as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void openFacebookPage(String facebook) {
        // The intent comes from newFacebookIntent, which chooses between opening the page in the
        // app or in a browser.
        Intent facebookIntent = newFacebookIntent(getPackageManager(), facebook);
        startActivity(facebookIntent);
    }

    /**
     * The page address is cached under "app.pririlor.fac.page", where "-1" means not fetched yet.
     * The first tap asks the API, and later taps reuse the saved value.
     */
    public void openFacebookApp() {
        // The cached address is logged before it is used.
        String facebook = AppRecord.retrievePrefKeyValue(MainActivity.this, "app.pririlor.fac.page", "-1");
        Log.i("openFacebookApp", "onResponse(): " + facebook);

        if (!facebook.equals("-1")) {
            openFacebookPage(facebook);

        } else {
            requestApi();
        }
    }

    // Opens the page in the Facebook app when it is installed, otherwise in the browser
    public static Intent newFacebookIntent(PackageManager pm, String facebook) {
        Uri uri;
        try {
            pm.getPackageInfo("com.facebook.katana", 0);
            uri = Uri.parse("fb://facewebmodal/f?href=" + facebook);
        } catch (PackageManager.NameNotFoundException e) {
            uri = Uri.parse(facebook);
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * The progress bar is started before the call and stopped on all three outcomes: empty body,
     * success and failure. An empty body or a failure leaves the cache at "-1", so the next tap
     * asks the API again.
     */
    public void requestApi() {

        ProgreesBar.getInstance().start(MainActivity.this);

        Call<ContactAddreesResponse> reg = api.getContactAddrees();
        reg.enqueue(new retrofit2.Callback<ContactAddreesResponse>() {
            @Override
            public void onResponse(Call<ContactAddreesResponse> call, Response<ContactAddreesResponse> response) {
                if (response.body() == null) {
                    ProgreesBar.getInstance().stop();
                    return;
                }
                // The address is cached before the page opens, so later taps take the cached
                // branch of openFacebookApp and make no network call.
                AppRecord.savePrefKeyValue(MainActivity.this, "app.pririlor.fac.page", response.body().getFacebook());
                openFacebookPage(response.body().getFacebook());
                ProgreesBar.getInstance().stop();
            }

            @Override
            public void onFailure(Call<ContactAddreesResponse> call, Throwable t) {
                ProgreesBar.getInstance().stop();
                Log.e("retroiftConnections", t.toString());
            }
        });
    }


}

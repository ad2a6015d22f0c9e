/*
 * onCreate inflates contact_layout, injects the views and takes the shared Api. It then prepares
 * the list, queues the address request and titles the screen for the saved language. Injection
 * must come first, because every later step touches an injected view.
 */
package app.training.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.adapters.AddressAdapter;
import app.training.components.CustomTextView;
import app.training.entities.ContactAddreesResponse;
import app.training.network.Api;
import app.training.network.NetworkConnection;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Contact addresses loaded from the API, with the about-us text above the first one. Back opens a
 * new MainActivity, because MainActivity finished itself when it opened this screen.
 */
public class ContactActivity extends AppCompatActivity {

    @InjectView(R.id.screenTitle)
    CustomTextView screenTitle;
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.progressBar1)
    CircularProgressView progressBar1;
    /**
     * Set in onCreate from the NetworkConnection singleton before requestApi uses it.
     */
    Api api;
    AddressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_layout);
        ButterKnife.inject(this);
        api = NetworkConnection.getInstance().getApi();

        initRecycleView();
        requestApi();
        detectedLanguage();
    }

    /**
     * "ar" or the unset default "-1" gives Arabic, and unknown values leave the title unchanged.
     */
    public void detectedLanguage() {
        // Each test reads the preference afresh with default -1. Example: a saved "ku" fails the
        // ar, -1 and en tests and reaches the last branch, which loads goran_0.ttf.
        if (AppRecord.retrievePrefKeyValue(ContactActivity.this, "app.pririlor.lang.type", "-1").equals("ar") ||
                AppRecord.retrievePrefKeyValue(ContactActivity.this, "app.pririlor.lang.type", "-1").equals("-1")
                ) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTitle.setText(getString(R.string.ar_screen_contact));
            screenTitle.setTypeface(typeface);
        } else if (AppRecord.retrievePrefKeyValue(ContactActivity.this, "app.pririlor.lang.type", "-1").equals("en")) {
            // English uses the same Jazeera.ttf asset as Arabic; only the title string differs.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTitle.setText(getString(R.string.en_screen_contact));
            screenTitle.setTypeface(typeface);
        } else if (AppRecord.retrievePrefKeyValue(ContactActivity.this, "app.pririlor.lang.type", "-1").equals("ku")) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "goran_0.ttf");
            screenTitle.setText(getString(R.string.ku_screen_contact));
            screenTitle.setTypeface(typeface);
        }
    }

    public void initRecycleView() {
        // Tells the RecyclerView that adapter changes don't alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * backBtn clicks reach here through ContactActivity$$ViewInjector and take the same path as
     * the system back key.
     */
    @OnClick(R.id.backBtn)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called; instead a MainActivity is started and this activity
        // finishes.
        Intent mainIntent = new Intent(ContactActivity.this, MainActivity.class);
        startActivity(mainIntent);
        finish();
        // Called right after the switch so the fade animations replace the default transition.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Lists the "others" entries of the answer. The progress view is hidden on either outcome.
     */
    public void requestApi() {
        // enqueue runs the call in the background, and on Android Retrofit delivers both callbacks
        // on the main thread, so they may touch views.
        Call<ContactAddreesResponse> reg = api.getContactAddrees();
        reg.enqueue(new retrofit2.Callback<ContactAddreesResponse>() {
            @Override
            public void onResponse(Call<ContactAddreesResponse> call, Response<ContactAddreesResponse> response) {
                progressBar1.setVisibility(View.GONE);
                // Retrofit gives a null body for unsuccessful responses.
                if (response.body() == null) {
                    return;
                }
                // The adapter is set only here, so the list stays empty while loading, after a
                // failure, and for a response without a body.
                adapter = new AddressAdapter(ContactActivity.this, response.body().getOthers());
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<ContactAddreesResponse> call, Throwable t) {
                progressBar1.setVisibility(View.GONE);
                // A failed call, such as no connection or an unparseable body, only logs, so the
                // user sees an empty list and no message.
                Log.e("retroiftConnections", t.toString());
            }
        });
    }
}

/*
 * Shows a two-column grid of gallery images fetched from the Api, with pull-to-refresh. onCreate
 * inflates the layout, binds the views, takes the shared Api, sets up the RecyclerView and its
 * listeners, starts the first request, then sets the title for the saved language. Every request,
 * whether the first or from a swipe, ends in a callback that hides both the refresh spinner and
 * the progress view. A successful one replaces the adapter with a new GallaryAdapter over the
 * returned list. Back opens MainActivity instead of returning down the stack.
 */
package app.training.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.adapters.GallaryAdapter;
import app.training.components.CustomTextView;
import app.training.entities.Image;
import app.training.network.Api;
import app.training.network.NetworkConnection;
import app.training.tools.GridSpacingItemDecoration;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GallaryActivity extends AppCompatActivity {

    @InjectView(R.id.screenTitle)
    CustomTextView screenTitle;
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.progressBar1)
    CircularProgressView progressBar1;


    /**
     * Null until the first response arrives, so the grid starts empty; each response replaces it
     * with a new instance.
     */
    GallaryAdapter adapter;
    Api api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks the bound views up in it.
        setContentView(R.layout.gallary_layout);
        ButterKnife.inject(this);
        api = NetworkConnection.getInstance().getApi();

        // The refresh listener installed here calls requestApi again, so it relies on api being
        // assigned above.
        initRecycleView();


        requestApi();

        detectLanguage();

    }

    public void initRecycleView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(GallaryActivity.this, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 5, true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // adapter is still null at this point; the real adapter is attached in requestApi's
        // onResponse.
        recyclerView.setAdapter(adapter);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestApi();

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // pull-to-refresh is only allowed while the list is at its top
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // For example, if the first visible row is scrolled 12 pixels up, its top is -12
                // and swipe-to-refresh is disabled; at top 0, or with no children, it is enabled.
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    @OnClick(R.id.backBtn)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Starts a fresh MainActivity instead of calling super, and finishing this one removes it
        // from the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        this.finish();//end current activity
        // Called right after finish so the fade animations replace the default exit transition.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }


    public void requestApi() {
        Call<List<Image>> reg = api.getGallary();
        reg.enqueue(new retrofit2.Callback<List<Image>>() {
            @Override
            public void onResponse(Call<List<Image>> call, Response<List<Image>> response) {
                // Runs for any HTTP response. The body list goes into a new adapter, which is
                // attached in place of the old one.
                adapter = new GallaryAdapter(GallaryActivity.this, response.body());
                recyclerView.setAdapter(adapter);
                swipeRefreshLayout.setRefreshing(false);
                progressBar1.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<List<Image>> call, Throwable t) {
                progressBar1.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                Log.e("retroiftConnections", t.toString());
            }
        });
    }


    public void detectLanguage() {
        // The language preference is read again in each branch, defaulting to -1. ar and unset
        // both get the ar title with Jazeera.ttf, en gets the en title with the same font, and ku
        // gets the ku title with goran_0.ttf. Any other value leaves the title as the layout set
        // it.
        if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ar")) {
            Typeface tf = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTitle.setText(getString(R.string.ar_screen_title_gallary));
            screenTitle.setTypeface(tf);
        } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("-1")) {
            Typeface tf = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTitle.setText(getString(R.string.ar_screen_title_gallary));
            screenTitle.setTypeface(tf);
        } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("en")) {
            Typeface tf = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTitle.setText(getString(R.string.en_screen_title_gallary));
            screenTitle.setTypeface(tf);
        } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ku")) {
            Typeface tf = Typeface.createFromAsset(getAssets(), "goran_0.ttf");
            screenTitle.setText(getString(R.string.ku_screen_title_gallary));
            screenTitle.setTypeface(tf);
        }

    }


}

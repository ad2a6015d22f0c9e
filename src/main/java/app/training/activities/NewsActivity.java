/*
 * Shows the news list. onCreate binds the views, sets up the RecyclerView and pull-to-refresh,
 * starts the first fetch, and titles the screen in the saved language. Each fetch, whether from
 * onCreate or from a pull, installs a new NewsMenuAdapter over the returned list and then clears
 * the refresh spinner and hides the circular progress view. A failed fetch does the same clearing
 * and logs the error. Back, from the button or the system key, reopens MainActivity and finishes
 * this screen, matching how MainActivity finishes itself when it opens this one.
 */
package app.training.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.adapters.NewsMenuAdapter;
import app.training.components.CustomTextView;
import app.training.entities.News;
import app.training.network.Api;
import app.training.network.NetworkConnection;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewsActivity extends AppCompatActivity {

    @InjectView(R.id.screenTitle)
    CustomTextView screenTitle;
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.progressBar1)
    CircularProgressView progressBar1;
    Api api;
    @InjectView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced by a fresh instance on every successful response and never updated in place.
     */
    NewsMenuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_layout);
        ButterKnife.inject(this);
        api = NetworkConnection.getInstance().getApi();

        // The list is set up before the fetch, so the layout manager and refresh listener are in
        // place when the response sets the adapter.
        initRecycleView();
        requestApi();
        detectedLanguage();
    }

    /**
     * Uses the same mapping as MainActivity.detectLanguage: "ar" or no stored value gives the
     * Arabic title, "en" and "ku" their own titles. Any other code leaves the title as it is.
     */
    public void detectedLanguage() {
        if (AppRecord.retrievePrefKeyValue(NewsActivity.this, "app.pririlor.lang.type", "-1").equals("ar") ||
                AppRecord.retrievePrefKeyValue(NewsActivity.this, "app.pririlor.lang.type", "-1").equals("-1")
                ) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTitle.setText(getString(R.string.ar_screen_news));
            screenTitle.setTypeface(typeface);
        } else if (AppRecord.retrievePrefKeyValue(NewsActivity.this, "app.pririlor.lang.type", "-1").equals("en")) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTitle.setText(getString(R.string.en_screen_news));
            screenTitle.setTypeface(typeface);
        } else if (AppRecord.retrievePrefKeyValue(NewsActivity.this, "app.pririlor.lang.type", "-1").equals("ku")) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "goran_0.ttf");
            screenTitle.setText(getString(R.string.ku_screen_news));
            screenTitle.setTypeface(typeface);
        }
    }

    public void initRecycleView() {
        // This tells RecyclerView that the list's own size does not depend on its contents, which
        // lets it skip re-measuring when items change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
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
                // pull-to-refresh is only allowed while the list is scrolled to the top
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();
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
        Intent mainIntent = new Intent(NewsActivity.this, MainActivity.class);
        startActivity(mainIntent);
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Nothing is shown at the start of a fetch. The callback hides progressBar1 after the first
     * response, and it stays hidden for later pulls, where only the swipe spinner is visible.
     */
    public void requestApi() {
        Call<List<News>> reg = api.getNews();
        reg.enqueue(new retrofit2.Callback<List<News>>() {
            @Override
            public void onResponse(Call<List<News>> call, Response<List<News>> response) {
                // Whatever the body holds is handed straight to the adapter, and the adapter swap
                // happens before the spinners are cleared.
                adapter = new NewsMenuAdapter(NewsActivity.this, response.body());
                recyclerView.setAdapter(adapter);
                swipeRefreshLayout.setRefreshing(false);
                progressBar1.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<News>> call, Throwable t) {
                progressBar1.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                Log.e("retroiftConnections", t.toString());
            }
        });
    }
}

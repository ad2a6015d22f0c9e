/*
 * A profile screen that lists the books returned by the server for the stored token and offers
 * logout. onCreate injects the views, takes the Api from the NetworkConnection singleton, sets up
 * the list and pull-to-refresh, fetches the list and applies the language settings. Each fetch,
 * whether from onCreate or a pull, replaces the adapter and then stops both loading indicators.
 * Logout shows a modal ProgreesBar and calls the server. On any response it overwrites the token,
 * signs out of Facebook and returns to MainActivity. Back also goes to MainActivity rather than to
 * the previous screen.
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
import android.widget.ImageButton;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.adapters.ProfileMenuAdapter;
import app.training.components.CustomTextView;
import app.training.components.ProgreesBar;
import app.training.entities.BooksResponse;
import app.training.network.Api;
import app.training.network.NetworkConnection;
import app.training.network.Results;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.login.LoginManager;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity {


  @InjectView(R.id.backBtn)
  ImageButton backBtn;
  @InjectView(R.id.screenTitle)
  CustomTextView screenTitle;
  @InjectView(R.id.header)
  PercentRelativeLayout header;
  @InjectView(R.id.recycler_view)
  RecyclerView recyclerView;
  @InjectView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;
  @InjectView(R.id.progressBar1)
  CircularProgressView progressBar1;

  Api api;

  ProfileMenuAdapter adapter;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.profile_layout);


    ButterKnife.inject(this);

    // api must be assigned before requestApi runs, here and later from the refresh listener.
    api = NetworkConnection.getInstance().getApi();


    initRecycleView();

    requestApi();

    detectedLanguage();

  }

  public void detectedLanguage(){
    // "-1" shares the Arabic branch. A value matching none of the three branches leaves the title
    // text and font as in the layout.
    if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ar")||AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("-1")){
      Typeface tf = Typeface.createFromAsset(getAssets(),"Jazeera.ttf");
      screenTitle.setText(getString(R.string.ar_screen_profile));
      screenTitle.setTypeface(tf);

    }else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("en")){
      Typeface tf = Typeface.createFromAsset(getAssets(),"Jazeera.ttf");
      screenTitle.setText(getString(R.string.en_screen_profile));
      screenTitle.setTypeface(tf);
    }else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ku")){
      // Only the Kurdish branch uses a different font asset; Arabic and English both use the same
      // one.
      Typeface tf = Typeface.createFromAsset(getAssets(),"goran_0.ttf");
      screenTitle.setText(getString(R.string.ku_screen_profile));
      screenTitle.setTypeface(tf);
    }
  }


  public void initRecycleView(){



    // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents change.
    recyclerView.setHasFixedSize(true);

    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);


    recyclerView.setLayoutManager(mLayoutManager);

    recyclerView.setItemAnimator(new DefaultItemAnimator());

    swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    // Pulling down reruns the same fetch as onCreate. The refresh ring is stopped in both of
    // requestApi's callbacks.
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {

        requestApi();
      }
    });


    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

      // getChildAt(0) is the first attached child, not necessarily adapter position 0. A top of
      // -12 after scrolling disables refresh, while 0 enables it. An empty list yields 0, so
      // refresh stays available.
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Is the topmost item fully visible?
        int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
        // Enable Swipe Refresh if top item is fully visible
        swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);

      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

      }

    });
  }


  public void requestApi() {



    // The stored server token is passed to api.books, using the two-argument overload without a
    // default.
    Call<List<BooksResponse>> call = api.books(AppRecord.retrievePrefKeyValue(this, "app.pririlor.server.token"));
    call.enqueue(new Callback<List<BooksResponse>>() {
      @Override
      public void onResponse(Call<List<BooksResponse>> call, Response<List<BooksResponse>> response) {

        // Every response, whatever its HTTP status, builds a fresh adapter from response.body().
        // The new adapter replaces the shown list instead of adding to it.
        adapter = new ProfileMenuAdapter(ProfileActivity.this, response.body());

        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setRefreshing(false);

        // Both indicators are cleared: the centre spinner for the first load and the refresh ring
        // for pulls.
        progressBar1.setVisibility(View.GONE);

      }

      @Override
      public void onFailure(Call<List<BooksResponse>> call, Throwable t) {
        swipeRefreshLayout.setRefreshing(false);
        progressBar1.setVisibility(View.GONE);
        Log.e("retroiftConnections", t.toString());
      }
    });

  }


  public void requestApiLogout(){
    // The modal progress indicator is stopped in both callbacks below.
    ProgreesBar.getInstance().start(ProfileActivity.this);

    Call<Results> call = api.logout(AppRecord.retrievePrefKeyValue(this, "app.pririlor.server.token"));
    call.enqueue(new Callback<Results>() {
      @Override
      public void onResponse(Call<Results> call, Response<Results> response) {

         // The token is overwritten with "-1" on any response, including an error status, before
         // the Facebook session is also closed.
         AppRecord.savePrefKeyValue(ProfileActivity.this, "app.pririlor.server.token", "-1");

        LoginManager.getInstance().logOut();

        ProgreesBar.getInstance().stop();

        Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
        startActivity(intent);
        // MainActivity is started and this screen finished, so back does not return to the
        // profile.
        finish();



      }

      @Override
      public void onFailure(Call<Results> call, Throwable t) {
        // On a network failure the token is kept and the user stays on this screen.
        ProgreesBar.getInstance().stop();
        Log.e("retroiftConnections", t.toString());
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void onBackPressed() {
    // Back opens a new MainActivity and finishes this one instead of calling super, then applies
    // the fade transition.
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    finish();
    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
  }
  @OnClick({R.id.backBtn, R.id.logout})
  public void onClick(View view) {
    // Both ids are wired to this method by the injector, so the switch chooses between going back
    // and logging out.
    switch (view.getId()){
      case R.id.backBtn:
        onBackPressed();
        break;
      case R.id.logout:

        requestApiLogout();


        break;
    }

  }
}

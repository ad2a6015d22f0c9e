/*
 * Team details screen that pages through team entries in an AdapterViewFlipper backed by
 * TeamDetailsAdapter. onCreate attaches TeamPresenter and asks it to sync its local database. The
 * presenter drives the loading indicator through showIndicator and hideIndicator and is detached
 * in onDestroy. The next and previous buttons step the flipper with matching slide animations.
 */
package app.pririlor.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterViewFlipper;

import app.pririlor.AppData;
import app.pririlor.R;
import app.pririlor.mvp.presenters.TeamPresenter;
import app.pririlor.mvp.views.TeamView;
import app.pririlor.ui.adapters.TeamDetailsAdapter;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

public class TeamDetalisActivity extends BaseActivity implements TeamView {


    @InjectView(R.id.indicator)
    AVLoadingIndicatorView indicator;

    @Inject
    TeamPresenter presenter;

    @InjectView(R.id.dragger_view)
    DraggerView draggerView;

    @InjectView(R.id.flipper)
    AdapterViewFlipper flipper;

    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;


    TeamDetailsAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before presenter.attachView below, since presenter is null until injected.
        AppData.getInstance().getAppComponent().inject(this);

        draggerView.setDraggerPosition(DraggerPosition.LEFT);
        adapter = new TeamDetailsAdapter(this);
        flipper.setAdapter(adapter);


        presenter.attachView(this);
        presenter.syncLocalDatabase();

    }


    /**
     * The slide-in-from-right and out-to-left animations are set before showNext so the step
     * animates forward; stopFlipping keeps automatic flipping off after a manual step.
     */
    public void next() {
        flipper.setInAnimation(this, R.anim.right_in);

        flipper.setOutAnimation(this, R.anim.left_out);


        flipper.showNext();

        flipper.stopFlipping();
    }

    /**
     * Mirror of next: the animations are reversed so the step looks like moving back.
     */
    public void prev() {

        flipper.setInAnimation(this, R.anim.left_in);

        flipper.setOutAnimation(this, R.anim.right_out);

        flipper.showPrevious();


        flipper.stopFlipping();


    }

    @Override
    protected int getContentViewId() {
        return R.layout.team_layout;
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

        screenTitleTextView.setText("Team");

    }

    @Override
    public void onEnglish() {

        screenTitleTextView.setText("Team");

    }

    /**
     * Handles both buttons bound by the view injector; any other id falls through and does
     * nothing.
     */
    @OnClick({R.id.nextBtn, R.id.prevBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nextBtn:

                next();
                break;

            case R.id.prevBtn:


                prev();
                break;


        }
    }


    @Override
    public void hideIndicator() {

        // Wrapped in runOnUiThread so callers on any thread can use it; on the UI thread it runs
        // at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                indicator.hide();
            }
        });

    }

    @Override
    public void showIndicator() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                indicator.show();
            }
        });
    }

    @Override
    protected void onDestroy() {

        // Ends the presenter link made in onCreate before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }
}

/*
 * Shows a refreshable list of portfolios inside a dragger panel that slides from the left, filled
 * by an injected PortfolioPresenter. onCreate attaches this activity as the presenter's view and
 * asks it to sync the local database. The presenter then drives the loading indicator and refresh
 * spinner through the view methods, and pull-to-refresh repeats the sync. Tapping an item opens
 * PortfolioDetailsActivity with the portfolio wrapped by Parceler. Leaving stops the adapter's
 * listener and detaches the presenter.
 */
package app.pririlor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.animation.OvershootInterpolator;

import app.pririlor.AppData;
import app.pririlor.R;
import app.pririlor.entities.Portfolio;
import app.pririlor.mvp.presenters.PortfolioPresenter;
import app.pririlor.mvp.views.PortfolioView;
import app.pririlor.ui.adapters.PortfolioAdapter;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.FadeInLeftAnimator;

import org.parceler.Parcels;

public class PortfolioActivity extends BaseListActivity implements BaseListActivity.RefreshInterfaceListener,
        PortfolioAdapter.PortfolioAdapterInterface, PortfolioView {
    @Inject
    PortfolioPresenter presenter;
    @InjectView(R.id.dragger_view)
    DraggerView draggerView;
    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;
    @InjectView(R.id.indicator)
    AVLoadingIndicatorView indicator;


    @Override
    public int getLoadMorView() {
        return 0;
    }

    @Override
    public void onArabic() {

    }

    @Override
    public void onEnglish() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing 0, 0 here and in onPause turns off the default window enter and exit animations.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        AppData.getInstance().getAppComponent().inject(this);
        draggerView.setDraggerPosition(DraggerPosition.LEFT);
        // Dragging the panel by hand is turned off.
        draggerView.setSlideEnabled(false);
        initList(this);
        enableOnRefresh(this);
        recycleView.setItemAnimator(new FadeInLeftAnimator(new OvershootInterpolator(1f)));
        // Zero add and remove durations make item changes appear at once, even with the fade-in
        // animator set.
        recycleView.getItemAnimator().setAddDuration(0);
        recycleView.getItemAnimator().setRemoveDuration(0);
        // The view is attached before the first sync so the presenter can call back into the
        // indicator and refresh methods.
        presenter.attachView(this);
        presenter.syncLocalDatabase();
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public UltimateViewAdapter getAdapter() {
        return new PortfolioAdapter(this);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.portfolio_layout;
    }

    @OnClick(R.id.backBtn)
    public void openBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
         ((PortfolioAdapter) adapter).stopListener();
        // The adapter listener is halted before closeActivity plays the dragger's slide-out and
        // finish ends the activity.
        draggerView.closeActivity();
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        ((PortfolioAdapter) adapter).stopListener();
        super.onDestroy();
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {

    }

    @Override
    public void onRefresh() {
        presenter.syncLocalDatabase();
    }

    @Override
    public void stopRefreshing() {
        // Wrapped in runOnUiThread, as are the indicator methods below, so the presenter may call
        // these from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recycleView.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRippleComplete(Portfolio portfolio) {
        // Any exception while wrapping or starting the detail screen is swallowed, so the tap then
        // does nothing.
        try {
            Parcelable wrapped = Parcels.wrap(portfolio);
            Bundle bundle = new Bundle();
            bundle.putParcelable("portfolio", wrapped);
            Intent intent = new Intent(PortfolioActivity.this, PortfolioDetailsActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    @Override
    public void hideIndicator() {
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
}

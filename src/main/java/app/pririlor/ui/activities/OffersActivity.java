/*
 * Lists offers in a pull-to-refresh recycler and opens OfferDetailsActivity for the offer tapped.
 * OffersPresenter is attached in onCreate and asked to sync its local database at start and on
 * every refresh. It reports back through stopRefreshing, showIndicator and hideIndicator, each of
 * which moves its work onto the UI thread. A tapped row arrives through the adapter's
 * onRippleComplete, which wraps the Offer under the key the details screen reads.
 */
package app.pririlor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.animation.OvershootInterpolator;

import app.pririlor.AppData;
import app.pririlor.R;
import app.pririlor.entities.Offer;
import app.pririlor.mvp.presenters.OffersPresenter;
import app.pririlor.mvp.views.OffersView;
import app.pririlor.ui.adapters.OffersAdapter;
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

public class OffersActivity extends BaseListActivity implements BaseListActivity.RefreshInterfaceListener, OffersView, OffersAdapter.OffersAdapterInterface {

    @InjectView(R.id.dragger_view)
    DraggerView draggerView;
    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;
    @InjectView(R.id.indicator)
    AVLoadingIndicatorView indicator;
    @Inject
    OffersPresenter presenter;

    @Override
    public int getLoadMorView() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        AppData.getInstance().getAppComponent().inject(this);
        draggerView.setDraggerPosition(DraggerPosition.LEFT);
        // Sliding is disabled so the screen cannot be dragged away; it closes through the back
        // paths below.
        draggerView.setSlideEnabled(false);
        // initList and enableOnRefresh come from BaseListActivity and both receive this activity.
        // As the refresh listener, its onRefresh runs the sync again.
        initList(this);
        enableOnRefresh(this);
        // Rows fade in from the left with an overshoot tension of 1, and adds and removes each
        // animate over 500 ms.
        recycleView.setItemAnimator(new FadeInLeftAnimator(new OvershootInterpolator(1f)));
        recycleView.getItemAnimator().setAddDuration(500);
        recycleView.getItemAnimator().setRemoveDuration(500);
        // The view is attached before the first sync so the presenter has somewhere to report
        // indicator and refresh changes.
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
        // Each call builds a new adapter that uses this activity as its row-click interface.
        return new OffersAdapter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.offers_layout;
    }

    @OnClick(R.id.backBtn)
    public void openBack() {
        //Closing with animation
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        //Closing with animation
        draggerView.closeActivity();
        finish();
    }

    @Override
    public void onArabic() {

    }

    @Override
    public void onEnglish() {

    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {

    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        presenter.syncLocalDatabase();
    }

    @Override
    public void onRippleComplete(Offer offer) {
        // Any exception from wrapping the offer or starting the activity is dropped, so a failed
        // tap simply leaves the list showing.
        try {
            Parcelable wrapped = Parcels.wrap(offer);
            Bundle bundle = new Bundle();
            // The key "offer" must match the one OfferDetailsActivity unwraps from its intent and
            // its saved state.
            bundle.putParcelable("offer", wrapped);
            Intent i = new Intent(OffersActivity.this, OfferDetailsActivity.class);
            i.putExtras(bundle);
            startActivity(i);
        } catch (Exception e) {

        }
    }

    @Override
    public void stopRefreshing() {
        // Posted through runOnUiThread so the presenter may call from a background thread; if the
        // call is already on the UI thread, it runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    recycleView.setRefreshing(false);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void hideIndicator() {
        // Uses the same UI-thread hop as stopRefreshing, here to hide the loading indicator;
        // showIndicator below does the reverse.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    indicator.hide();
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void showIndicator() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    indicator.show();
                } catch (Exception e) {
                }
            }
        });
    }
}

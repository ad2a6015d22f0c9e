/*
 * Lists service packages in a pull-to-refresh list inherited from BaseListActivity, inside a
 * DraggerView with sliding turned off, and opens the detail screen for a tapped item. onCreate
 * injects a PackagesPresenter, attaches this activity as its view and starts a local database
 * sync. Each pull to refresh repeats the sync. The view callbacks stopRefreshing, showIndicator
 * and hideIndicator post their work to the UI thread, so any thread can call them. The adapter is
 * stopped and dropped on stop and on back, and the presenter is detached on destroy.
 */
package app.pririlor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.pririlor.AppData;
import app.pririlor.R;
import app.pririlor.entities.Service;
import app.pririlor.mvp.presenters.PackagesPresenter;
import app.pririlor.mvp.views.PackagesView;
import app.pririlor.ui.adapters.PackagesAdapter;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PackagesActivity extends BaseListActivity implements BaseListActivity.RefreshInterfaceListener, PackagesAdapter.PackagesAdapterInterface, PackagesView {

    @InjectView(R.id.dragger_view)
    DraggerView draggerView;
    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;
    @InjectView(R.id.indicator)
    AVLoadingIndicatorView indicator;

    @Inject
    PackagesPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing 0, 0 turns off the transition animation for entering this activity; this happens
        // before super.onCreate.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        // presenter is null until this runs, so injection has to come before attachView and
        // syncLocalDatabase below.
        AppData.getInstance().getAppComponent().inject(this);
        draggerView.setDraggerPosition(DraggerPosition.LEFT);
        draggerView.setSlideEnabled(false);
        initList(this);
        enableOnRefresh(this);
        // The view is attached before the sync starts so the presenter has somewhere to report
        // results.
        presenter.attachView(this);
        presenter.syncLocalDatabase();
    }

    /**
     * Returns a new PackagesAdapter bound to this activity on every call; the activity receives
     * its PackagesAdapterInterface callbacks such as onRippleComplete.
     */
    @Override
    public UltimateViewAdapter getAdapter() {
        return new PackagesAdapter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.packages_layout;
    }

    @Override
    public void onArabic() {
    }

    @Override
    public void onEnglish() {
    }

    @Override
    public int getLoadMorView() {
        return 0;
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {

    }

    @OnClick(R.id.backBtn)
    public void openBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Stops the adapter's listener before the dragger closes and the activity finishes.
        stopAdapter();
        draggerView.closeActivity();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy makes the presenter drop its reference to this
        // activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        stopAdapter();
        super.onStop();
    }

    /**
     * adapter is the field inherited from BaseListActivity. It is cast to PackagesAdapter to stop
     * its listener and then set to null. A second call, such as onStop after onBackPressed,
     * therefore does nothing.
     */
    public void stopAdapter() {
        if (adapter != null) {
            ((PackagesAdapter) adapter).stopListener();
            adapter = null;
        }
    }

    @Override
    public void onRefresh() {
        presenter.syncLocalDatabase();
    }

    @Override
    public void stopRefreshing() {
        // runOnUiThread lets this be called off the UI thread, and any exception from
        // setRefreshing is swallowed.
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    recycleView.setRefreshing(false);
                } catch (Exception ex) {
                }
            }
        });
    }

    @Override
    public void onRippleComplete(Service service) {
        try {
            // Wraps the tapped Service under the "service" key that PackageDetalisActivity
            // unwraps. Any exception while wrapping or starting the activity is swallowed, so the
            // tap then has no effect.
            Parcelable wrapped = Parcels.wrap(service);
            Bundle bundleData = new Bundle();
            bundleData.putParcelable("service", wrapped);

            Intent nextIntent = new Intent(PackagesActivity.this, PackageDetalisActivity.class);
            nextIntent.putExtras(bundleData);
            startActivity(nextIntent);

        } catch (Exception e) {
        }
    }

    @Override
    public void hideIndicator() {
        // Uses the same UI-thread posting and swallowed exceptions as stopRefreshing.
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    indicator.hide();
                } catch (Exception ex) {
                }
            }
        });
    }

    @Override
    public void showIndicator() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    indicator.show();
                } catch (Exception ex) {
                }
            }
        });
    }

}

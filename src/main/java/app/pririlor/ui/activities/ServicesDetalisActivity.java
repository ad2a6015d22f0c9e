/*
 * Shows services one at a time in an AdapterViewFlipper fed by a ServicesDetailsAdapter, with next
 * and previous buttons stepping through them using slide animations. onCreate injects and attaches
 * the presenter and asks it to sync the local database, and progress appears through the loading
 * indicator. stopAdapter stops the adapter's listener on back or destroy. When a service has been
 * set, the package button opens PackageDetalisActivity with it.
 */
package app.pririlor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterViewFlipper;

import app.pririlor.AppData;
import app.pririlor.R;
import app.pririlor.entities.Service;
import app.pririlor.mvp.presenters.ServicesPresenter;
import app.pririlor.mvp.views.ServicesView;
import app.pririlor.ui.adapters.ServicesDetailsAdapter;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ServicesDetalisActivity extends BaseActivity  implements ServicesView {



    @InjectView(R.id.dragger_view)
    DraggerView draggerView;

    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;

    @InjectView(R.id.flipper)
    AdapterViewFlipper flipper;

    @InjectView(R.id.indicator)
    AVLoadingIndicatorView indicator;

    @InjectView(R.id.servicePackageBtn)
    PercentRelativeLayout servicePackageBtn;

    @Inject
    ServicesPresenter presenter;





    /**
     * Set only through setService; while it is null, the package button does nothing.
     */
    Service service;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppData.getInstance().getAppComponent().inject(this);
        draggerView.setDraggerPosition(DraggerPosition.LEFT);
        // The adapter is created and put on the flipper before the presenter is attached and told
        // to sync.
        adapter = new ServicesDetailsAdapter(this);
        flipper.setAdapter(adapter);
        presenter.attachView(this);
        presenter.syncLocalDatabase();
    }

    /**
     * Null once stopAdapter has run, which is how a second stopAdapter call knows to do nothing.
     */
    ServicesDetailsAdapter adapter;

    @Override
    protected void onDestroy() {
        // Detaching keeps the presenter from calling back into a destroyed activity. The adapter
        // keeps following the data while the screen is stopped, e.g. behind package details.
        presenter.detachView();
        stopAdapter();
        super.onDestroy();
    }

    public void showPackageBtn(){
        servicePackageBtn.setVisibility(View.VISIBLE);
    }

    public void hidenPackageBtn(){
        // GONE, unlike INVISIBLE, also frees the button's space in the layout.
        servicePackageBtn.setVisibility(View.GONE);
    }





    public void next(){
        // Animations are set before each step because next and prev slide in opposite directions;
        // stopFlipping halts any automatic flipping after a manual step.
        flipper.setInAnimation(this,R.anim.right_in);
        flipper.setOutAnimation(this,R.anim.left_out);
        flipper.showNext();
        flipper.stopFlipping();
    }

    public void setService(Service service) {
        this.service = service;
    }

    public void prev(){
        flipper.setInAnimation(this,R.anim.left_in);
        flipper.setOutAnimation(this,R.anim.right_out);
        flipper.showPrevious();
        flipper.stopFlipping();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.services_details_layout;
    }

    @OnClick(R.id.backBtn)
    public void openBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // stopAdapter nulls adapter, so it stops the listener once even though onDestroy calls it
        // again.
        stopAdapter();
        draggerView.closeActivity();
        finish();
    }

    @Override
    public void onArabic() {
        // Both languages set the same title text.
        screenTitleTextView.setText("Services");
    }

    @Override
    public void onEnglish() {
        screenTitleTextView.setText("Services");
    }



    @OnClick({R.id.nextBtn, R.id.prevBtn})
    public void onClick(View view) {
        // Ids other than next and previous fall through the switch and do nothing.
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
        // Posted with runOnUiThread so these can be called off the main thread; on the main thread
        // the runnable runs at once.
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

    @OnClick(R.id.servicePackageBtn)
    public void onClick() {
        // The extra is stored under "service". An exception while wrapping or starting
        // PackageDetalisActivity is logged, and the screen stays.
        try {
            if(service != null){
                Parcelable wrapped = Parcels.wrap(service);
                Bundle bundle = new Bundle();
                bundle.putParcelable("service", wrapped);
                Intent intent = new Intent(this, PackageDetalisActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.e(getClass().getName(), "package details not opened", e);
        }
    }

    public void stopAdapter(){
        // The flipper still holds the adapter after this; only this activity's reference is
        // dropped.
        if(adapter != null){
            adapter.stopListener();
            adapter = null;
        }
    }
}

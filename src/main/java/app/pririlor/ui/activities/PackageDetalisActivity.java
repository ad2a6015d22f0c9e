/*
 * Shows one Service's packages in a flipper that the user steps through with next and previous
 * buttons, inside a DraggerView that slides from the left. The Service arrives as a
 * Parceler-wrapped "service" intent extra, and onArabic and onEnglish unwrap it and set the title.
 * The same key saves and restores the Service across instance state. onCreate builds the adapter
 * from service.getPackages(), so service must already be set when that line runs.
 */
package app.pririlor.ui.activities;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterViewFlipper;

import app.pririlor.R;
import app.pririlor.entities.Service;
import app.pririlor.ui.adapters.PackageDetailsAdapter;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;

import org.parceler.Parcels;

public class PackageDetalisActivity extends BaseActivity {

    @InjectView(R.id.dragger_view)
    DraggerView draggerView;
    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;
    @InjectView(R.id.flipper)
    AdapterViewFlipper flipper;


    /**
     * Null until it is unwrapped from the "service" extra or from saved state.
     */
    Service service;

    PackageDetailsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        draggerView.setDraggerPosition(DraggerPosition.LEFT);

        // getPackages() throws NullPointerException here if service has not been set yet.
        adapter = new PackageDetailsAdapter(this, service.getPackages());
        flipper.setAdapter(adapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Parcels.wrap turns the Service into a Parcelable so it can go into the Bundle. The
        // "service" key must match the one read back in onRestoreInstanceState.
        Parcelable wrapped = Parcels.wrap(service);
        outState.putParcelable("service", wrapped);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // service is replaced only when the key is present, so a bundle saved without it leaves
        // the current value in place.
        if (savedInstanceState != null && savedInstanceState.containsKey("service"))
            service = Parcels.unwrap(savedInstanceState.getParcelable("service"));
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * The right-in and left-out animations make the next page arrive from the right. stopFlipping
     * after the manual step keeps the flipper from advancing on its own.
     */
    public void next() {
        flipper.setInAnimation(PackageDetalisActivity.this, R.anim.right_in);
        flipper.setOutAnimation(PackageDetalisActivity.this, R.anim.left_out);
        flipper.showNext();
        flipper.stopFlipping();
    }

    /**
     * Mirrors next with left-in and right-out, so the previous page slides in from the left.
     */
    public void prev() {
        flipper.setInAnimation(PackageDetalisActivity.this, R.anim.left_in);
        flipper.setOutAnimation(PackageDetalisActivity.this, R.anim.right_out);
        flipper.showPrevious();
        flipper.stopFlipping();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.package_details_layout;
    }

    @OnClick(R.id.backBtn)
    public void openBack() {
        onBackPressed();
    }

    /**
     * Both the back button and system back take this path. The DraggerView's close runs first,
     * then finish ends the activity.
     */
    @Override
    public void onBackPressed() {
        draggerView.closeActivity();
        finish();
    }

    @Override
    public void onArabic() {
        // Both language callbacks read the same extra and set the title from getEn_name, so the
        // title is the same in either language.
        service = Parcels.unwrap(getIntent().getParcelableExtra("service"));
        screenTitleTextView.setText(service.getEn_name());
    }

    @Override
    public void onEnglish() {
        service = Parcels.unwrap(getIntent().getParcelableExtra("service"));
        screenTitleTextView.setText(service.getEn_name());
    }

    @OnClick({R.id.nextBtn, R.id.prevBtn})
    public void onClick(View view) {
        // Dispatches on the view id; any other id falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.nextBtn:
                next();
                break;
            case R.id.prevBtn:
                prev();
                break;
            default:
                break;
        }
    }

}

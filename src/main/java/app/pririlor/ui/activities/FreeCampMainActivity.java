/*
 * Hosts one free-campaign fragment, chosen from a stored preference, inside a DraggerView that is
 * closed on back. onCreate picks the fragment, each language callback sets the title from the same
 * preference, and the two sync-indicator methods are public so the fragments can call them. Scroll
 * callbacks from the fragment decide whether the dragger may slide.
 */
package app.pririlor.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.pririlor.AppRecord;
import app.pririlor.R;
import app.pririlor.ui.fragments.RegisterCompanyFragment;
import app.pririlor.ui.fragments.WinnersFragment;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The free campaign's main screen. FreeCampIntrodActivity stores "frag.pos" before opening it:
 * "0" shows RegisterCompanyFragment and "1" shows WinnersFragment, in the root ViewGroup. The
 * fragments report their scrolling here and drive the sync indicator.
 */
public class FreeCampMainActivity extends BaseActivity implements ObservableScrollViewCallbacks {

    @InjectView(R.id.dragger_view)
    DraggerView draggerView;

    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;

    @InjectView(R.id.indicator)
    AVLoadingIndicatorView indicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the restored fragment is replaced by a new one built from the value stored
        // at that moment.
        Fragment fragment;
        if (isWinners()) {
            fragment = new WinnersFragment();
        } else {
            fragment = new RegisterCompanyFragment();
        }
        // replace, not add, so repeated calls leave a single fragment in R.id.root.
        getSupportFragmentManager().beginTransaction().replace(R.id.root, fragment).commit();
    }

    /**
     * "1" means the winners' list; "0", and no stored value, mean the registration form.
     */
    private boolean isWinners() {
        // Any value other than "1", including unexpected ones, counts as the registration form.
        return AppRecord.get(AppRecord.FRAGMENT_POSITION, "0").equals("1");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.free_camp_main_layout;
    }

    @OnClick(R.id.backBtn)
    public void openBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // closeActivity runs the dragger's exit, finish follows at once, and super.onBackPressed
        // is never called.
        draggerView.closeActivity();
        finish();
    }

    @Override
    public void onArabic() {
        // Both language callbacks set the same title.
        screenTitleTextView.setText(isWinners() ? "Winners" : "Register your company");
    }

    @Override
    public void onEnglish() {
        screenTitleTextView.setText(isWinners() ? "Winners" : "Register your company");
    }

    public void showSyncIndicator() {
        indicator.show();
    }

    public void hideSyncIndicator() {
        indicator.hide();
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Sliding is allowed only while the fragment's content is at its top.
        draggerView.setSlideEnabled(scrollY == 0);
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }
}

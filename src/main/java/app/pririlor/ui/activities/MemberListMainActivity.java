/*
 * Member list screen. It injects its presenter, shows the purchases fragment, attaches itself as
 * the MemberListView and starts a sync; the presenter drives the indicator through showIndicator
 * and hideIndicator. Tab clicks swap the fragment in R.id.root, scroll callbacks lock the
 * dragger's slide unless the list is at the top, and back closes the dragger and finishes.
 * onDestroy detaches the view.
 */
package app.pririlor.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import app.pririlor.AppData;
import app.pririlor.R;
import app.pririlor.mvp.presenters.MemberListPresenter;
import app.pririlor.mvp.views.MemberListView;
import app.pririlor.ui.fragments.PurchaseCustomerFragment;
import app.pririlor.ui.fragments.VerifiedCustomerFragment;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

/**
 * A member's list. Two tabs swap the fragment in the root ViewGroup: the purchases with their
 * total, and the customers who bought with their cash. The presenter syncs purchases and then
 * customers, and the fragments' lists follow the tables as they change.
 */
public class MemberListMainActivity extends BaseActivity implements MemberListView, ObservableScrollViewCallbacks {

    @InjectView(R.id.dragger_view)
    DraggerView draggerView;
    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;
    @InjectView(R.id.indicator)
    AVLoadingIndicatorView indicator;
    @Inject
    MemberListPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is null until this call, so it must precede attachView and syncLocalDatabase.
        AppData.getInstance().getAppComponent().inject(this);
        // Sets the edge the DraggerView uses for its drag gesture, before any content is shown.
        draggerView.setDraggerPosition(DraggerPosition.TOP);
        // The purchases tab shows first, from the stored rows, before the sync starts.
        showFragment(new PurchaseCustomerFragment());
        presenter.attachView(this);
        // Called after attachView, so the presenter can call showIndicator and hideIndicator
        // during the sync.
        presenter.syncLocalDatabase();
    }

    /**
     * Each call builds a new fragment and replaces the previous one, so switching tabs discards
     * the old fragment's state. Example: purchases, then customers, then purchases again creates
     * three fragments.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.root, fragment).commit();
    }

    @OnClick({R.id.purchasesTab, R.id.customersTab})
    public void onClick(View view) {
        // Ids other than the two tabs fall through with no change.
        switch (view.getId()) {
            case R.id.purchasesTab:
                showFragment(new PurchaseCustomerFragment());
                break;
            case R.id.customersTab:
                showFragment(new VerifiedCustomerFragment());
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.member_list_main_layout;
    }

    @OnClick(R.id.backBtn)
    public void openBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        draggerView.closeActivity();
        // finish runs right after closeActivity, without super.onBackPressed.
        finish();
    }

    @Override
    public void onArabic() {
        // Both language callbacks set the same title.
        screenTitleTextView.setText("My list");
    }

    @Override
    public void onEnglish() {
        screenTitleTextView.setText("My list");
    }

    @Override
    public void showIndicator() {
        // Called by the presenter during a sync while this view is attached.
        indicator.show();
    }

    @Override
    public void hideIndicator() {
        indicator.hide();
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Sliding is allowed only while the list is at its top.
        draggerView.setSlideEnabled(scrollY == 0);
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    protected void onDestroy() {
        // Results that arrive later find no view to call.
        presenter.detachView();
        super.onDestroy();
    }
}

/*
 * A screen that lists the locally stored purchases and shows their discounted total. onCreate
 * hooks the list's scrolling to the drag-to-close container and injects the presenter. It then
 * fills the list from the Realm rows already present, attaches itself to the presenter and
 * requests a sync of the local database. The total is worked out once per fillData call by
 * updateTotal and written into valueTextView.
 */
package app.pririlor.ui.activities;

import android.os.Bundle;

import app.pririlor.AppData;
import app.pririlor.R;
import app.pririlor.entities.Purchase;
import app.pririlor.mvp.presenters.CustomerListPresenter;
import app.pririlor.mvp.views.CustomerListView;
import app.pririlor.ui.adapters.PurchasesAdapter;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.ksoichiro.android.observablescrollview.ObservableListView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class CustomerListActivity extends BaseActivity implements CustomerListView {

    @InjectView(R.id.dragger_view)
    DraggerView draggerView;
    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;
    @InjectView(R.id.scroll)
    ObservableListView listView;
    @InjectView(R.id.valueTextView)
    CustomTextView valueTextView;
    @Inject
    CustomerListPresenter presenter;
    @InjectView(R.id.indicator)
    AVLoadingIndicatorView indicator;
    PurchasesAdapter adapter;
    /**
     * Dragging the screen closed is allowed only when the list is at its top, as on the contact
     * screen.
     */
    private ObservableScrollViewCallbacks onObservableScrollViewCallbacks = new ObservableScrollViewCallbacks() {
        @Override
        public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
            draggerView.setSlideEnabled(scrollY == 0);
        }

        @Override
        public void onDownMotionEvent() {

        }

        @Override
        public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        listView.setScrollViewCallbacks(onObservableScrollViewCallbacks);
        // presenter is null until this call; it must come before attachView and syncLocalDatabase
        // below.
        AppData.getInstance().getAppComponent().inject(this);
        draggerView.setDraggerPosition(DraggerPosition.TOP);
        // Filling from local rows before the sync request lets stored purchases show right away.
        fillData();
        presenter.attachView(this);
        presenter.syncLocalDatabase();
    }

    public void setAmountValue(String value){
        // A trailing " $" is appended to whatever string is given, for example "180.0" becomes
        // "180.0 $".
        valueTextView.setText(value + " $");
    }

    /**
     * Each amount is parsed from its string with Float.valueOf, so a non-numeric amount throws
     * NumberFormatException out of this method. Rows with a zero discount add their full amount;
     * the others have discount / 100 of the amount subtracted first. An empty result gives 0.0,
     * which is shown as "0.0 $".
     */
    public void updateTotal(RealmResults<Purchase> items) {
        float temp = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getDiscount() != 0) {
                float value = Float.valueOf(items.get(i).getAmount());
                value -= items.get(i).getDiscount() / 100 * Float.valueOf(items.get(i).getAmount());
                temp += value;
            } else {
                temp += Float.valueOf(items.get(i).getAmount());
            }
        }
        setAmountValue(String.valueOf(temp));
    }

    public void fillData() {
        Realm realm = Realm.getDefaultInstance();
        // All Purchase rows are read, with no filter or ordering.
        RealmResults<Purchase> items = realm.where(Purchase.class).findAll();
        updateTotal(items);
        // The adapter uses purchase_customer_item_row for each row and is given a reference back
        // to this activity.
        adapter = new PurchasesAdapter(this, R.layout.purchase_customer_item_row, items);
        adapter.setCustomerListActivity(this);
        realm.close();
        listView.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        // The leaving transition is suppressed here, matching onCreate.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.customer_list_layout;
    }

    @Override
    protected void onDestroy() {
        // Detaching keeps a late answer from calling back into this destroyed screen.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.backBtn)
    public void openBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The dragger's close is called before finish, which ends the activity.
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
    public void showIndicator() {
        // The same spinner is used to show progress for the presenter's local-database sync.
        indicator.show();
    }

    @Override
    public void hideIndicator() {
        indicator.hide();
    }
}

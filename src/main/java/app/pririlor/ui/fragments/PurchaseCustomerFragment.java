/*
 * Lists every stored Purchase and shows their discounted sum as a dollar amount. onCreateView
 * binds the views and adds a header row, then fillData loads the rows from Realm, has updateTotal
 * compute the sum, and hands the rows to a PurchasesAdapter that also gets a reference back to
 * this fragment. When the host activity takes scroll callbacks, the list reports its scrolling to
 * it and can open at a start position passed in the arguments.
 */
package app.pririlor.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pririlor.R;
import app.pririlor.entities.Purchase;
import app.pririlor.ui.adapters.PurchasesAdapter;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.ksoichiro.android.observablescrollview.ObservableListView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;

import io.realm.Realm;
import io.realm.RealmResults;

public class PurchaseCustomerFragment extends BaseFragment {
    public static final String ARG_INITIAL_POSITION = "ARG_INITIAL_POSITION";

    @InjectView(R.id.scroll)
    ObservableListView listView;

    @InjectView(R.id.totalTextView)
    CustomTextView totalTextView;
    @InjectView(R.id.valueTextView)
    CustomTextView valueTextView;

    PurchasesAdapter adapter;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.purchase_customer_layout, container, false);
        // Views must be bound here before listView is touched below; ButterKnife.reset in
        // onDestroyView undoes this.
        ButterKnife.inject(this, view);


        Activity parentActivity = getActivity();
        // The header goes in before fillData sets the adapter, since older ListView versions
        // refuse a header added after that.
        listView.addHeaderView(inflater.inflate(R.layout.padding, listView, false));
        listView.setFastScrollEnabled(false);
        fillData();
        if (parentActivity instanceof ObservableScrollViewCallbacks) {
            Bundle args = getArguments();
            if (args != null && args.containsKey(ARG_INITIAL_POSITION)) {
                final int initialPosition = args.getInt(ARG_INITIAL_POSITION, 0);
                // The selection waits for the first layout pass, when the list has rows it can
                // move to.
                ScrollUtils.addOnGlobalLayoutListener(listView, new Runnable() {
                    @Override
                    public void run() {
                        listView.setSelection(initialPosition);
                    }
                });
            }

            listView.setTouchInterceptionViewGroup((ViewGroup) parentActivity.findViewById(R.id.root));
            listView.setScrollViewCallbacks((ObservableScrollViewCallbacks) parentActivity);
        }
        return view;
    }

    public void setAmountValue(String value) {
        valueTextView.setText(value + " $");
    }

    /**
     * A nonzero discount is a percentage taken off that item's amount: amount 200 with discount 10
     * adds 200 - 0.1 * 200 = 180. The float sum is shown through String.valueOf, so 180 appears as
     * "180.0 $" and an empty result as "0.0 $".
     */
    public void updateTotal(RealmResults<Purchase> items) {
        float temp = 0;
        for(int i =0 ; i < items.size(); i++) {
            if(items.get(i).getDiscount() != 0) {
                float amount = Float.valueOf(items.get(i).getAmount());
                  temp += amount - (items.get(i).getDiscount() / 100f) * amount;
            } else {
                temp += Float.valueOf(items.get(i).getAmount());
            }
        }
        setAmountValue(String.valueOf(temp));
    }

    public void fillData()
    {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<Purchase> items = realm.where(Purchase.class).findAll();
        updateTotal(items);
        adapter = new PurchasesAdapter(getActivity(), R.layout.purchase_customer_item_row, items);
        realm.close();
        adapter.setPurchaseCustomerFragment(this);
        listView.setAdapter(adapter);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }


}

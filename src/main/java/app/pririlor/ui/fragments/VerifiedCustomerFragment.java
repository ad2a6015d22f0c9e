/*
 * Lists the stored customers whose is_purchased is 1 and shows the sum of their member_cash in
 * dollars. onCreateView binds the views, adds a header row and calls fillData. fillData queries
 * Realm, totals the rows through updateTotal and gives them to a VerifiedCustomersAdapter that
 * also holds this fragment. If the host activity takes scroll callbacks, scrolling is reported to
 * it and the list can open at a position from the arguments.
 */
package app.pririlor.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pririlor.R;
import app.pririlor.entities.Customer;
import app.pririlor.ui.adapters.VerifiedCustomersAdapter;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.ksoichiro.android.observablescrollview.ObservableListView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.math.BigDecimal;

public class VerifiedCustomerFragment extends BaseFragment {
    public static final String ARG_INITIAL_POSITION = "ARG_INITIAL_POSITION";
    @InjectView(R.id.scroll)
    ObservableListView listView;
   @InjectView(R.id.totalTextView)
    CustomTextView totalTextView;
    @InjectView(R.id.valueTextView)
    CustomTextView valueTextView;

    VerifiedCustomersAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.verified_customer_layout, container, false);
        ButterKnife.inject(this, view);


        Activity parentActivity = getActivity();
        // Added before fillData sets the adapter, since older ListView versions reject a header
        // added afterwards.
        listView.addHeaderView(inflater.inflate(R.layout.padding, listView, false));
        listView.setFastScrollEnabled(false);
        fillData();
        if (parentActivity instanceof ObservableScrollViewCallbacks) {
            Bundle args = getArguments();
            if (args != null && args.containsKey(ARG_INITIAL_POSITION)) {
                final int initialPosition = args.getInt(ARG_INITIAL_POSITION, 0);
                // setSelection waits for the first layout, once the list has rows to move to;
                // without the argument the list opens at its top.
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

    /**
     * Appends " $" to the given text, so callers pass the bare number.
     */
    public void setAmountValue(String value) {
        valueTextView.setText(value + " $");
    }

    /**
     * Sums member_cash as exact decimals. For example, "10.5" and "4.5" give 15.0, shown as "15 $",
     * "0.1" and "0.2" give "0.3 $", and 15.25 shows as "15.25 $". An empty result shows "0 $", and
     * a value that isn't numeric throws NumberFormatException.
     */
    public void updateTotal(RealmResults<Customer> items) {
        BigDecimal temp = BigDecimal.ZERO;
        for(int i =0 ; i < items.size(); i++) {
            temp = temp.add(new BigDecimal(items.get(i).getMember_cash()));
        }
        // Only a single trailing zero is dropped: "10.50" plus "4.50" gives "15.00", which is
        // shown unchanged.
        String total = temp.toPlainString();
        // Show whole totals without the trailing ".0"
        if(total.endsWith(".0"))
        {
            total = total.substring(0,total.length() - 2);
        }

        setAmountValue(total);
    }

    public void fillData()
    {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<Customer> items = realm.where(Customer.class).equalTo("is_purchased", 1).findAll();
        updateTotal(items);
        adapter = new VerifiedCustomersAdapter(getActivity(), R.layout.verified_customer_item_row, items);
        // Gives the adapter a reference back to this fragment.
        adapter.setFragment(this);

        realm.close();
        listView.setAdapter(adapter);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so setAmountValue must not run between this and the next
        // onCreateView.
        ButterKnife.reset(this);
    }

}

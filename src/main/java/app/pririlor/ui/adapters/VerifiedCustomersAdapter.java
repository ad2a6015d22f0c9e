/*
 * Lists customers from Realm results passed in by the caller. Each row shows the name, the visit
 * count and the member cash in dollars. The adapter listens on those results. Each change
 * refreshes the rows and, once setFragment has been called, hands the new results to
 * VerifiedCustomerFragment to update its total. stopListener removes every change listener on the
 * results.
 */
package app.pririlor.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.pririlor.R;
import app.pririlor.entities.Customer;
import app.pririlor.ui.fragments.VerifiedCustomerFragment;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class VerifiedCustomersAdapter extends ArrayAdapter<Customer> implements RealmChangeListener<RealmResults<Customer>> {
    Activity activity;
    RealmResults<Customer> items;
    int layoutResourceId;
    private VerifiedCustomerFragment fragment;

    public VerifiedCustomersAdapter(Activity activity, int resourceId, RealmResults<Customer> items) {
        super(activity, resourceId, items);
        this.layoutResourceId = resourceId;
        this.activity = activity;
        this.items = items;
        // Registering in the constructor means the rows follow the results from creation until
        // stopListener.
        this.items.addChangeListener(this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View row = convertView;
        // A null convertView means a new row is inflated and its holder stored in the tag.
        // Otherwise the tagged holder is reused.
        if (row == null) {
            row = activity.getLayoutInflater().inflate(layoutResourceId, parent, false);
            holder = new ViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        onBindView(position, holder);
        return row;
    }

    public void onBindView(int position, ViewHolder holder){
        final Customer customer = items.get(position);
        holder.userNameTextView.setText(customer.getName());
        // The label is fixed English text with no space after the colon. For example, a customer
        // with 3 visits shows Number of visited :3.
        holder.numberOfVisetedTextView.setText("Number of visited :"+String.valueOf(customer.getNum_visits()));
        holder.priceTextView.setText(customer.getMember_cash()+" $");
    }

    @Override
    public void onChange(RealmResults<Customer> element) {
        try {
            // The rows refresh before the fragment's total. Any exception from either call is
            // dropped.
            notifyDataSetChanged();
            if (fragment != null) {
                fragment.updateTotal(element);
            }
        }catch (Exception e){

        }
    }

    /**
     * Optional. Until it is set, changes only refresh the rows.
     */
    public void setFragment(VerifiedCustomerFragment fragment) {
        this.fragment = fragment;
    }
    public void stopListener(){
        items.removeChangeListeners();
    }


    static class ViewHolder {

        @InjectView(R.id.userNameTextView)
        CustomTextView userNameTextView;
        @InjectView(R.id.numberOfVisetedTextView)
        CustomTextView numberOfVisetedTextView;
        @InjectView(R.id.priceTextView)
        CustomTextView priceTextView;


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}

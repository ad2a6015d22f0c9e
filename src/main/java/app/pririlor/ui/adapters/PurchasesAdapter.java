/*
 * Lists purchases from Realm results in an ArrayAdapter, and each row shows the creation date, the
 * discount percent and the amount in dollars. The adapter registers itself on the results. Each
 * change refreshes the rows and passes the new results to the customer list activity and the
 * purchase fragment, when set through the setters, so they can update their totals. stopListener
 * removes every change listener on the results once the owner is done.
 */
package app.pririlor.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.pririlor.R;
import app.pririlor.entities.Purchase;
import app.pririlor.ui.activities.CustomerListActivity;
import app.pririlor.ui.fragments.PurchaseCustomerFragment;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class PurchasesAdapter extends ArrayAdapter<Purchase> implements RealmChangeListener<RealmResults<Purchase>> {
    Activity activity;
    int layoutResourceId;
    RealmResults<Purchase> items;
    private PurchaseCustomerFragment purchaseCustomerFragment;
    private CustomerListActivity customerListActivity;

    public PurchasesAdapter(Activity activity, int resourceId, RealmResults<Purchase> items) {
        super(activity, resourceId, items);
        this.layoutResourceId = resourceId;
        this.activity = activity;
        this.items = items;
        // Registering here means the adapter follows the results from construction until
        // stopListener is called.
        this.items.addChangeListener(this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View row = convertView;
        // A null convertView means there is no recycled row: inflate one and keep its holder in
        // the tag. Otherwise reuse the holder stored in the tag.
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
        final Purchase purchase = items.get(position);
        String discount = String.valueOf(purchase.getDiscount());
        holder.dateNameTextView.setText(purchase.getCreated_at());

        // A trailing .0 is cut so a whole discount shows without decimals. For example, the text
        // 15.0 becomes 15 and then 15 %, while 12.5 stays and shows as 12.5 %.
        if (discount.endsWith(".0"))discount = discount.substring(0,discount.length()-2);

        holder.discountTextView.setText(discount+" %");
        holder.priceTextView.setText(purchase.getAmount()+" $");
    }

    @Override
    public void onChange(RealmResults<Purchase> element) {
        // notifyDataSetChanged runs first so the rows redraw before the totals change. Both total
        // holders receive the same results, and any exception from the three calls is dropped.
        try {
            notifyDataSetChanged();
            if (customerListActivity != null) {
                customerListActivity.updateTotal(element);
            }
            if (purchaseCustomerFragment != null) {
                purchaseCustomerFragment.updateTotal(element);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Optional. When set, it receives the results on each change.
     */
    public void setPurchaseCustomerFragment(PurchaseCustomerFragment purchaseCustomerFragment) {
        this.purchaseCustomerFragment = purchaseCustomerFragment;
    }

    public void setCustomerListActivity(CustomerListActivity customerListActivity) {
        this.customerListActivity = customerListActivity;
    }

    public void stopListener(){
        items.removeChangeListeners();
    }


    static class ViewHolder {

        @InjectView(R.id.dateNameTextView)
        CustomTextView dateNameTextView;
        @InjectView(R.id.discountTextView)
        CustomTextView discountTextView;
        @InjectView(R.id.priceTextView)
        CustomTextView priceTextView;


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}

/*
 * Lists the Service records whose has_packages flag is true as RecyclerView rows showing each
 * name. A finished ripple on a row passes that Service to the PackagesAdapterInterface. The
 * constructor runs the filtered query once and listens on the results, so onChange redraws all
 * rows and logs the new count. stopListener detaches that listening when the owner no longer wants
 * updates. Header hooks do nothing, and header and footer holders only wrap the given view.
 */
package app.pririlor.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pririlor.Factory;
import app.pririlor.R;
import app.pririlor.components.Language;
import app.pririlor.entities.Service;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.andexert.library.RippleView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class PackagesAdapter extends UltimateViewAdapter implements RealmChangeListener<RealmResults<Service>> {

    /**
     * Live filtered results that the count, binds and clicks all read.
     */
    RealmResults<Service> items;
    /**
     * May be null; then taps on rows do nothing.
     */
    PackagesAdapterInterface packagesAdapterInterface;

    public PackagesAdapter(PackagesAdapterInterface packagesAdapterInterface) {
        this.packagesAdapterInterface = packagesAdapterInterface;
        Realm realm = Realm.getDefaultInstance();
        // Only services with has_packages set to true are listed, and this adapter is registered
        // to hear about changes to that result set.
        items = realm.where(Service.class).equalTo("has_packages",true).findAll();
        items.addChangeListener(this);
        realm.close();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // No custom header row is created.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Uses package_item_row, attached later by RecyclerView rather than at inflation.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.package_item_row, parent, false));
    }

    public void insert(Service item, int position) {
        // Inserts through the base adapter's insertInternal into the results list.
        insertInternal(items, item, position);
    }

    @Override
    public int getAdapterItemCount() {
        // Follows the live result size; zero matching services gives an empty list.
        return items.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // Every position shares the header id -1.
        return -1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = ((ViewHolder) holder);

        // Reset on each bind since holders are recycled. The service is looked up by
        // getAdapterPosition when the ripple completes, so the callback gets the item now at the
        // holder's position.
        viewHolder.rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (packagesAdapterInterface != null) {
                    packagesAdapterInterface.onRippleComplete(items.get(holder.getAdapterPosition()));
                }
            }
        });

        // Both branches set the English name, so the text does not depend on the language Factory
        // reports.
        Factory.determineAppLanguage(new Language() {
            @Override
            public void onArabic() {
                viewHolder.packageNameTextView.setText(items.get(holder.getAdapterPosition()).getEn_name());

            }

            @Override
            public void onEnglish() {
                viewHolder.packageNameTextView.setText(items.get(holder.getAdapterPosition()).getEn_name());

            }
        });

    }

    @Override
    public void onChange(RealmResults<Service> element) {
        try {
            // Redraws every row; an exception is logged at debug level and not rethrown.
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.d("PackagesAdapter ", e.getMessage());
        }
        // Logs the current number of matching services after each change.
        Log.d("PackagesAdapter","   Adapter element "+items.size());
    }


    public void stopListener() {
        // Removes every change listener on the results, so later data changes no longer reach
        // onChange.
        items.removeChangeListeners();
    }


    class ViewHolder extends UltimateRecyclerviewViewHolder {

        @InjectView(R.id.packageNameTextView)
        CustomTextView packageNameTextView;

        @InjectView(R.id.rippleView)
        RippleView rippleView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

    }


    /**
     * Implemented by the screen that shows services to handle a tapped row.
     */
    public interface PackagesAdapterInterface {
        void onRippleComplete(Service service);
    }


}

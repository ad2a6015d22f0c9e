/*
 * Shows every Offer in the default Realm as a RecyclerView row with its name. A finished ripple on
 * a row hands that row's Offer to the OffersAdapterInterface. The constructor runs the query once
 * and registers the adapter as listener on the results, so onChange redraws the whole list when
 * stored offers change. Header hooks do nothing, and the header and footer holders only wrap the
 * given view.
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
import app.pririlor.entities.Offer;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.andexert.library.RippleView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class OffersAdapter extends UltimateViewAdapter implements RealmChangeListener<RealmResults<Offer>> {

    /**
     * Live query results; the row count and every bind and click read the current contents from
     * here.
     */
    RealmResults<Offer> items;
    /**
     * May be null, in which case row clicks are ignored.
     */
    OffersAdapterInterface offersAdapterInterface;

    public OffersAdapter(OffersAdapterInterface offersAdapterInterface) {
        this.offersAdapterInterface = offersAdapterInterface;
        // Queries all offers and attaches this adapter as change listener before the Realm
        // instance is closed.
        Realm realm = Realm.getDefaultInstance();
        items = realm.where(Offer.class).findAll();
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
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new OffersAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.offers_item_row, parent, false));
    }

    public void insert(String item, int position) {
        insertInternal(items, item, position);
    }

    @Override
    public int getAdapterItemCount() {
        // Tracks the live results, so an empty table gives an empty list.
        return items.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // Every position gets the same id, -1.
        return -1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final OffersAdapter.ViewHolder viewHolder = ((OffersAdapter.ViewHolder) holder);

        // The listener is set again on each bind because holders are recycled. It reads the item
        // at getAdapterPosition when the ripple ends, so a click follows the holder's current
        // position rather than the one it was bound at.
        viewHolder.rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (offersAdapterInterface != null) {
                    offersAdapterInterface.onRippleComplete(items.get(holder.getAdapterPosition()));
                }
            }
        });

        // Both language branches set the English name, so the row text is the same whichever
        // language Factory reports.
        Factory.determineAppLanguage(new Language() {
            @Override
            public void onArabic() {
                viewHolder.offerNameTextView.setText(items.get(holder.getAdapterPosition()).getEn_name());

            }

            @Override
            public void onEnglish() {
                viewHolder.offerNameTextView.setText(items.get(holder.getAdapterPosition()).getEn_name());

            }
        });

    }

    @Override
    public void onChange(RealmResults<Offer> element) {
        try {
            // Any data change rebinds all rows. A thrown exception is logged at debug level and
            // not rethrown.
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.d("OffersAdapter ", e.getMessage());
        }
    }

    class ViewHolder extends UltimateRecyclerviewViewHolder {

        @InjectView(R.id.offerNameTextView)
        CustomTextView offerNameTextView;

        @InjectView(R.id.rippleView)
        RippleView rippleView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

    }


    /**
     * Implemented by whoever shows the offers, to react to a tapped offer.
     */
    public interface OffersAdapterInterface {
        void onRippleComplete(Offer offer);
    }


}

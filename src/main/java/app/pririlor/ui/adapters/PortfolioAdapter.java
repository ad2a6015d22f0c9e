/*
 * Shows every Portfolio in the default Realm as a RecyclerView row with its name in the language
 * Factory reports. A finished ripple on a row hands that Portfolio to the
 * PortfolioAdapterInterface. The constructor runs the query and listens on the results, so
 * onChange redraws all rows when portfolios change, until stopListener detaches the listening.
 * Header hooks do nothing, and header and footer holders only wrap the given view.
 */
package app.pririlor.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pririlor.Factory;
import app.pririlor.R;
import app.pririlor.components.Language;
import app.pririlor.entities.Portfolio;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.andexert.library.RippleView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class PortfolioAdapter extends UltimateViewAdapter implements RealmChangeListener<RealmResults<Portfolio>> {

    /**
     * Live results that the count, binds and clicks all read.
     */
    RealmResults<Portfolio> items;
    /**
     * May be null; then taps on rows are ignored.
     */
    PortfolioAdapterInterface portfolioAdapterInterface;

    public PortfolioAdapter(PortfolioAdapterInterface portfolioAdapterInterface) {
        this.portfolioAdapterInterface = portfolioAdapterInterface;
        Realm realm = Realm.getDefaultInstance();
        // Queries all portfolios and registers this adapter so changes to them call onChange.
        items = realm.where(Portfolio.class).findAll();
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
        // Uses the package_item_row layout, so the holder fields share its ids.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.package_item_row, parent, false));
    }

    public void insert(String item, int position) {
        insertInternal(items, item, position);
    }

    @Override
    public int getAdapterItemCount() {
        // Follows the live result size; no stored portfolios gives an empty list.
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

        // Reset on every bind because holders are recycled. The item is read at getAdapterPosition
        // when the ripple ends, so the callback matches the holder's current row.
        viewHolder.rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (portfolioAdapterInterface != null) {
                    portfolioAdapterInterface.onRippleComplete(items.get(holder.getAdapterPosition()));
                }
            }
        });

        // The name is chosen by the language Factory reports: the Arabic name in onArabic and the
        // English name in onEnglish.
        Factory.determineAppLanguage(new Language() {
            @Override
            public void onArabic() {
                viewHolder.packageNameTextView.setText(items.get(holder.getAdapterPosition()).getAr_name());

            }

            @Override
            public void onEnglish() {
                viewHolder.packageNameTextView.setText(items.get(holder.getAdapterPosition()).getEn_name());

            }
        });

    }

    @Override
    public void onChange(RealmResults<Portfolio> element) {
        try {
            // Redraws every row; any exception is dropped without logging.
            notifyDataSetChanged();
        } catch (Exception e) {

        }
    }


    public void stopListener() {
        // Removes all change listeners on the results, after which data changes no longer reach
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
     * Implemented by the screen showing portfolios to react to a tapped entry.
     */
    public interface PortfolioAdapterInterface {
        void onRippleComplete(Portfolio portfolio);
    }


}

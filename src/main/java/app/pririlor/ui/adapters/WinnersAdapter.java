/*
 * Feeds an AdapterView from live Realm results. The constructor registers the adapter as their
 * change listener, getView reuses rows through a ViewHolder stored as the row's tag, and
 * onBindView fills the holder in the language Factory reports.
 */
package app.pririlor.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.pririlor.Factory;
import app.pririlor.R;
import app.pririlor.components.Language;
import app.pririlor.entities.Winner;
import app.pririlor.entities.WinnerGift;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/**
 * Lists the campaign's winners with their gifts and redraws whenever the Realm results change.
 */
public class WinnersAdapter extends ArrayAdapter<Winner> implements RealmChangeListener<RealmResults<Winner>> {
    Activity activity;
    /**
     * Inflated for each new row; it must contain nameTextView and giftTextView, since the holder's
     * injection requires both.
     */
    int layoutResourceId;
    /**
     * The same results given to super, so onBindView reads the very list the ArrayAdapter counts.
     */
    RealmResults<Winner> items;

    public WinnersAdapter(Activity activity, int resourceId, RealmResults<Winner> items) {
        super(activity, resourceId, items);
        this.layoutResourceId = resourceId;
        this.activity = activity;
        this.items = items;
        // Listening starts at construction, so a finished sync redraws the list.
        this.items.addChangeListener(this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View row = convertView;
        // With no recycled row, inflate one and keep its holder as the tag; a recycled row reuses
        // that tag, so views are looked up once per row.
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

    /**
     * Binds the winner's name and the gift's description in the app language. A winner with no
     * gift linked shows an empty gift line.
     */
    public void onBindView(int position, final ViewHolder holder) {
        final Winner winner = items.get(position);
        final WinnerGift gift = winner.getGift();
        // Whichever branch runs replaces both texts, so a recycled row keeps no text from its
        // previous winner.
        Factory.determineAppLanguage(new Language() {
            @Override
            public void onArabic() {
                holder.nameTextView.setText(winner.getAr_name());
                holder.giftTextView.setText(gift == null ? "" : gift.getAr_description());
            }

            @Override
            public void onEnglish() {
                holder.nameTextView.setText(winner.getEn_name());
                holder.giftTextView.setText(gift == null ? "" : gift.getEn_description());
            }
        });
    }

    @Override
    public void onChange(RealmResults<Winner> element) {
        try {
            // Any exception from the redraw is dropped, and the list keeps its old rows until the
            // next change.
            notifyDataSetChanged();
        } catch (Exception e) {

        }
    }


    /**
     * The injector in this package assigns these fields directly, so they cannot be private.
     */
    static class ViewHolder {

        @InjectView(R.id.nameTextView)
        CustomTextView nameTextView;
        @InjectView(R.id.giftTextView)
        CustomTextView giftTextView;


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}

/*
 * Lists BooksResponse items as RecyclerView rows, titled in the language stored under
 * "app.pririlor.lang.type". Binding sets the title text and font. Tapping a row saves that book's
 * title, description and file address in preferences, starts ProfileItemActivity with no extras
 * and finishes the current activity. The adapter works on the list given to the constructor, and
 * removeItem and addItem change that list in place.
 */
package app.training.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.activities.ProfileItemActivity;
import app.training.components.CustomTextView;
import app.training.entities.BooksResponse;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.List;

public class ProfileMenuAdapter extends RecyclerView.Adapter<ProfileMenuAdapter.ViewHolder>{
    Activity activity;
    List<BooksResponse> mItems;

    public ProfileMenuAdapter(Activity activity, List<BooksResponse> mItems) {
        this.activity = activity;
        this.mItems = mItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the row gets the RecyclerView's layout
        // params and the RecyclerView adds it itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // final so the click listener captures this position's book; rebinding a recycled holder
        // installs a new listener with the new item.
        final BooksResponse item = mItems.get(i);

        viewHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default "-1" (no language saved) counts as Arabic. A value other than ar, en
                // or ku saves neither title nor description, so book.title and book.desc keep the
                // values from the previous tap.
                if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("ar") || AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("-1")){
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.book.title", item.getAr_title());
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.book.desc", item.getAr_description());
                }else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("en")){
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.book.title", item.getEn_title());
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.book.desc", item.getEn_description());
                }else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("ku")){
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.book.title", item.getKu_title());
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.book.desc", item.getKu_description());
                }
                // The file address is the content base URL from system property
                // "training.content.url" (or its fallback) joined directly to item.getFile() with
                // no separator.
                AppRecord.savePrefKeyValue(activity, "app.pririlor.book.url", System.getProperty("training.content.url", "http://content-server.example/mobile-app")+item.getFile());

                Intent i = new Intent(activity, ProfileItemActivity.class);
                activity.startActivity(i);
                // finish comes after startActivity, so this list screen closes and Back from
                // ProfileItemActivity does not return to it. The fade transition is set
                // afterwards.
                activity.finish();
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        //set name
        if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("ar") || AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("-1")){
            // Arabic and English both use Jazeera.ttf, and Kurdish uses goran_0.ttf; each bind
            // loads the font from assets again.
            Typeface myTypeFace = Typeface.createFromAsset(activity.getAssets(), "Jazeera.ttf");
            viewHolder.nameTextView.setText(item.getAr_title());
            viewHolder.nameTextView.setTypeface(myTypeFace);
        }else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("en")){
            Typeface myTypeFace = Typeface.createFromAsset(activity.getAssets(), "Jazeera.ttf");
            viewHolder.nameTextView.setText(item.getEn_title());
            viewHolder.nameTextView.setTypeface(myTypeFace);
        }else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("ku")){
            Typeface myTypeFace = Typeface.createFromAsset(activity.getAssets(), "goran_0.ttf");
            viewHolder.nameTextView.setText(item.getKu_title());
            viewHolder.nameTextView.setTypeface(myTypeFace);
        }
    }

    public void removeItem(int position) {
        // position must be from 0 to size-1, or List.remove throws. notifyItemRemoved then
        // animates just that row.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public void addItem(BooksResponse item){
        // Appends to the end of the list; notifyDataSetChanged then rebinds every visible row.
        mItems.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    // inner class to hold a reference to each item of RecyclerView
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.nameTextView)
        CustomTextView nameTextView;

        @InjectView(R.id.btn)
        PercentRelativeLayout btn;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            // Fills nameTextView and btn through ProfileMenuAdapter$ViewHolder$$ViewInjector,
            // which fails if either id is missing from item_row_layout.
            ButterKnife.inject(this, itemLayoutView);
        }
    }
}

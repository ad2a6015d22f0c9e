/*
 * Shows contact address entries in a RecyclerView, one contact_item row each. On every bind,
 * onBindViewHolder reads the language code from AppRecord preferences and picks the matching text
 * and font for the row. Row 0 also shows a header text taken from the item's about-us field. The
 * list is the caller's own object, so removeItem and addItem change it in place and then tell
 * RecyclerView what changed.
 */
package app.training.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.components.CustomTextView;
import app.training.entities.ContactAddreesResponse;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    Activity activity;
    List<ContactAddreesResponse.OthersBean> mItems ;
    public AddressAdapter(Activity activity, List<ContactAddreesResponse.OthersBean> mItems) {
        this.activity=activity;
        this.mItems=mItems;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @InjectView(R.id.value)
        CustomTextView value;
        @InjectView(R.id.name)
        CustomTextView name;

        @InjectView(R.id.textView)
        CustomTextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Inflates against the parent with attachToRoot false, so the row gets the parent's layout
     * params while RecyclerView adds the view itself. The view type i is unused, so all rows share
     * one layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_item,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        final ContactAddreesResponse.OthersBean item = mItems.get(i);
        // Only the first row shows the header text. Every other row hides it with GONE, which also
        // resets a recycled holder that last showed row 0.
        if (i == 0)
        {
            viewHolder.textView.setVisibility(View.VISIBLE);
            // An unset language (the default "-1") is treated as Arabic. A code other than ar, en
            // or ku sets nothing here, so the header keeps its previous text.
            if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("ar") ||
                    AppRecord.retrievePrefKeyValue(activity,"app.pririlor.lang.type", "-1").equals("-1")) {
                Typeface myFont= Typeface.createFromAsset(activity.getAssets(),"Jazeera.ttf");
                viewHolder.textView.setText(item.getAbout_us().getAr_value());
                viewHolder.textView.setTypeface(myFont);
            }
            else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("en")) {
                Typeface myFont= Typeface.createFromAsset(activity.getAssets(),"Jazeera.ttf");
                viewHolder.textView.setText(item.getAbout_us().getEn_value());
                viewHolder.textView.setTypeface(myFont);
            }
            else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("ku")) {
                Typeface myFont= Typeface.createFromAsset(activity.getAssets(),"goran_0.ttf");
                viewHolder.textView.setText(item.getAbout_us().getKu_value());
                viewHolder.textView.setTypeface(myFont);
            }
        }
        else
        {
            viewHolder.textView.setVisibility(View.GONE);

        }
        // The same language choice sets name to the item's text in that language and value to its
        // key, which is the same for every language. ku switches the font to goran_0.ttf, and the
        // others use Jazeera.ttf.
        if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("ar") ||
                AppRecord.retrievePrefKeyValue(activity,"app.pririlor.lang.type", "-1").equals("-1")) {
            Typeface myFont= Typeface.createFromAsset(activity.getAssets(),"Jazeera.ttf");
            viewHolder.name.setText(item.getAr_value());
            viewHolder.value.setText(item.getKey());
            viewHolder.value.setTypeface(myFont);
            viewHolder.name.setTypeface(myFont);}
        else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("en")) {
            Typeface myFont= Typeface.createFromAsset(activity.getAssets(),"Jazeera.ttf");
            viewHolder.name.setText(item.getEn_value());
            viewHolder.value.setText(item.getKey());
            viewHolder.value.setTypeface(myFont);
            viewHolder.name.setTypeface(myFont);
        }
        else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("ku")) {
            Typeface myFont= Typeface.createFromAsset(activity.getAssets(),"goran_0.ttf");
            viewHolder.name.setText(item.getKu_value());
            viewHolder.value.setText(item.getKey());
            viewHolder.value.setTypeface(myFont);
            viewHolder.name.setTypeface(myFont);
        }


    }

    /**
     * List.remove throws for a position outside 0..size-1. notifyItemRemoved then animates just
     * that row: removing position 2 of 5 shifts rows 3 and 4 up by one.
     */
    public void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }
    /**
     * Appends at the end and rebinds every row, because notifyDataSetChanged does not say which
     * position was added.
     */
    public void addItem(ContactAddreesResponse.OthersBean addrees) {
        mItems.add(addrees);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }



}

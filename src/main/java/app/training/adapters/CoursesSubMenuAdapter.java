/*
 * Lists the items of the chosen course, each row with a title in the current language and an image
 * loaded by Glide. A tap stores the item's remote id under a preference key and replaces this
 * activity with CoursesItemActivity. The intent has no extras, so that preference is the only data
 * passed to the next screen.
 */
package app.training.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.activities.CoursesItemActivity;
import app.training.components.CustomTextView;
import app.training.database.ItemsBeanTabel;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.joooonho.SelectableRoundedImageView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.List;

public class CoursesSubMenuAdapter extends RecyclerView.Adapter<CoursesSubMenuAdapter.ViewHolder> {
    Activity activity;
    List<ItemsBeanTabel> mItems ;
    public CoursesSubMenuAdapter(Activity activity, List<ItemsBeanTabel> mItems) {
        this.activity=activity;
        this.mItems=mItems;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{


        @InjectView(R.id.nameTextView)
        CustomTextView nameTextView;
        @InjectView(R.id.imageView)
        SelectableRoundedImageView imageView;
        @InjectView(R.id.btn)
        PercentRelativeLayout btn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.courses_sub_menu_item_layout,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final ItemsBeanTabel item = mItems.get(i);

        // The listener is replaced on every bind, so a recycled row acts on its current item. The
        // final local item is what the anonymous class captures.
        viewHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is stored as text, so remote id 34 becomes "34".
                AppRecord.savePrefKeyValue(activity,"app.pririlor.item.id", "" + item.getRemoteId());
                Intent intent = new Intent(activity, CoursesItemActivity.class);
                activity.startActivity(intent);
                // finish takes this list off the back stack before the fade transition replaces
                // the default animation.
                activity.finish();
                activity.overridePendingTransition(R.anim.fadein,R.anim.fadeout);
            }
        });

        // An unset language ("-1") falls into the Arabic case. Codes other than ar, en or ku leave
        // the title and font as a recycled holder last had them.
        if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("ar") ||
                AppRecord.retrievePrefKeyValue(activity,"app.pririlor.lang.type", "-1").equals("-1")) {
            Typeface myFont= Typeface.createFromAsset(activity.getAssets(),"Jazeera.ttf");
            viewHolder.nameTextView.setText(item.getAr_title());
            viewHolder.nameTextView.setTypeface(myFont);
        }
        else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("en")) {
            Typeface myFont= Typeface.createFromAsset(activity.getAssets(),"Jazeera.ttf");
            viewHolder.nameTextView.setText(item.getEn_title());
            viewHolder.nameTextView.setTypeface(myFont);
        }
        else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("ku")) {
            Typeface myFont= Typeface.createFromAsset(activity.getAssets(),"goran_0.ttf");
            viewHolder.nameTextView.setText(item.getKu_title());
            viewHolder.nameTextView.setTypeface(myFont);
        }
        // The URL is the system property training.media.url, or a built-in default when unset,
        // with getImage() appended as is and no separator added. A half-size thumbnail loads first
        // and the launcher icon shows until then. Disk caching keeps both the original and the
        // resized copies.
        Glide.with(activity)
                .load(System.getProperty("training.media.url", "http://media.example/app")+item.getImage())
                .asBitmap()
                .thumbnail(0.5f)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(viewHolder.imageView) {
                    // Sets the bitmap on the holder captured at bind time. The target is the
                    // holder's view, so binding it again cancels the earlier item's load.
                    @Override public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        viewHolder.imageView.setImageBitmap(resource);
                    }
                });

    }

    /**
     * Throws for an out-of-range position; otherwise only the removed row animates out and later
     * rows move up by one.
     */
    public void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }
    /**
     * Appends and rebinds all rows through notifyDataSetChanged.
     */
    public void addItem(ItemsBeanTabel item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }



}

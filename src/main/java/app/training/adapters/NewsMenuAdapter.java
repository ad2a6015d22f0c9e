/*
 * Shows News items as RecyclerView rows, each with a title and an image picked by the language
 * stored in preferences under "app.pririlor.lang.type". Binding a row sets the title text and font
 * for that language and starts the image load. Tapping a row writes the item's title, description
 * and image address into preferences, then opens NewsItemActivity with no extras, so preferences
 * are the only data the tap passes on. The constructor keeps the caller's list itself, so
 * removeItem and addItem change that same list in place.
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
import android.widget.ImageView;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.activities.NewsItemActivity;
import app.training.components.CustomTextView;
import app.training.entities.News;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.List;

public class NewsMenuAdapter  extends RecyclerView.Adapter<NewsMenuAdapter.ViewHolder>{
    Activity activity;
    List<News> mItems;

    public NewsMenuAdapter(Activity activity, List<News> mItems) {
        this.activity = activity;
        this.mItems = mItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attach false gives the row layout params from the RecyclerView
        // without adding it; the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_row_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // item is final so that the click listener and the image target both capture this
        // position's News.
        final News item = mItems.get(i);

        // A new listener is set on every bind, so a recycled holder always acts on the item it
        // currently shows.
        viewHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unset language reads as the default "-1" and is treated as Arabic. Any value
                // other than ar, en or ku saves no title or description, so the values from the
                // previous tap stay in preferences.
                if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("ar") || AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("-1")){
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.news.desc", item.getAr_description());
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.news.title", item.getAr_title());
                }else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("en")){
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.news.desc", item.getEn_description());
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.news.title", item.getEn_title());
                }else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("ku")){
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.news.desc", item.getKu_description());
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.news.title", item.getKu_title());
                }
                // The image address is the content base URL from system property
                // "training.content.url" (or its fallback) joined directly to item.getImage() with
                // no separator, the same string the row's Glide load uses.
                AppRecord.savePrefKeyValue(activity, "app.pririlor.news.image", System.getProperty("training.content.url", "http://content-server.example/mobile-app")+item.getImage());

                Intent i = new Intent(activity, NewsItemActivity.class);
                activity.startActivity(i);
                // Called after startActivity so the fade animations replace the default transition
                // into the news screen.
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        //set name
        if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("ar") || AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type","-1").equals("-1")){
            // The font is loaded from assets on every bind. Arabic and English share Jazeera.ttf;
            // Kurdish uses goran_0.ttf.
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

        // load image
        Glide.with(activity).load(System.getProperty("training.content.url", "http://content-server.example/mobile-app")+item.getImage())
                .asBitmap()
                .thumbnail(0.5f)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(viewHolder.imageView) {
                    // The bitmap goes to the holder captured at bind time; binding the holder's
                    // view again cancels the earlier item's load. thumbnail(0.5f) first
                    // shows a half-size copy, and DiskCacheStrategy.ALL keeps both the source and
                    // the resized image on disk.
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
                        viewHolder.imageView.setImageBitmap(bitmap);
                    }
                });
    }

    public void removeItem(int position) {
        // Removing from the list first and then calling notifyItemRemoved lets the RecyclerView
        // animate just that row. position must be from 0 to size-1, or List.remove throws
        // IndexOutOfBoundsException.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public void addItem(News item){
        // The item goes to the end of the list, and notifyDataSetChanged then rebinds every
        // visible row, not only the new one.
        mItems.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so changes made through removeItem and
        // addItem show up here.
        return mItems.size();
    }

    // inner class to hold a reference to each item of RecyclerView
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.nameTextView)
        CustomTextView nameTextView;

        @InjectView(R.id.imageView)
        ImageView imageView;

        @InjectView(R.id.btn)
        PercentRelativeLayout btn;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            // Fills the three @InjectView fields through NewsMenuAdapter$ViewHolder$$ViewInjector,
            // which fails if any id is missing from the row.
            ButterKnife.inject(this, itemLayoutView);
        }
    }
}

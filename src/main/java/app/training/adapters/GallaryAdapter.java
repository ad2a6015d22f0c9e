/*
 * Shows gallery images in a RecyclerView and opens a viewer on tap. A tap stores the image's
 * description in the current language and its full URL in AppRecord preferences. It then starts
 * GallaryViewerActivity without finishing this one, so the gallery stays on the back stack. Each
 * bind loads the image with Glide from the same base URL plus image path that the tap stores.
 */
package app.training.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.activities.GallaryViewerActivity;
import app.training.entities.Image;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.List;

public class GallaryAdapter extends RecyclerView.Adapter<GallaryAdapter.ViewHolder> {
    Activity activity;
    /**
     * Held by reference, so removeItem and addItem change the caller's list.
     */
    List<Image> mItems ;
    public GallaryAdapter(Activity activity, List<Image> mItems) {
        this.activity=activity;
        this.mItems=mItems;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{


        @InjectView(R.id.imageView)
        ImageView imageView;
        @InjectView(R.id.btn)
        PercentRelativeLayout btn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallary_item,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final Image item = mItems.get(i);

        // The listener is set anew on every bind and captures the final item, so a recycled row
        // opens the image it now shows.
        viewHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unset language ("-1") counts as Arabic. For a code other than ar, en or ku,
                // the stored description stays whatever an earlier tap saved.
                if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("ar") ||
                        AppRecord.retrievePrefKeyValue(activity,"app.pririlor.lang.type", "-1").equals("-1")) {
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.image.desc", item.getAr_description());
                }
                else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("en"))
                {
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.image.desc", item.getEn_description());
                }
                else if(AppRecord.retrievePrefKeyValue(activity, "app.pririlor.lang.type", "-1").equals("ku"))
                {
                    AppRecord.savePrefKeyValue(activity, "app.pririlor.image.desc", item.getKu_description());
                }
                // Built the same way as the address Glide loads below: the training.media.url
                // property or its default, followed directly by getImage(). The preference
                // therefore holds the same address the row displayed.
                AppRecord.savePrefKeyValue(activity,"app.pririlor.image.url", System.getProperty("training.media.url", "http://media.example/app")+item.getImage());
                Intent intent = new Intent(activity, GallaryViewerActivity.class);
                activity.startActivity(intent);
                // Unlike the course menus, there is no finish here. overridePendingTransition
                // after startActivity swaps in the fade animations.
                activity.overridePendingTransition(R.anim.fadein,R.anim.fadeout);
            }
        });


        // The placeholder shows until loading ends, and a half-size thumbnail comes first. The
        // target is the holder's view, so binding it again cancels the earlier item's load.
        // DiskCacheStrategy.ALL caches both source and resized image on disk.
        Glide.with(activity)
                .load(System.getProperty("training.media.url", "http://media.example/app")+item.getImage())
                .asBitmap()
                .thumbnail(0.5f)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(viewHolder.imageView) {
                    // Sets the decoded bitmap directly on the holder's image view, as captured at
                    // bind time.
                    @Override public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        viewHolder.imageView.setImageBitmap(resource);
                    }
                });

    }

    /**
     * List.remove throws for a position outside the list; notifyItemRemoved animates only that row
     * out.
     */
    public void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }
    public void addItem(Image item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }



}

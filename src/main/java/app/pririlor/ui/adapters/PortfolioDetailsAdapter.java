/*
 * Shows portfolio items in an UltimateViewAdapter list. Each row has a name, a round photo loaded
 * by ImageLoader behind a loading indicator, and a tappable area. The constructor takes the item
 * list and an optional callback. onBindViewHolder sends a tapped row's URL to that callback,
 * starts the photo load and sets the name through Factory.determineAppLanguage. Header and footer
 * rows get plain UltimateRecyclerviewViewHolder instances, and no custom header holder is built.
 */
package app.pririlor.ui.adapters;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pririlor.AppSetting;
import app.pririlor.Factory;
import app.pririlor.R;
import app.pririlor.components.Language;
import app.pririlor.entities.PortfolioItem;
import app.pririlor.ui.views.CircularImageView;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import io.realm.RealmList;

public class PortfolioDetailsAdapter extends UltimateViewAdapter {
    /**
     * Receives the URL of a tapped row. It may be null, and then taps do nothing.
     */
    PortfolioDetailsAdapterInterface portfolioDetailsAdapterInterface;
    RealmList<PortfolioItem> items;

    public PortfolioDetailsAdapter(PortfolioDetailsAdapterInterface portfolioDetailsAdapterInterface, RealmList<PortfolioItem> items) {
        this.portfolioDetailsAdapterInterface = portfolioDetailsAdapterInterface;
        // A null list becomes an empty RealmList, so getAdapterItemCount returns 0 instead of
        // throwing.
        if (items != null) {
            this.items = items;
        } else {
            this.items = new RealmList<>();
        }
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself. The
        // ViewHolder constructor then binds the row's views once.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.portfolio_item_row, viewGroup, false));
    }

    @Override
    public int getAdapterItemCount() {
        // Counts the data items only. Header and footer holders come from the separate methods
        // above.
        return items.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // A constant -1 gives every position the same header id.
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast assumes onCreateViewHolder made this holder. The holder is final so the
        // listeners below can reach it.
        final ViewHolder viewHolder = ((ViewHolder) holder);

        // Each binding sets a new listener, which replaces the one left from the row's earlier
        // item. The captured position is read against items at tap time, so the URL is that of
        // whatever item sits at that index when the row is tapped.
        viewHolder.itemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (portfolioDetailsAdapterInterface != null)
                    portfolioDetailsAdapterInterface.onItemClick(items.get(position).getUrl());
            }
        });

        // The bitmap is fetched by ImageLoader for the row's image view, so binding the row again
        // cancels the earlier item's load. The indicator shows until the load succeeds or fails.
        viewHolder.indicator.show();
        // The arguments are the photo URI, the row's image view, the display options, a 300 by 300
        // target size from AppSetting, this listener, and no progress listener.
        ImageLoader.getInstance().displayImage(
                items.get(position).getPhoto(),
                new ImageViewAware(viewHolder.image),
                AppSetting.getInstance().getImageSetting(),
                AppSetting.getInstance().getImageSize(300, 300),
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        viewHolder.image.setImageBitmap(loadedImage);
                        viewHolder.indicator.hide();
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // On failure the placeholder drawable replaces whatever the view held, so
                        // the failed row does not keep the photo it showed before.
                        super.onLoadingFailed(imageUri, view, failReason);
                        viewHolder.indicator.hide();
                        viewHolder.image.setImageResource(R.drawable.image);
                    }
                }, null);

        // Factory.determineAppLanguage calls back onEnglish or onArabic. Both branches here set
        // the English name.
        Factory.determineAppLanguage(new Language() {
            @Override
            public void onEnglish() {
                viewHolder.name.setText(items.get(position).getEn_name());
            }

            @Override
            public void onArabic() {
                viewHolder.name.setText(items.get(position).getEn_name());
            }

        });
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        // Returns null, so this adapter supplies no custom header view holder.
        return null;
    }


    /**
     * Holds the four row views, looked up once in the constructor, so rebinding a recycled row
     * does not search the layout again.
     */
    class ViewHolder extends UltimateRecyclerviewViewHolder {

        @InjectView(R.id.name)
        CustomTextView name;
        @InjectView(R.id.image)
        CircularImageView image;
        @InjectView(R.id.indicator)
        AVLoadingIndicatorView indicator;
        @InjectView(R.id.itemBtn)
        PercentRelativeLayout itemBtn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }


    /**
     * Implemented by the list's owner to react to a tapped row. url is the tapped item's getUrl
     * value, passed on unchanged.
     */
    public interface PortfolioDetailsAdapterInterface {
        void onItemClick(String url);

    }

}

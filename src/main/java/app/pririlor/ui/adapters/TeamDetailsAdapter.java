/*
 * Lists every team member stored in Realm, taken from one findAll query on the default instance in
 * the constructor, and refreshes the list when those results change. Each row gets a round photo
 * loaded through ImageLoader at a 400 by 400 target size, with an indicator showing until the load
 * succeeds. It also gets the name and position in the language that Factory.determineAppLanguage
 * chooses. getView reuses recycled rows and their holders, then hands the member at that index to
 * bindView.
 */
package app.pririlor.ui.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.pririlor.AppSetting;
import app.pririlor.Factory;
import app.pririlor.R;
import app.pririlor.components.Language;
import app.pririlor.entities.TeamMember;
import app.pririlor.ui.views.CircularImageView;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.wang.avi.AVLoadingIndicatorView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class TeamDetailsAdapter extends BaseAdapter implements RealmChangeListener<RealmResults<TeamMember>> {
    Activity activity;
    RealmResults<TeamMember> items;

    public TeamDetailsAdapter(Activity activity) {
        this.activity = activity;
        Realm realm = Realm.getDefaultInstance();
        // There is no filter, so all TeamMember records are listed. The adapter registers itself
        // to hear about changes to them.
        this.items = realm.where(TeamMember.class).findAll();
        items.addChangeListener(this);
        realm.close();
    }

    @Override
    public int getCount() {
        // Reads the size of the results on each call, so the count after a change matches the
        // updated results.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View row = convertView;
        // A null convertView means a fresh row is inflated and its holder kept in the tag.
        // Otherwise the stored holder is reused.
        if (row == null) {
            row = activity.getLayoutInflater().inflate(R.layout.team_details_item_row, parent, false);
            holder = new ViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        // There is no try block here, unlike ServicesDetailsAdapter, so an exception while binding
        // reaches the caller of getView.
        bindView(items.get(position), holder);


        return row;
    }


    /**
     * Only a successful load sets the photo and hides the indicator. On failure the indicator
     * keeps showing. The load is tied to the holder's image view, so binding it again cancels the
     * load of the member shown before, and the loading image replaces the old photo.
     */
    public void bindView(final TeamMember teamMember, final ViewHolder holder) {
        holder.indicator.show();
        ImageLoader.getInstance().displayImage(
                teamMember.getPhoto(),
                new ImageViewAware(holder.memberImage),
                AppSetting.getInstance().getImageSetting(),
                AppSetting.getInstance().getImageSize(400, 400),
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        holder.memberImage.setImageBitmap(loadedImage);
                        holder.indicator.hide();
                    }
                }, null);

        // The name and position switch together, each from the matching English or Arabic getter.
        Factory.determineAppLanguage(new Language() {
            @Override
            public void onEnglish() {
                holder.nameTextView.setText(teamMember.getEn_name());
                holder.positionTextView.setText(teamMember.getEn_position());

            }

            @Override
            public void onArabic() {
                holder.nameTextView.setText(teamMember.getAr_name());
                holder.positionTextView.setText(teamMember.getAr_position());

            }

        });
    }

    @Override
    public void onChange(RealmResults<TeamMember> element) {
        try {
            // Redraws the list against the updated results. Any exception is dropped.
            notifyDataSetChanged();
        }catch (Exception e){

        }
    }


    /**
     * Row views bound once per inflated row, then reused through the row's tag.
     */
    static class ViewHolder {
        @InjectView(R.id.nameTextView)
        public CustomTextView nameTextView;
        @InjectView(R.id.positionTextView)
        public CustomTextView positionTextView;
        @InjectView(R.id.memberImage)
        public CircularImageView memberImage;
        @InjectView(R.id.indicator)
        public AVLoadingIndicatorView indicator;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}

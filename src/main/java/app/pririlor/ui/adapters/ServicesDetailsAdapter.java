/*
 * Lists the services whose isShow field equals 1. It queries Realm's default instance once in the
 * constructor and refreshes the list whenever those results change. Each row shows a photo loaded
 * by ImageLoader behind a loading indicator, plus the name and description in the language
 * Factory.determineAppLanguage picks. While building each row, getView also tells the
 * ServicesDetalisActivity whether that item has packages. It shows or hides the activity's package
 * button and sets or clears its current service to match.
 */
package app.pririlor.ui.adapters;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.pririlor.AppSetting;
import app.pririlor.Factory;
import app.pririlor.R;
import app.pririlor.components.Language;
import app.pririlor.entities.Service;
import app.pririlor.ui.activities.ServicesDetalisActivity;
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

public class ServicesDetailsAdapter extends BaseAdapter implements RealmChangeListener<RealmResults<Service>> {
    ServicesDetalisActivity activity;
    RealmResults<Service> items;

    public ServicesDetailsAdapter(ServicesDetalisActivity activity) {
        this.activity = activity;
        Realm realm = Realm.getDefaultInstance();
        // Keeps only services with isShow equal to 1. The adapter then registers for changes to
        // those results.
        this.items = realm.where(Service.class).equalTo("isShow", 1).findAll();
        items.addChangeListener(this);
        realm.close();
    }

    @Override
    public int getCount() {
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
        // A null convertView means no recycled row: inflate one and store its holder in the tag.
        // Otherwise reuse the stored holder.
        if (row == null) {
            row = activity.getLayoutInflater().inflate(R.layout.service_details_item_row, parent, false);
            holder = new ViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        // Any exception from reading the item, updating the activity or binding is dropped, and
        // the row is still returned.
        try{

            // This runs for each row built, so the activity's button and service follow the row
            // bound most recently. For example, binding row 0 and then row 1, where only row 0 has
            // packages, leaves the button hidden and the service null.
            if (items.get(position).getHas_packages()){
                activity.showPackageBtn();
                activity.setService(items.get(position));
            }else {
                activity.hidenPackageBtn();
                activity.setService(null);
            }

            bindView(items.get(position), holder);

        }catch (Exception e){}

        return row;
    }


    /**
     * Only a successful load sets the image and hides the indicator. On failure the indicator
     * keeps showing. The load is tied to the holder's image view, so binding it again cancels the
     * load of the service shown before.
     */
    public void bindView(final Service service, final ViewHolder holder) {
        holder.indicator.show();
        ImageLoader.getInstance().displayImage(
                service.getPhoto(),
                new ImageViewAware(holder.serviceImage),
                AppSetting.getInstance().getImageSetting(),
                AppSetting.getInstance().getImageSize(400, 400),
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        holder.serviceImage.setImageBitmap(loadedImage);
                        holder.indicator.hide();
                    }
                }, null);

        // Both the name and the description switch between the English and Arabic getters.
        Factory.determineAppLanguage(new Language() {
            @Override
            public void onEnglish() {
                holder.serviceNameTextView.setText(service.getEn_name());
                holder.serviceDescriptionTextView.setText(service.getEn_description());
            }

            @Override
            public void onArabic() {
                holder.serviceNameTextView.setText(service.getAr_name());
                holder.serviceDescriptionTextView.setText(service.getAr_description());
            }

        });
    }

    @Override
    public void onChange(RealmResults<Service> element) {
        try {
            // A failed refresh is logged at debug level with the exception message instead of
            // escaping the listener.
            notifyDataSetChanged();
        }catch (Exception e){
            Log.d(getClass().getName(),e.getMessage());
        }
    }
    /**
     * Detaches every change listener on the results, so the list stops refreshing after this call.
     */
    public void stopListener(){
        items.removeChangeListeners();
    }


    /**
     * Public row views, bound once per inflated row in the constructor and reused through the
     * row's tag.
     */
    static class ViewHolder {
        @InjectView(R.id.serviceNameTextView)
        public CustomTextView serviceNameTextView;
        @InjectView(R.id.serviceImage)
        public ImageView serviceImage;
        @InjectView(R.id.serviceDescriptionTextView)
        public CustomTextView serviceDescriptionTextView;
        @InjectView(R.id.indicator)
        public AVLoadingIndicatorView indicator;


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}

/*
 * Shows one Offer that OffersActivity passes in under the extra key "offer". The language
 * callbacks unwrap it with Parceler and fill the title, name and description in Arabic or English.
 * They then load the offer's image from a media base URL plus the offer's image path. The offer is
 * also saved to and restored from instance state under the same key. The back button and the back
 * key both close through the DraggerView before finish.
 */
package app.pririlor.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import app.pririlor.AppSetting;
import app.pririlor.R;
import app.pririlor.entities.Offer;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.wang.avi.AVLoadingIndicatorView;

import org.parceler.Parcels;

public class OfferDetailsActivity extends BaseActivity {

    @InjectView(R.id.dragger_view)
    DraggerView draggerView;
    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;
    @InjectView(R.id.nameTextView)
    CustomTextView nameTextView;
    @InjectView(R.id.image)
    ImageView image;
    @InjectView(R.id.descriptionTextView)
    CustomTextView descriptionTextView;
    /**
     * Set by the language callbacks from the intent extras, and by onRestoreInstanceState from
     * saved state.
     */
    Offer offer;
    @InjectView(R.id.indicator)
    AVLoadingIndicatorView indicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        draggerView.setDraggerPosition(DraggerPosition.LEFT);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Parceler wraps the Offer in a Parcelable so it fits in the Bundle; the restore path
        // unwraps it under the same key.
        Parcelable wrapped = Parcels.wrap(offer);
        outState.putParcelable("offer", wrapped);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("offer")) {
            offer = Parcels.unwrap(savedInstanceState.getParcelable("offer"));
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.offer_details_layout;
    }

    @OnClick(R.id.backBtn)
    public void openBack() {
        //Closing with animation
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        //Closing with animation
        draggerView.closeActivity();
        // openBack routes here, so the on-screen button and the system back key share this closing
        // path.
        finish();
    }

    public void loadImage(String url) {
        // Asks for a bitmap sized for 500 by 500 using the app's shared image options. Only
        // onLoadingComplete is overridden, so only a successful load sets the bitmap and hides the
        // indicator.
        ImageLoader.getInstance().loadImage(url, AppSetting.getInstance().getImageSize(500, 500), AppSetting.getInstance().getImageSetting(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                image.setImageBitmap(loadedImage);
                indicator.hide();
            }
        });
    }

    @Override
    public void onArabic() {
        offer = Parcels.unwrap(getIntent().getParcelableExtra("offer"));
        screenTitleTextView.setText("Offers");
        nameTextView.setText(offer.getAr_name());
        descriptionTextView.setText(offer.getAr_description());
        // The base comes from the pririlor.media.url system property, or the built-in default if
        // it is not set. The image path is joined by plain concatenation, so the base must end
        // with a slash unless the path starts with one.
        loadImage(System.getProperty("pririlor.media.url", "http://api.partner-portal.example/") + offer.getImage());
    }

    @Override
    public void onEnglish() {
        offer = Parcels.unwrap(getIntent().getParcelableExtra("offer"));
        screenTitleTextView.setText("Offers");
        nameTextView.setText(offer.getEn_name());
        descriptionTextView.setText(offer.getEn_description());
        loadImage(System.getProperty("pririlor.media.url", "http://api.partner-portal.example/") + offer.getImage());
    }
}

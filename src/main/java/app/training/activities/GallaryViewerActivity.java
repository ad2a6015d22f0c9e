/*
 * Shows one gallery image with its description, both read from saved preferences rather than from
 * the launching intent. onCreate inflates and binds the views. setData then fills in the
 * description and starts an asynchronous Glide load, and detectLanguage sets the title text and
 * the font of both text views. The progress view stays visible until Glide reports the bitmap or a
 * failure. Back returns to the previous screen with a fade.
 */
package app.training.activities;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.components.CustomTextView;
import app.training.tools.ImageStorage;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class GallaryViewerActivity extends AppCompatActivity {


    @InjectView(R.id.item_icon)
    ImageView itemIcon;

    @InjectView(R.id.desc)
    CustomTextView desc;


    @InjectView(R.id.screenTitle)
    CustomTextView screenTitle;

    @InjectView(R.id.progressBar1)
    CircularProgressView progressBar1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallary_image_viewr_layout);
        ButterKnife.inject(this);

        // Both calls only touch the bound views, so they must come after ButterKnife.inject.
        setData();
        detectLanguage();

    }


    public void detectLanguage() {
        // Same language rule as the gallery list: ar or unset (-1) gives the ar title and en the
        // en title, both with Jazeera.ttf, while ku gives the ku title with goran_0.ttf. Unlike
        // the list, desc also gets the chosen font. Any other value changes neither view.
        if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ar")) {
            Typeface tf = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTitle.setText(getString(R.string.ar_screen_title_gallary));
            screenTitle.setTypeface(tf);
            desc.setTypeface(tf);

        } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("-1")) {
            Typeface tf = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTitle.setText(getString(R.string.ar_screen_title_gallary));
            screenTitle.setTypeface(tf);
            desc.setTypeface(tf);


        } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("en")) {
            Typeface tf = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTitle.setText(getString(R.string.en_screen_title_gallary));
            screenTitle.setTypeface(tf);
            desc.setTypeface(tf);


        } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ku")) {
            Typeface tf = Typeface.createFromAsset(getAssets(), "goran_0.ttf");
            screenTitle.setText(getString(R.string.ku_screen_title_gallary));
            screenTitle.setTypeface(tf);
            desc.setTypeface(tf);

        }

    }

    public void setData() {
        // Both preference keys default to the empty string when absent.
        desc.setText(AppRecord.retrievePrefKeyValue(this, "app.pririlor.image.desc", ""));

        // Loads as a Bitmap so the SimpleTarget receives the decoded image. thumbnail(0.5f) also
        // requests a half-size version and the launcher icon shows in the meantime.
        // DiskCacheStrategy.ALL keeps both the source and the resized result on disk.
        Glide.with(this)
                .load(AppRecord.retrievePrefKeyValue(this, "app.pririlor.image.url", ""))
                .asBitmap()
                .thumbnail(0.5f)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        itemIcon.setImageBitmap(resource);
                        // The progress view is hidden when the bitmap arrives, or when it fails.
                        progressBar1.setVisibility(View.GONE);
                        // Every successful load hands the bitmap to ImageStorage under the same
                        // fixed name, temp.png.
                        ImageStorage.saveToSdCard(resource, "temp.png");


                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        progressBar1.setVisibility(View.GONE);
                    }
                }));


    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.backBtn)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity and returns to whatever screen started
        // it; the transition call below then swaps in the fade animations.
        super.onBackPressed();
        this.finish();//end current activity
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);


    }


}

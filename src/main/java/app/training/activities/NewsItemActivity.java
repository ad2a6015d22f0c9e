/*
 * Shows one news item whose title, description and image address are read through
 * AppRecord.retrievePrefKeyValue under news keys. onCreate inflates the layout and injects the
 * views, then setData fills them. detectedLanguage then picks the screen title string and a font
 * from the stored language value. The image loads asynchronously through Glide, and its callbacks
 * hide the spinner and pass the bitmap to ImageStorage. Both the on-screen back button and the
 * system back key end the screen with a fade transition.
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

public class NewsItemActivity extends AppCompatActivity {


  @InjectView(R.id.screenTilte)
  CustomTextView screenTilte;
  @InjectView(R.id.item_icon)
  ImageView itemIcon;

  @InjectView(R.id.desc)
  CustomTextView desc;

  @InjectView(R.id.progressBar1)
  CircularProgressView progressBar1;

  @InjectView(R.id.newsTitle)
  CustomTextView newsTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.news_item_layout);

    // Injection has to come before setData and detectedLanguage, since both dereference the
    // injected fields.
    ButterKnife.inject(this);

    setData();
    detectedLanguage();
  }

  public void detectedLanguage() {
    // A value of "-1", which is also the default argument passed here, takes the same branch as
    // "ar". A value matching none of the three branches leaves the layout's own title text and
    // fonts untouched.
    if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ar") || AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("-1")) {
      Typeface tf = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
      screenTilte.setText(getString(R.string.ar_screen_news));
      screenTilte.setTypeface(tf);
      newsTitle.setTypeface(tf);
      desc.setTypeface(tf);
    } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("en")) {
      // English uses the same font asset as Arabic; only the title string differs.
      Typeface tf = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
      screenTilte.setText(getString(R.string.en_screen_news));
      screenTilte.setTypeface(tf);
      newsTitle.setTypeface(tf);
      desc.setTypeface(tf);
    } else if (AppRecord.retrievePrefKeyValue(this, "app.pririlor.lang.type", "-1").equals("ku")) {
      // Kurdish is the only branch that loads a different font file.
      Typeface tf = Typeface.createFromAsset(getAssets(), "goran_0.ttf");
      screenTilte.setText(getString(R.string.ku_screen_news));
      screenTilte.setTypeface(tf);
      newsTitle.setTypeface(tf);
      desc.setTypeface(tf);
    }
  }

  public void setData() {

    newsTitle.setText(AppRecord.retrievePrefKeyValue(this, "app.pririlor.news.title", ""));
    desc.setText(AppRecord.retrievePrefKeyValue(this, "app.pririlor.news.desc", ""));

    // The stored image address is loaded as a Bitmap. thumbnail(0.5f) requests a half-size version
    // alongside the full image, and the launcher icon shows until a result arrives.
    // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk.
    Glide.with(NewsItemActivity.this)
        .load(AppRecord.retrievePrefKeyValue(this, "app.pririlor.news.image", ""))
        .asBitmap()
        .thumbnail(0.5f)
        .placeholder(R.mipmap.ic_launcher)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(new SimpleTarget<Bitmap>() {

          // The progress bar is hidden when a bitmap arrives, or when the load fails.
          @Override
          public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

            itemIcon.setImageBitmap(resource);
            progressBar1.setVisibility(View.GONE);
            // The same bitmap that is displayed is also handed to ImageStorage.saveToSdCard under
            // the name "temp.png".
            ImageStorage.saveToSdCard(resource, "temp.png");

          }

          @Override
          public void onLoadFailed(Exception e, Drawable errorDrawable) {
            progressBar1.setVisibility(View.GONE);
          }
        });
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @OnClick(R.id.backBtn)
  public void onClick() {
    // Delegates to onBackPressed, so the back button and the back key share one exit path.
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
    // Called after finish so the fade-in and fade-out animations replace the default transition
    // for this closing screen.
    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
  }

}

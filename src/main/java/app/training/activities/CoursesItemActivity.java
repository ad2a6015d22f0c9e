/*
 * Shows one course item. onCreate inflates the layout and binds the views, then fillData reads the
 * stored row whose remote_id equals the "app.pririlor.item.id" preference. fillData fills in the
 * dates and chooses the title, description, header strings, register image and font by the
 * language preference. It then loads the item image asynchronously and hides the progress
 * indicator when the image arrives. The register button opens RegisterActivity and the back button
 * opens CoursesSubMenuActivity; both finish this screen with a fade transition.
 */
package app.training.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.pririlor.R;
import app.training.AppRecord;
import app.training.components.CustomTextView;
import app.training.database.ItemsBeanTabel;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.List;

public class CoursesItemActivity extends AppCompatActivity {


    /**
     * These fields are filled by ButterKnife.inject in onCreate, so they are null before that
     * call.
     */
    @InjectView(R.id.courseTitle)
    CustomTextView courseTitle;

    @InjectView(R.id.item_icon)
    ImageView itemIcon;

    @InjectView(R.id.desc)
    CustomTextView desc;

    @InjectView(R.id.progressBar1)
    CircularProgressView progressBar1;

    @InjectView(R.id.startDateValue)
    CustomTextView startDateValue;

    @InjectView(R.id.endDateValue)
    CustomTextView endDateValue;

    @InjectView(R.id.startDateHeader)
    CustomTextView startDateHeader;

    @InjectView(R.id.endDateHeader)
    CustomTextView endDateHeader;

    @InjectView(R.id.register)
    ImageButton register;

    @InjectView(R.id.screenTilte)
    CustomTextView screenTilte;

    @InjectView(R.id.parentItem)
    PercentRelativeLayout parentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_item_layout);
        // Must follow setContentView, because the views are looked up in the inflated layout, and
        // must precede fillData, which writes to them.
        ButterKnife.inject(this);
        fillData();
    }

    /**
     * Only the first matching row is used. At least one row with that remote_id must be stored,
     * because get(0) is read without a check.
     */
    public void fillData() {
        List<ItemsBeanTabel> itemsBeanTabels = Select.from(ItemsBeanTabel.class).where(Condition.
                prop("remote_id").eq(AppRecord.retrievePrefKeyValue(CoursesItemActivity.this, "app.pririlor.item.id"))).list();


        // The dates are set the same way whatever the language.
        startDateValue.setText(itemsBeanTabels.get(0).getStart_date());
        endDateValue.setText(itemsBeanTabels.get(0).getEnd_date());

        // Language comes from the "app.pririlor.lang.type" preference, and a missing value ("-1")
        // counts as Arabic. Any other value matches no branch, so the headers, title and
        // description keep their layout text.
        if (AppRecord.retrievePrefKeyValue(CoursesItemActivity.this, "app.pririlor.lang.type", "-1").equals("ar") || AppRecord.retrievePrefKeyValue(CoursesItemActivity.this, "app.pririlor.lang.type", "-1").equals("-1")) {
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTilte.setText(getString(R.string.ar_courses));
            screenTilte.setTypeface(custom_font);
            startDateHeader.setText(getString(R.string.ar_start_date));
            endDateHeader.setText(getString(R.string.ar_end_date));
            courseTitle.setText(itemsBeanTabels.get(0).getAr_title());
            desc.setText(itemsBeanTabels.get(0).getAr_description());

            startDateHeader.setTypeface(custom_font);
            endDateHeader.setTypeface(custom_font);
            courseTitle.setTypeface(custom_font);
            desc.setTypeface(custom_font);
            // The register button's image is also chosen per language, from a separate drawable
            // for each of ar, en and ku.
            register.setImageResource(R.drawable.ar_register);




        } else if (AppRecord.retrievePrefKeyValue(CoursesItemActivity.this, "app.pririlor.lang.type", "-1").equals("en")) {
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "Jazeera.ttf");
            screenTilte.setText(getString(R.string.en_courses));
            screenTilte.setTypeface(custom_font);
            startDateHeader.setText(getString(R.string.en_start_date));
            endDateHeader.setText(getString(R.string.en_end_date));
            courseTitle.setText(itemsBeanTabels.get(0).getEn_title());
            desc.setText(itemsBeanTabels.get(0).getEn_description());
            startDateHeader.setTypeface(custom_font);
            endDateHeader.setTypeface(custom_font);
            courseTitle.setTypeface(custom_font);
            desc.setTypeface(custom_font);
            register.setImageResource(R.drawable.en_register);




        } else if (AppRecord.retrievePrefKeyValue(CoursesItemActivity.this, "app.pririlor.lang.type", "-1").equals("ku")) {
            // Kurdish loads a different font asset from the one Arabic and English share.
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "goran_0.ttf");

            screenTilte.setText(getString(R.string.ku_courses));
            screenTilte.setTypeface(custom_font);
            startDateHeader.setText(getString(R.string.ku_start_date));
            endDateHeader.setText(getString(R.string.ku_end_date));
            courseTitle.setText(itemsBeanTabels.get(0).getKu_title());
            desc.setText(itemsBeanTabels.get(0).getKu_description());
            startDateHeader.setTypeface(custom_font);
            endDateHeader.setTypeface(custom_font);
            courseTitle.setTypeface(custom_font);
            desc.setTypeface(custom_font);
            register.setImageResource(R.drawable.ku_register);


        }


        // The URL is the "training.course.media.url" system property, or its built-in default when
        // that property is unset, followed by the item's image path. A half-size thumbnail is
        // requested alongside the full image, and the launcher icon fills the slot until a bitmap
        // arrives. Both the source and the decoded result go to the disk cache.
        Glide.with(this)
                .load(System.getProperty("training.course.media.url", "http://training.example/media") + itemsBeanTabels.get(0).getImage())
                .asBitmap()
                .thumbnail(0.5f)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        // The progress indicator is hidden only here, once a bitmap has been
                        // delivered to this target.
                        itemIcon.setImageBitmap(resource);
                        progressBar1.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.backBtn, R.id.register})
    public void onClick(View view) {
        // Both ids come from the listeners that the view injector attaches. Any other id matches
        // no case and does nothing.
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;

            case R.id.register:
                Intent intent = new Intent(CoursesItemActivity.this, RegisterActivity.class);
                startActivity(intent);
                // Finishing removes this screen, so leaving RegisterActivity does not lead back
                // here.
                finish();
                // This is called right after startActivity and finish, so the fade replaces the
                // default transition.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }

    }

    @Override
    public void onBackPressed() {

        // Back does not return to the previous screen; it opens a fresh CoursesSubMenuActivity and
        // finishes this one.
        Intent intent = new Intent(CoursesItemActivity.this, CoursesSubMenuActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}

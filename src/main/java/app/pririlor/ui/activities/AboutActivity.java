/*
 * Shows the about text in Arabic or English from the locally stored About record, and refreshes it
 * through DataManager while a loading indicator spins. onCreate lets BaseActivity build and bind
 * the layout and dispatch the current language once. It then injects dataManager, registers itself
 * as the sync listener and starts syncAboutUs. On success, onAboutSync dispatches the language
 * again to reread the record and hides the indicator; on failure it hides the indicator and shows
 * an error dialog. The screen sits in a DraggerView that can only be dragged while the scroll view
 * is at the top.
 */
package app.pririlor.ui.activities;

import android.os.Bundle;

import app.pririlor.AppData;
import app.pririlor.DataManager;
import app.pririlor.Factory;
import app.pririlor.R;
import app.pririlor.components.Language;
import app.pririlor.entities.About;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class AboutActivity extends BaseActivity implements DataManager.SyncAboutInterfaceListener {


    @InjectView(R.id.dragger_view)
    DraggerView draggerView;

    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;


    @InjectView(R.id.scroll)
    ObservableScrollView scroll;

    @InjectView(R.id.aboutTextView)
    CustomTextView aboutTextView;

    @InjectView(R.id.indicator)
    AVLoadingIndicatorView indicator;

    @Inject
    DataManager dataManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Called before super.onCreate so the screen opens with no window transition; onPause does
        // the same when leaving.
        overridePendingTransition(0, 0);

        // The base class sets the layout, binds the views and already calls onArabic or onEnglish,
        // so any About row saved earlier shows before the sync starts; dataManager is still null
        // at that point.
        super.onCreate(savedInstanceState);

        AppData.getInstance().getAppComponent().inject(this);

        draggerView.setDraggerPosition(DraggerPosition.TOP);

        scroll.setScrollViewCallbacks(onObservableScrollViewCallbacks);

        indicator.show();

        // The listener is registered before the sync starts, so even a fast reply reaches
        // onAboutSync or onFailureAboutSync.
        dataManager.setSyncAboutInterfaceListener(this);

        dataManager.syncAboutUs();

    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

    private ObservableScrollViewCallbacks onObservableScrollViewCallbacks
            = new ObservableScrollViewCallbacks() {

        @Override
        public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

            // Dragging the screen away is only allowed while scrolled to the top
            draggerView.setSlideEnabled(scrollY == 0);

        }

        @Override
        public void onDownMotionEvent() {

        }

        @Override
        public void onUpOrCancelMotionEvent(ScrollState scrollState) {

        }

    };

    @Override
    protected int getContentViewId() {
        return R.layout.about_layout;
    }

    @OnClick(R.id.backBtn)
    public void openBack(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        draggerView.closeActivity();

        finish();

    }

    @Override
    public void onArabic() {
        // Opens its own Realm instance and closes it in finally. With no About row stored, get(0)
        // throws, the exception is swallowed and the text stays as it was.
        Realm realm = Realm.getDefaultInstance();
        try{
            RealmResults<About> items = realm.where(About.class).findAll();
            aboutTextView.setText(items.get(0).getAr_about_us());
        }catch (Exception e){
            return;
        }finally {
            realm.close();
        }
    }

    @Override
    public void onEnglish() {
        Realm realm = Realm.getDefaultInstance();
        try{
            RealmResults<About> items = realm.where(About.class).findAll();
            aboutTextView.setText(items.get(0).getEn_about_us());
        }catch (Exception e){
            return;
        }finally {
            realm.close();
        }
    }

    @Override
    public void onAboutSync() {


        // Repeats the language dispatch with an inline Language whose bodies match onArabic and
        // onEnglish, so the freshly synced first About row is shown.
        Factory.determineAppLanguage(new Language() {
            @Override
            public void onArabic() {
                Realm realm = Realm.getDefaultInstance();
                try{
                    RealmResults<About> items = realm.where(About.class).findAll();
                    aboutTextView.setText(items.get(0).getAr_about_us());
                }catch (Exception e){
                    return;
                }finally {
                    realm.close();
                }
            }

            @Override
            public void onEnglish() {
                Realm realm = Realm.getDefaultInstance();
                try{
                    RealmResults<About> items = realm.where(About.class).findAll();
                    aboutTextView.setText(items.get(0).getEn_about_us());
                }catch (Exception e){
                    return;
                }finally {
                    realm.close();
                }
            }
        });

        indicator.hide();

    }

    @Override
    public void onFailureAboutSync() {

        indicator.hide();

        // The content text is the en_timeout string, whatever language the about text uses.
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Error")
                .setContentText(getString(R.string.en_timeout))
                .setConfirmText("Ok").show();

    }
}

/*
 * A contact screen that shows "about" text and a map location from the local Realm store, and
 * sends a contact message through a presenter. onCreate injects the presenter, links scrolling
 * with the drag-to-close container and the map, attaches itself as the presenter's view and
 * requests the about-text sync. On success the first About row is read in the app language, its
 * coordinates are stored, and a marker is placed. The map and the sync may finish in either order.
 * addMarker does nothing while mMap is null, and onMapReady draws from coordinates stored earlier.
 * The send flow runs from onClick, and the ContactUsView callbacks below show progress, field
 * errors and the outcome.
 */
package app.pririlor.ui.activities;

import android.os.Bundle;

import app.pririlor.AppData;
import app.pririlor.Factory;
import app.pririlor.R;
import app.pririlor.components.Language;
import app.pririlor.components.WorkaroundMapFragment;
import app.pririlor.entities.About;
import app.pririlor.mvp.presenters.ContactUsPresenter;
import app.pririlor.mvp.views.ContactUsView;
import app.pririlor.ui.views.CustomEditView;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.wang.avi.AVLoadingIndicatorView;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class ContactUsActivity  extends BaseActivity implements OnMapReadyCallback , ContactUsView {

    @InjectView(R.id.dragger_view)
    DraggerView  draggerView;
    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;
    @InjectView(R.id.scroll)
    ObservableScrollView scroll;
    @InjectView(R.id.aboutTextView)
    CustomTextView aboutTextView;
    @InjectView(R.id.nameEditText)
    CustomEditView nameEditText;
    @InjectView(R.id.emailEditText)
    CustomEditView emailEditText;
    @InjectView(R.id.textEditText)
    CustomEditView textEditText;
    @InjectView(R.id.sendBtnText)
    CustomTextView sendBtnText;
    @Inject
    ContactUsPresenter presenter;
    @InjectView(R.id.indicator)
    AVLoadingIndicatorView indicator;
    /**
     * Null until onMapReady, so any marker drawn before then is skipped by addMarker's check.
     */
    private GoogleMap mMap;
    /**
     * Kept as the raw strings from the About row and parsed only when a marker is drawn.
     */
    String latitude, longitude;
    /**
     * One progress dialog built in onCreate and reused for every send: it is shown and hidden per
     * request and dismissed only in onDestroy.
     */
    SweetAlertDialog pDialog;
    private ObservableScrollViewCallbacks onObservableScrollViewCallbacks = new ObservableScrollViewCallbacks() {
        @Override
        public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
            // Dragging the screen closed is allowed only at the very top. For example, scrollY 0
            // enables it, while scrollY 120 disables it, so an upward swipe in the middle of the
            // content scrolls instead.
            draggerView.setSlideEnabled(scrollY == 0);
        }

        @Override
        public void onDownMotionEvent() {

        }

        @Override
        public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        }
    };
    /**
     * This spinner belongs to the about-text sync and is separate from pDialog, which covers
     * sending.
     */
    @Override
    public void showSyncIndicator(){
        indicator.show();
    }
    @Override
    public void hideSyncIndicator(){
        indicator.hide();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing zero for both animations suppresses the default window transition; onPause does
        // the same.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        // presenter stays null until this call, so it must run before attachView and syncAboutText
        // below.
        AppData.getInstance().getAppComponent().inject(this);
        draggerView.setDraggerPosition(DraggerPosition.TOP);
        scroll.setScrollViewCallbacks(onObservableScrollViewCallbacks);
        // The cast assumes the fragment with id map is a WorkaroundMapFragment; getMapAsync later
        // calls onMapReady on this activity.
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                // While the map is touched, the scroll view is told not to intercept touches, so a
                // drag pans the map instead of scrolling the page.
                scroll.requestDisallowInterceptTouchEvent(true);
            }
        });
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("Sending")
                .setContentText("Pleas Wait ..");
        // Attaching comes before the sync request so that the result has a view to call back into.
        presenter.attachView(this);
        presenter.syncAboutText();
    }

    @Override
    public void onSuccessAboutTextSync() {
        // Whichever language branch runs reads every About row but uses only the first. On an
        // empty table, items.get(0) throws. Likewise, non-numeric coordinates make addMarker's
        // parse throw. Both are swallowed by the empty catch, leaving the text and map unchanged.
        // The Realm instance is closed in finally on every path.
        Factory.determineAppLanguage(new Language() {
            @Override
            public void onArabic() {
                Realm realm = Realm.getDefaultInstance();
                try {
                    RealmResults<About> items= realm.where(About.class).findAll();
                    aboutTextView.setText(items.get(0).getAr_about_us());
                    latitude = items.get(0).getLatitude();
                    longitude = items.get(0).getLongitude();
                    addMarker(latitude,longitude);
                } catch (Exception ex) {
                } finally {
                    realm.close();
                }
            }

            @Override
            public void onEnglish() {
                Realm realm = Realm.getDefaultInstance();
                try {
                    RealmResults<About> items= realm.where(About.class).findAll();
                    aboutTextView.setText(items.get(0).getEn_about_us());
                    latitude = items.get(0).getLatitude();
                    longitude = items.get(0).getLongitude();
                    addMarker(latitude,longitude);
                } catch (Exception ex) {
                } finally {
                    realm.close();
                }
            }
        });
        // Runs after determineAppLanguage returns, whichever branch was taken and whether or not
        // it threw internally.
        indicator.hide();
    }

    @Override
    public void onFailureAboutTextSync() {
        // Any sync failure ends the same way: the spinner is hidden and an error dialog shows the
        // timeout string.
        indicator.hide();
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Error")
                .setContentText(getString(R.string.en_timeout))
                .setConfirmText("Ok")
                .show();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // This keeps the leaving transition silent, matching onCreate.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.contact_us_layout;
    }

    @Override
    protected void onDestroy() {
        // Detaching keeps a late answer from calling back into this destroyed screen, and the
        // progress dialog, only hidden between requests, is dismissed with it.
        presenter.detachView();
        pDialog.dismiss();
        super.onDestroy();
    }

    @OnClick(R.id.backBtn)
    public void openBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The dragger's close is called before finish, which ends the activity.
        draggerView.closeActivity();
        finish();
    }

    @Override
    public void onArabic() {
        // This reads the same first About row as the sync's Arabic branch but draws no marker. It
        // only stores the coordinates, which onMapReady can use if the map becomes ready later.
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<About> items= realm.where(About.class).findAll();
            aboutTextView.setText(items.get(0).getAr_about_us());
            latitude = items.get(0).getLatitude();
            longitude = items.get(0).getLongitude();
        } catch (Exception ex) {
        } finally {
            realm.close();
        }
    }

    @Override
    public void onEnglish() {
        // The English counterpart of onArabic: it fills the text and coordinates from the first
        // row, and an empty table is swallowed by the catch.
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<About> items= realm.where(About.class).findAll();
            aboutTextView.setText(items.get(0).getEn_about_us());
            latitude = items.get(0).getLatitude();
            longitude = items.get(0).getLongitude();
        } catch (Exception ex) {
        } finally {
            realm.close();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before drawing so that addMarker's null check passes.
        mMap = googleMap;
        // Both coordinates are still null if no About row has been read yet; then no marker is
        // drawn here, and the sync's own addMarker call will draw it later.
        if (latitude != null && longitude != null){
            // Stored coordinates that are not numeric draw no marker, as in the sync's reads.
            try {
                addMarker(latitude,longitude);
            } catch (NumberFormatException ex) {
            }
        }
    }

    public void addMarker(String lat, String lng) {
        if (mMap != null) {
            // Clearing first keeps at most one marker on the map, even when both the sync and
            // onMapReady draw.
            mMap.clear();
            // Both strings are parsed with Double.valueOf, for example "30.5" and "31.2" give
            // LatLng(30.5, 31.2); text that is not a number throws NumberFormatException to the
            // caller.
            LatLng smartLocation = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
            mMap.addMarker(new MarkerOptions().position(smartLocation).title("PririLor"));
            CameraUpdate center =
                    CameraUpdateFactory.newLatLng(smartLocation);
            CameraUpdate zoom = CameraUpdateFactory.zoomTo(10);

            // The camera jumps to the point at once, then the zoom to level 10 is animated on top
            // of that centred view.
            mMap.moveCamera(center);
            mMap.animateCamera(zoom);

        }
    }

    @Override
    public void showIndicator() {
        // Errors from the previous attempt are cleared before each new send.
        nameEditText.setError(null);
        emailEditText.setError(null);
        textEditText.setError(null);
        pDialog.show();
        // The dialog cannot be cancelled, so it blocks the screen until hideIndicator is called.
        pDialog.setCancelable(false);
    }

    /**
     * Called only after a successful send, so the user's input is kept when the send fails.
     */
    public void clearData(){
        nameEditText.setText("");
        emailEditText.setText("");
        textEditText.setText("");
    }

    @Override
    public void onNameError(String msg) {
        nameEditText.setError(msg);
    }

    @Override
    public void onEmailError(String msg) {
        emailEditText.setError(msg);
    }

    @Override
    public void onTextError(String msg) {
        textEditText.setError(msg);
    }

    @Override
    public void hideIndicator() {
        // Hidden rather than dismissed, so the same dialog can be shown again on the next send.
        pDialog.hide();
    }

    @Override
    public void onFailureSendEmail(String msg) {
        // The msg argument is not shown; the dialog uses the same timeout text as the sync
        // failure.
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Error")
                .setContentText(getString(R.string.en_timeout))
                .setConfirmText("Ok")
                .show();
    }

    @Override
    public void onSuccessSendEmail() {
        clearData();
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Success")
                .setContentText("success send")
                .setConfirmText("OK")
                .show();
    }

    @OnClick(R.id.sendBtn)
    public void onClick() {
        // The three field texts are passed as they are, including empty strings, and no check is
        // done here.
        presenter.sendEmailRequest(nameEditText.getText().toString(),emailEditText.getText().toString(),textEditText.getText().toString());
    }
}

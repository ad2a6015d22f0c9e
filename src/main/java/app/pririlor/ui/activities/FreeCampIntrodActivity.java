/*
 * Shows the free-campaign introduction. The screen asks DataManager to sync the campaign text.
 * When the success callback arrives, it reads the first stored FreeCampText record from Realm and
 * puts its Arabic or English value in the description view, depending on the app language. Two
 * ripple buttons both open FreeCampMainActivity and differ only in the value they record under
 * "frag.pos" first. A scroll callback lets the drag-to-dismiss container slide only while the
 * content sits at the top, and the loading indicator is hidden on both sync success and sync
 * failure.
 */
package app.pririlor.ui.activities;

import android.os.Bundle;

import app.pririlor.AppData;
import app.pririlor.AppRecord;
import app.pririlor.DataManager;
import app.pririlor.Factory;
import app.pririlor.R;
import app.pririlor.components.Language;
import app.pririlor.entities.FreeCampText;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.andexert.library.RippleView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class FreeCampIntrodActivity extends BaseActivity implements DataManager.FreeCampTextInterfaceListener {

    @Inject
    DataManager dataManager;

    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;

    @InjectView(R.id.registerTextView)
    CustomTextView registerTextView;

    @InjectView(R.id.winnerTextView)
    CustomTextView winnerTextView;

    @InjectView(R.id.descrTextView)
    CustomTextView descrTextView;

    @InjectView(R.id.dragger_view)
    DraggerView draggerView;

    @InjectView(R.id.scroll)
    ObservableScrollView scroll;

    @InjectView(R.id.registerRippleView)
    RippleView registerRippleView;
    @InjectView(R.id.winnerRippleView)
    RippleView winnerRippleView;

    @InjectView(R.id.indicator)
    AVLoadingIndicatorView indicator;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependency injection has to come before the DataManager calls at the end of onCreate,
        // because dataManager stays unset until this line runs.
        AppData.getInstance().getAppComponent().inject(this);

        scroll.setScrollViewCallbacks(onObservableScrollViewCallbacks);

        winnerRippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The winner button records "1" and the register button below records "0" before
                // opening the same screen, so the stored value is the only difference between the
                // two paths.
                AppRecord.put("frag.pos", "1");
                open(FreeCampMainActivity.class);
            }
        });
        registerRippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppRecord.put("frag.pos", "0");
                open(FreeCampMainActivity.class);
            }
        });

        // The listener is registered before the sync starts so that a completion or failure
        // reported by syncFreeCampText is delivered to this activity.
        dataManager.setFreeCampTextInterfaceListener(this);
        dataManager.syncFreeCampText();
    }

    private ObservableScrollViewCallbacks onObservableScrollViewCallbacks = new ObservableScrollViewCallbacks() {
        @Override
        public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
            // drag-to-dismiss only while the content is scrolled to the top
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
        return R.layout.free_camp_intro_layout;
    }

    @Override
    public void onArabic() {
        // Reads index 0 of all FreeCampText rows. If the table is empty, get(0) throws, the catch
        // swallows the exception and the description keeps its current text. The Realm instance is
        // closed in finally on both paths.
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<FreeCampText> realmResults = realm.where(FreeCampText.class).findAll();
            descrTextView.setText(realmResults.get(0).getValue_ar());
        } catch (Exception e) {
        } finally {
            realm.close();
        }
    }

    @Override
    public void onEnglish() {
        Realm realm = Realm.getDefaultInstance();

        try {
            RealmResults<FreeCampText> realmResults = realm.where(FreeCampText.class).findAll();
            descrTextView.setText(realmResults.get(0).getEn_value());
        } catch (Exception e) {
        } finally {
            realm.close();
        }
    }

    @OnClick(R.id.backBtn)
    public void onClick() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // finish is called after the base handling so the screen closes on every back press,
        // including presses routed through the back button's onClick.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onFreeCampTextSync() {
        // Factory.determineAppLanguage calls one of the two branches below. Each branch repeats
        // the read done in onArabic or onEnglish, taking value_ar or en_value from the first row,
        // with the same empty-table behaviour.
        Factory.determineAppLanguage(new Language() {
            @Override
            public void onArabic() {
                Realm realm = Realm.getDefaultInstance();
                try {
                    RealmResults<FreeCampText> realmResults = realm.where(FreeCampText.class).findAll();
                    descrTextView.setText(realmResults.get(0).getValue_ar());
                } catch (Exception e) {
                } finally {
                    realm.close();
                }
            }

            @Override
            public void onEnglish() {
                Realm realm = Realm.getDefaultInstance();
                try {
                    RealmResults<FreeCampText> realmResults = realm.where(FreeCampText.class).findAll();
                    descrTextView.setText(realmResults.get(0).getEn_value());
                } catch (Exception e) {
                } finally {
                    realm.close();
                }
            }
        });

        // The indicator is hidden whatever the text lookup found.
        indicator.hide();
    }

    @Override
    public void onFailureFreeCampTextSync() {
        indicator.hide();
        // The dialog's title and button are fixed English strings, while the body text comes from
        // the en_timeout resource.
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Error")
                .setContentText(getString(R.string.en_timeout))
                .setConfirmText("Ok")
                .show();
    }
}

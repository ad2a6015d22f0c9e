/*
 * Shows the items of one Portfolio in a list inside a left-anchored dragger view that cannot be
 * swiped. Applying a language reads the portfolio from the launching intent's "portfolio" extra
 * and sets the title from its Arabic or English name. The portfolio is also saved to and restored
 * from the instance state under the same key. Tapping an item opens its URL in another app.
 */
package app.pririlor.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import app.pririlor.R;
import app.pririlor.entities.Portfolio;
import app.pririlor.ui.adapters.PortfolioDetailsAdapter;
import app.pririlor.ui.views.CustomTextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.ppamorim.dragger.DraggerPosition;
import com.github.ppamorim.dragger.DraggerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import org.parceler.Parcels;

public class PortfolioDetailsActivity extends BaseListActivity  implements PortfolioDetailsAdapter.PortfolioDetailsAdapterInterface{


    @InjectView(R.id.dragger_view)
    DraggerView draggerView;

    @InjectView(R.id.screenTitleTextView)
    CustomTextView screenTitleTextView;



    Portfolio portfolio;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Zero animations replace the default window transition when opening, and onPause does the
        // same when leaving.
        overridePendingTransition(0,0);
        super.onCreate(savedInstanceState);
        draggerView.setDraggerPosition(DraggerPosition.LEFT);
        draggerView.setSlideEnabled(false);
        // getAdapter dereferences portfolio, so the portfolio has to be loaded before the list
        // asks for its adapter.
        initList(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Parcelable wrapped = Parcels.wrap(portfolio);
        outState.putParcelable("portfolio", wrapped);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        if(savedInstanceState != null && savedInstanceState.containsKey("portfolio")){
            // Parcels.unwrap turns the saved parcel back into a Portfolio; a bundle without the
            // key keeps the current value.
            portfolio = Parcels.unwrap(savedInstanceState.getParcelable("portfolio"));
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0,0);
        super.onPause();
    }



    @Override
    public int getLoadMorView() {
        return 0;
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {

    }

    @Override
    public UltimateViewAdapter getAdapter() {
        return new PortfolioDetailsAdapter(this,portfolio.getItems());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.portfolio_details_layout;
    }

    @OnClick(R.id.backBtn)
    public void openBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; closing the dragger and finishing take its place.
        draggerView.closeActivity();
        finish();
    }

    @Override
    public void onArabic() {
        // Each language switch rereads the portfolio from the intent, replacing any restored copy.
        portfolio = Parcels.unwrap(getIntent().getParcelableExtra("portfolio"));
        screenTitleTextView.setText(portfolio.getAr_name());
    }

    @Override
    public void onEnglish() {
        portfolio = Parcels.unwrap(getIntent().getParcelableExtra("portfolio"));
        screenTitleTextView.setText(portfolio.getEn_name());
    }

    @Override
    public void onItemClick(final String url) {
        // If starting the viewer throws, for example when no app handles the link, the exception
        // is dropped and the screen stays as it is.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse( url));
                    startActivity(i);
                }catch (Exception ignored){
                }
            }
        });
    }
}

/*
 * Binds six ProfileActivity fields to views found by id in source. Both the back button and the
 * logout view route clicks to the activity's single onClick(View), which receives the clicked view
 * so it can tell the two apart by id.
 */
package app.training.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ProfileActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProfileActivity target, Object source) {
    View view;
    // The back button is both stored in a field and given a click listener. That is why its
    // description names the field and the method together.
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
    target.backBtn = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // The clicked view is passed on unchanged; onClick switches on its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screenTitle, "field 'screenTitle'");
    target.screenTitle = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = (PercentRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = (CircularProgressView) view;
    // The logout view only receives a listener and is never stored, which is why reset does not
    // touch it.
    view = finder.findRequiredView(source, R.id.logout, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the six fields are nulled. The listeners on the back button and the logout view stay
   * attached.
   */
  public static void reset(ProfileActivity target) {
    target.backBtn = null;
    target.screenTitle = null;
    target.header = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBar1 = null;
  }
}

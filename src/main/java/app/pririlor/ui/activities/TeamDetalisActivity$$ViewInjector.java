/*
 * Binds TeamDetalisActivity's views and clicks from a source. inject finds each id through the
 * finder and casts the dragger, title, flipper and loading indicator into fields. It sends back
 * clicks to openBack and both navigation buttons to onClick. reset nulls the four fields but
 * leaves the listeners on their views.
 */
package app.pririlor.ui.activities;

import android.view.View;
import android.widget.AdapterViewFlipper;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.github.ppamorim.dragger.DraggerView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeamDetalisActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TeamDetalisActivity target, Object source) {
    View view;
    // Each lookup raises an error naming the quoted member if the id is absent from the source.
    view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
    target.draggerView = (DraggerView) view;
    view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
    target.screenTitleTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.flipper, "field 'flipper'");
    target.flipper = (AdapterViewFlipper) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (AVLoadingIndicatorView) view;
    view = finder.findRequiredView(source, R.id.backBtn, "method 'openBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.openBack();
        }
      });
    // Next and previous share one handler and pass the clicked view, so onClick picks the
    // direction from its id.
    view = finder.findRequiredView(source, R.id.nextBtn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.prevBtn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * After this runs, code that reads these fields sees null, so call it only once the views are no
   * longer used.
   */
  public static void reset(TeamDetalisActivity target) {
    target.draggerView = null;
    target.screenTitleTextView = null;
    target.flipper = null;
    target.indicator = null;
  }
}

/*
 * Binds NewsItemActivity's view fields to the views that the finder locates by id inside source,
 * and points the back button's click at the activity's no-argument onClick. reset clears those
 * fields again.
 */
package app.training.activities;

import android.view.View;
import android.widget.ImageView;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class NewsItemActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with the quoted description if the id is absent, so the
   * layout must contain all six ids. The casts assume each id names a view of the field's type.
   */
  public static void inject(ButterKnife.Finder finder, final NewsItemActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.screenTilte, "field 'screenTilte'");
    target.screenTilte = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.item_icon, "field 'itemIcon'");
    target.itemIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = (CircularProgressView) view;
    view = finder.findRequiredView(source, R.id.newsTitle, "field 'newsTitle'");
    target.newsTitle = (CustomTextView) view;
    // The back button is only looked up to attach a listener. No field holds it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Only the field references are cleared. The click listener stays attached to the back button
   * view.
   */
  public static void reset(NewsItemActivity target) {
    target.screenTilte = null;
    target.itemIcon = null;
    target.desc = null;
    target.progressBar1 = null;
    target.newsTitle = null;
  }
}

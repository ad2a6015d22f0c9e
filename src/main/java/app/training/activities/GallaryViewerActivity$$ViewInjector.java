/*
 * Binds GallaryViewerActivity's views for ButterKnife. inject finds four required views by id in
 * source, casts them into the target's fields, and attaches a listener that sends back-button
 * clicks to the target's no-argument onClick. reset sets the four fields back to null but leaves
 * the listener attached.
 */
package app.training.activities;

import android.view.View;
import android.widget.ImageView;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class GallaryViewerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GallaryViewerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.screenTitle, "field 'screenTitle'");
    target.screenTitle = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.item_icon, "field 'itemIcon'");
    target.itemIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = (CircularProgressView) view;
    // A missing backBtn fails here the same way a missing field does, since findRequiredView is
    // used for both.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  public static void reset(GallaryViewerActivity target) {
    target.screenTitle = null;
    target.itemIcon = null;
    target.desc = null;
    target.progressBar1 = null;
  }
}

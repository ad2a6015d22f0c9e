/*
 * Connects a NewsMenuAdapter.ViewHolder to its row views. inject looks up each id in the source
 * view and casts the result into the matching holder field, and reset sets those three fields back
 * to null.
 */
package app.training.adapters;

import android.view.View;
import android.widget.ImageView;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.zhy.android.percent.support.PercentRelativeLayout;

public class NewsMenuAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final app.training.adapters.NewsMenuAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with this field description if the row has no such id, so the layout
    // must contain all three views.
    view = finder.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'");
    target.nameTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = (PercentRelativeLayout) view;
  }

  public static void reset(app.training.adapters.NewsMenuAdapter.ViewHolder target) {
    target.nameTextView = null;
    target.imageView = null;
    target.btn = null;
  }
}

/*
 * Looks up the ImageView and the PercentRelativeLayout btn of a GallaryAdapter.ViewHolder by
 * resource id and casts them; reset sets both fields to null. findRequiredView throws if the row
 * layout lacks either id.
 */
package app.training.adapters;

import android.view.View;
import android.widget.ImageView;

import app.pririlor.R;

import butterknife.ButterKnife;

import com.zhy.android.percent.support.PercentRelativeLayout;

public class GallaryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GallaryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = (PercentRelativeLayout) view;
  }

  public static void reset(GallaryAdapter.ViewHolder target) {
    target.imageView = null;
    target.btn = null;
  }
}

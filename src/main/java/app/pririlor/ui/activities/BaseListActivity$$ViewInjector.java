/*
 * Binds the required recycleView id to BaseListActivity.recycleView, failing through ButterKnife's
 * findRequiredView when the layout lacks it; reset nulls the field.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

@SuppressWarnings("ALL")
public class BaseListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaseListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
    target.recycleView = (UltimateRecyclerView) view;
  }
  public static void reset(BaseListActivity target) {
    target.recycleView = null;
  }
}

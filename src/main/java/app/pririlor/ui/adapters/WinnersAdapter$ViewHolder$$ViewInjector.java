/*
 * Copies the winner row's views into a WinnersAdapter.ViewHolder. inject fills both fields from
 * the row through the ButterKnife finder, and reset clears them again.
 */
package app.pririlor.ui.adapters;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

/**
 * Binds the winner row's two text views by id. findRequiredView fails on a missing id rather than
 * leaving a field null.
 */
public class WinnersAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WinnersAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'");
    // The cast assumes the layout declares nameTextView as a CustomTextView; any other widget
    // class there throws ClassCastException here.
    target.nameTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.giftTextView, "field 'giftTextView'");
    target.giftTextView = (CustomTextView) view;
  }

  /**
   * Clears the view references so the holder keeps none after reset.
   */
  public static void reset(WinnersAdapter.ViewHolder target) {
    target.nameTextView = null;
    target.giftTextView = null;
  }
}

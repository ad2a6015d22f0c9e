/*
 * Wires a team member row holder. inject fetches the name and position text views, the round
 * member image and the loading indicator by resource id from the source, and casts them into the
 * holder's fields. reset clears those four fields. A missing id makes findRequiredView fail inside
 * inject, naming the field in its message.
 */
package app.pririlor.ui.adapters;

import android.view.View;

import app.pririlor.R;
import app.pririlor.ui.views.CircularImageView;
import app.pririlor.ui.views.CustomTextView;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

public class TeamDetailsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TeamDetailsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'");
    target.nameTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.positionTextView, "field 'positionTextView'");
    target.positionTextView = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.memberImage, "field 'memberImage'");
    target.memberImage = (CircularImageView) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (AVLoadingIndicatorView) view;
  }

  public static void reset(TeamDetailsAdapter.ViewHolder target) {
    target.nameTextView = null;
    target.positionTextView = null;
    target.memberImage = null;
    target.indicator = null;
  }
}

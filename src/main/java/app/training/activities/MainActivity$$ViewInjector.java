/*
 * Binds MainActivity's view fields and click handlers to the views found in source. inject looks
 * up each id through the Finder, casts the view into the matching field of target, and gives it a
 * listener that forwards the click to target. Nine fields receive a view and ten views receive a
 * listener. Nine of those listeners go to target.onClick and the back button's goes to
 * onBackClick. reset sets the nine fields back to null, so the views must exist before inject
 * runs, and MainActivity calls it right after setContentView.
 */
package app.training.activities;

import android.view.View;
import android.widget.ImageButton;

import app.pririlor.R;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.zhy.android.percent.support.PercentRelativeLayout;

public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final app.training.activities.MainActivity target, Object source) {
    // One local holds each looked-up view in turn, so every cast and listener in a block refers to
    // the view found just above it.
    View view;
    // findRequiredView raises an error when the id is not in source. The quoted text names the
    // field and method that needed the view, for use in that error.
    view = finder.findRequiredView(source, R.id.newsBtn, "field 'newsBtn' and method 'onClick'");
    target.newsBtn = (ImageButton) view;
    // Every navigation listener calls the same target.onClick. That method tells the buttons apart
    // by switching on the view's id, so a new button only works once it has its own case there.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.profileBtn, "field 'profileBtn' and method 'onClick'");
    target.profileBtn = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.coursBtn, "field 'coursBtn' and method 'onClick'");
    target.coursBtn = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.gallaryBtn, "field 'gallaryBtn' and method 'onClick'");
    target.gallaryBtn = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.facebookBtn, "field 'facebookBtn' and method 'onClick'");
    target.facebookBtn = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.contactBtn, "field 'contactBtn' and method 'onClick'");
    target.contactBtn = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // langName and selectLangText only get field assignments and no listener, so taps on these
    // labels are not handled here.
    target.langName = (CustomTextView) finder.findRequiredView(source, R.id.langName, "field 'langName'");
    view = finder.findRequiredView(source, R.id.selectLangText, "field 'selectLangText'");
    target.selectLangText = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.langList, "field 'langList' and method 'onClick'");
    target.langList = (PercentRelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // developerWebSiteBtn and selectBtn get a listener but no field, which is why reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.developerWebSiteBtn, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.selectBtn, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back button is the one view whose clicks go to onBackClick instead of onClick.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onBackClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onBackClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared. The listeners attached in inject stay on the views.
   */
  public static void reset(app.training.activities.MainActivity target) {
    target.newsBtn = null;
    target.profileBtn = null;
    target.coursBtn = null;
    target.gallaryBtn = null;
    target.facebookBtn = null;
    target.contactBtn = null;
    target.langName = null;
    target.selectLangText = null;
    target.langList = null;
  }
}

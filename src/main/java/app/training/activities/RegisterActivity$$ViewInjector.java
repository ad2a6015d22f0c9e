/*
 * Binds the register screen's views to RegisterActivity's fields and connects its two image
 * buttons to the activity's click handler. inject finds each id in source through finder, casts
 * the view to the field's declared type and stores it on target. reset sets the same fourteen
 * fields back to null. inject has to run before the activity reads any of these fields.
 */
package app.training.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import app.pririlor.R;
import app.training.components.CustomEditView;
import app.training.components.CustomTextView;

import butterknife.ButterKnife;

import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * ButterKnife injector for app.training.activities.RegisterActivity
 */
public class RegisterActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final app.training.activities.RegisterActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and its message names the field
    // given in the string. Each of these views must therefore exist in the inflated layout. A view
    // of a different class fails at the cast that follows.
    view = finder.findRequiredView(source, R.id.screenTilte, "field 'screenTilte'");
    target.screenTilte = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = (PercentRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.nameEditText, "field 'nameEditText'");
    target.nameEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.ageEditText, "field 'ageEditText'");
    target.ageEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.phoneEditText, "field 'phoneEditText'");
    target.phoneEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.emailEditText, "field 'emailEditText'");
    target.emailEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.workEditText, "field 'workEditText'");
    target.workEditText = (CustomEditView) view;
    view = finder.findRequiredView(source, R.id.malCheckBox, "field 'malCheckBox'");
    target.malCheckBox = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.malName, "field 'malName'");
    target.malName = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.femalCheckBox, "field 'femalCheckBox'");
    target.femalCheckBox = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.femalName, "field 'femalName'");
    target.femalName = (CustomTextView) view;
    view = finder.findRequiredView(source, R.id.sexName, "field 'sexName'");
    target.sexName = (CustomTextView) view;
    // The description names both the field and the method because this view is also given a
    // listener below.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = (ImageButton) view;
    // The back and sendBtn listeners both forward to the same target.onClick, which tells the
    // buttons apart by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sendBtn, "field 'sendBtn' and method 'onClick'");
    target.sendBtn = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that inject set, so target stops holding the views. The click listeners stay
   * on the views themselves.
   */
  public static void reset(app.training.activities.RegisterActivity target) {
    target.screenTilte = null;
    target.header = null;
    target.nameEditText = null;
    target.ageEditText = null;
    target.phoneEditText = null;
    target.emailEditText = null;
    target.workEditText = null;
    target.malCheckBox = null;
    target.malName = null;
    target.femalCheckBox = null;
    target.femalName = null;
    target.sexName = null;
    target.back = null;
    target.sendBtn = null;
  }
}

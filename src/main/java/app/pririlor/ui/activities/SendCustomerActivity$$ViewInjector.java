/*
 * Binds a SendCustomerActivity to its layout. The dragger, title, name and phone inputs and the
 * register button text go into fields. The back and register buttons only receive click listeners,
 * which call openBack and the no-argument onClick. No parent binding is run here.
 */
package app.pririlor.ui.activities;

import android.view.View;

import app.pririlor.R;

import butterknife.ButterKnife;

public class SendCustomerActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final app.pririlor.ui.activities.SendCustomerActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
        target.draggerView = (com.github.ppamorim.dragger.DraggerView) view;
        view = finder.findRequiredView(source, R.id.screenTitleTextView, "field 'screenTitleTextView'");
        target.screenTitleTextView = (app.pririlor.ui.views.CustomTextView) view;
        view = finder.findRequiredView(source, R.id.nameEditText, "field 'nameEditText'");
        target.nameEditText = (app.pririlor.ui.views.CustomEditView) view;
        view = finder.findRequiredView(source, R.id.phoneEditText, "field 'phoneEditText'");
        target.phoneEditText = (app.pririlor.ui.views.CustomEditView) view;
        view = finder.findRequiredView(source, R.id.registerBtnText, "field 'registerBtnText'");
        target.registerBtnText = (app.pririlor.ui.views.CustomTextView) view;
        // findRequiredView fails with the quoted description if the id is absent from the layout,
        // so every id here must exist.
        view = finder.findRequiredView(source, R.id.backBtn, "method 'openBack'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.openBack();
            }
        });
        view = finder.findRequiredView(source, R.id.registerBtn, "method 'onClick'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onClick();
            }
        });
    }

    /**
     * Only the five field references are cleared; the two click listeners stay on their views and
     * still point at the target.
     */
    public static void reset(app.pririlor.ui.activities.SendCustomerActivity target) {
        target.draggerView = null;
        target.screenTitleTextView = null;
        target.nameEditText = null;
        target.phoneEditText = null;
        target.registerBtnText = null;
    }
}

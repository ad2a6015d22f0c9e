/*
 * Passes its inflation arguments straight to the parent and adds no fields or overrides, so any
 * change there applies here too.
 */
package app.training.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The training screens' name for app.pririlor.ui.views.CustomEditView: the same widget.
 */
public class CustomEditView extends app.pririlor.ui.views.CustomEditView {

    public CustomEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

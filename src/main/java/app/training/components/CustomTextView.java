/*
 * ContactActivity and its injector use this type for screenTitle; it forwards construction to the
 * parent and overrides nothing.
 */
package app.training.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The training screens' name for app.pririlor.ui.views.CustomTextView: the same widget.
 */
public class CustomTextView extends app.pririlor.ui.views.CustomTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

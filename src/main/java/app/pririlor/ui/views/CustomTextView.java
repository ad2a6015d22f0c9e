/*
 * Adds no behaviour to TextView and has only the inflation constructor;
 * app.training.components.CustomTextView extends it.
 */
package app.pririlor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView for the app's texts; screens set its typeface for their language.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Adds no behaviour to EditText and has only the inflation constructor;
 * app.training.components.CustomEditView extends it.
 */
package app.pririlor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText for the app's forms; screens set its typeface for their language.
 */
public class CustomEditView extends EditText {

    public CustomEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

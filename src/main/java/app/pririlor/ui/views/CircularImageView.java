/*
 * Adds no behaviour to ImageView and has only the two-argument constructor that layout inflation
 * calls.
 */
package app.pririlor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView for round photos and logos; adapters set its bitmap.
 */
public class CircularImageView extends ImageView {

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.github.ppamorim.dragger;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Dragger library, which no registry serves: a FrameLayout holding the screen's
 * content and its shadow view. It has no drag gesture, so the edge and the sliding switch change
 * nothing; closeActivity() finishes the activity that shows it.
 */
public class DraggerView extends FrameLayout {

    public DraggerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDraggerPosition(DraggerPosition draggerPosition) {
    }

    public void setSlideEnabled(boolean slideEnabled) {
    }

    public void closeActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}

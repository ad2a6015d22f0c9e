/*
 * Base for the fragments in this package, giving them two pixel measurements read from the host
 * activity; both return 0 while no activity is attached.
 */
package app.pririlor.ui.fragments;

import android.app.Activity;
import android.content.res.TypedArray;
import android.support.v4.app.Fragment;
import android.util.TypedValue;

import app.pririlor.R;

/**
 * Base fragment for use with ObservableScrollView.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Reads the theme's actionBarSize attribute as whole pixels; -1 comes back if the theme leaves
     * it unset.
     */
    protected int getActionBarSize() {
        int actionBarSize = 0;
        Activity activity = getActivity();
        if (activity != null) {
            TypedValue typedValue = new TypedValue();
            int[] textSizeAttr = new int[] { R.attr.actionBarSize };
            int indexOfAttrTextSize = 0;
            TypedArray a = activity.obtainStyledAttributes(typedValue.data, textSizeAttr);
            actionBarSize = a.getDimensionPixelSize(indexOfAttrTextSize, -1);
            // Hands the TypedArray back for reuse, so it must not be read after this.
            a.recycle();
        }
        return actionBarSize;
    }

    protected int getScreenHeight() {
        Activity activity = getActivity();
        if (activity == null) {
            return 0;
        }
        return activity.findViewById(android.R.id.content).getHeight();
    }
}

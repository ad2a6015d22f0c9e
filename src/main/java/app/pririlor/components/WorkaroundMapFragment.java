/*
 * Wraps the map fragment's own view in a FrameLayout whose dispatchTouchEvent calls a registered
 * callback before normal dispatch. The callback carries no event data and fires for every event of
 * a gesture (down, each move, up), and the event still reaches the map unchanged. setListener may
 * be called at any time; with no listener the wrapper only passes events through.
 */
package app.pririlor.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment that reports touches on the map, so a scrolling parent can be told to leave the
 * gesture to the map.
 */
public class WorkaroundMapFragment extends SupportMapFragment {

    private OnTouchListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The map's view is wrapped, so every touch event on it passes through the wrapper first.
        FrameLayout wrapper = new FrameLayout(inflater.getContext()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (listener != null) {
                    listener.onTouch();
                }
                // Returning super's result keeps the map's own handling of the event intact.
                return super.dispatchTouchEvent(event);
            }
        };
        wrapper.addView(super.onCreateView(inflater, container, savedInstanceState));
        return wrapper;
    }

    public void setListener(OnTouchListener listener) {
        this.listener = listener;
    }

    public interface OnTouchListener {
        void onTouch();
    }
}

/*
 * Tracks one finger per gesture: a DOWN stores the raw screen Y, and an UP that ends far enough
 * above it calls onSwipeUp. The threshold is turned from dp into pixels once, in the constructor.
 * Subclasses override the empty onSwipeUp to react.
 */
package app.call.core.main.shared.touch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Calls onSwipeUp when a touch ends at least SWIPE_DISTANCE dp above where it began.
 */
public class SwipeTouchListener implements View.OnTouchListener {
    public static final int SWIPE_DISTANCE = 50;
    public final float minDistance;
    public float downY;

    public SwipeTouchListener(Context context) {
        // Converts 50 dp to pixels for this display: at density 2.0, minDistance is 100 px.
        minDistance = SWIPE_DISTANCE * context.getResources().getDisplayMetrics().density;
    }

    public void onSwipeUp() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && downY - event.getRawY() >= minDistance) {
            onSwipeUp();
        }
        // Every event is consumed, which makes sure the view also receives the UP that follows its
        // DOWN.
        return true;
    }
}

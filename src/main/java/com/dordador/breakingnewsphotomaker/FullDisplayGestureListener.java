package com.dordador.breakingnewsphotomaker;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A mostly horizontal fling steps through the pictures: to the left shows the next one, to the
 * right the previous one.
 */
class FullDisplayGestureListener extends GestureDetector.SimpleOnGestureListener {
    final FullDisplay activity;

    FullDisplayGestureListener(FullDisplay activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(velocityX) <= Math.abs(velocityY)) {
            return false;
        }
        if (velocityX < 0) {
            activity.showNext();
        } else {
            activity.showPrevious();
        }
        return true;
    }
}

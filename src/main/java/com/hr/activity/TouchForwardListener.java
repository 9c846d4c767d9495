/*
 * Passes every touch on the view to MainActivity's gesture detector. Returning true consumes the
 * event, so the view's own touch handling never runs.
 */
package com.hr.activity;

import android.view.MotionEvent;
import android.view.View;

class TouchForwardListener implements android.view.View.OnTouchListener {
    final MainActivity activity;

    TouchForwardListener(MainActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        activity.gestureDetector.onTouchEvent(event);
        return true;
    }
}

/*
 * Contract for a touch gesture detector that reports to a registered OnGestureListener and tells
 * whether a scale is in progress.
 */
package com.brarara.driver.pics.browse;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    void setOnGestureListener (OnGestureListener listener);
}

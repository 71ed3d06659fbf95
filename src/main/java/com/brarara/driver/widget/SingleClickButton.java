/*
 * Widget that swallows a touch press arriving within 1500 ms of the previous press, while other
 * touch events pass through to the superclass.
 */
package com.brarara.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ralsafen.android.widget.Widget;

/**
 * 防止重复点击的控件
 */
public class SingleClickButton extends Widget {
    private long last_time   = 0;
    private static final int TIME_GAP = 1500;

    public SingleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long current_time = System.currentTimeMillis();
            if (current_time - last_time < TIME_GAP) {
                // A swallowed press also resets the timer, so presses 1000 ms apart stay blocked
                // after the first one, since each gap is under 1500.
                last_time = current_time;
                return true;
            }
            last_time = current_time;
        }
        return super.onTouchEvent(event);
    }
}

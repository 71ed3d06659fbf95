/*
 * Provides a container widget that fades its background while pressed and reports each release as
 * a press. onCreate installs an OnTouchableOpacity listener with the activeOpacity read from
 * attributes. That listener forwards each ACTION_UP to the onPress callback stored by setOnPress.
 * Widget.setOnPress reuses OnTouchableOpacity with a fixed opacity.
 */
package com.ralsafen.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarara.driver.R;
import com.ralsafen.android.r.Styleable;

public class TouchableOpacity extends Widget {
    private OnClickListener onPress;
    private float activeOpacity;

    public TouchableOpacity(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void onAttributeSet(Context context, AttributeSet attrs, Styleable styleable) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TouchableOpacity);
        // Index 0 is the first attribute in the TouchableOpacity styleable, and 0.5 is used when
        // it is not set.
        activeOpacity = typedArray.getFloat(0, 0.5f);
        typedArray.recycle();
    }

    @Override
    public void onCreate() {
        // This replaces any earlier touch listener. The callback reads onPress at click time, so a
        // later setOnPress value is picked up.
        setOnTouchListener(new OnTouchableOpacity(this, activeOpacity) {
            @Override
            public void onClick(View v) {
                if (onPress != null)
                    onPress.onClick(v);
            }
        });
    }

    @Override
    public void setOnPress(OnClickListener onClickListener) {
        this.onPress = onClickListener;
        // Null removes the touch listener entirely. A non-null value installs the listener
        // from onCreate again, so presses reach the new callback.
        if (onClickListener == null) {
            setOnTouchListener(null);
        } else {
            onCreate();
        }
    }

    @Override
    public boolean performClick() {
        // Returns true without calling the superclass, so a listener set with setOnClickListener
        // is not invoked from here.
        return true;
    }


    /**
     * Touch listener that dims a view's background between ACTION_DOWN and ACTION_UP or
     * ACTION_CANCEL, and calls onClick on release.
     */
    public static abstract class OnTouchableOpacity implements View.OnTouchListener {
        ViewGroup widget;
        float activeOpacity;

        /**
         * Marks that this listener added the LTGRAY background, so release removes it
         * again.
         */
        boolean setColor = false;

        public OnTouchableOpacity(ViewGroup widget, float activeOpacity) {
            this.widget = widget;
            this.activeOpacity = activeOpacity;
        }

        public abstract void onClick(View v);

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Fade the widget's own background, or its first child's when it has none
            View bgView;
            if (this.widget.getBackground() != null) {
                bgView = this.widget;
            } else {
                bgView = this.widget.getChildAt(0);
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A view without a background gets a temporary LTGRAY one so there is
                    // something to fade. ImageViews are skipped.
                    if (!(bgView instanceof ImageView) && bgView.getBackground() == null) {
                        bgView.setBackgroundColor(Color.LTGRAY);
                        setColor = true;
                    }
                    if (bgView.getBackground() != null)
                        bgView.getBackground().setAlpha((int) (activeOpacity * 255));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (bgView.getBackground() != null)
                        bgView.getBackground().setAlpha(255);
                    if (setColor) {
                        bgView.setBackground(null);
                        setColor = false;
                    }
                    break;
            }
            // onClick runs on every ACTION_UP without checking that the pointer is still over the
            // view. ACTION_CANCEL only restores the background.
            if (MotionEvent.ACTION_UP == event.getAction()) {
                onClick(v);
            }
            // Returning true consumes ACTION_DOWN, which the view needs in order to keep receiving
            // the later ACTION_UP.
            return true;
        }
    }
}

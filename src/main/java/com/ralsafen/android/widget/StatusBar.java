/*
 * Widget that paints itself with the bar_color attribute and carries an isBlack flag;
 * StatusBarUtil reads both when it styles the window's status bar.
 */
package com.ralsafen.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ralsafen.android.r.Styleable;

public class StatusBar extends Widget {
    private int color;
    private boolean isBlack;

    public StatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttributeSet(Context context, AttributeSet attrs, Styleable styleable) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.StatusBar);
        // The default 0xFFFFFF has alpha 0, so an unset color is fully transparent, not white.
        color = typedArray.getColor(styleable.StatusBar_bar_color, 0xFFFFFF);
        isBlack = typedArray.getBoolean(styleable.StatusBar_isBlack, false);
        typedArray.recycle();
    }

    @Override
    public void onCreate() {
        setBackgroundColor(color);
    }

    public boolean isBlack() {
        return isBlack;
    }

    public int getColor() {
        return color;
    }

    /**
     * Changes only the background; getColor still returns the attribute value.
     */
    public void setColor(int color) {
        setBackgroundColor(color);
    }
}

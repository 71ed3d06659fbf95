/*
 * LinearLayout that reads a modal height, width and gravity from the FlexLayout styleable.
 * layout() applies them to its FrameLayout.LayoutParams, so it must run after the view is added to
 * a FrameLayout. getModalGravity maps the same gravity strings to Gravity constants for the
 * caller's container.
 */
package com.ralsafen.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralsafen.android.r.RManager;
import com.ralsafen.android.r.Styleable;

public class ModalLayout extends LinearLayout {
    private int height;
    private int width;
    private String gravity;

    public ModalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Styleable styleable = RManager.getStyleable();
        TypedArray ta = context.obtainStyledAttributes(attrs, styleable.FlexLayout);
        // 0 means unset, so an explicit size of 0 cannot be requested and the XML size is kept.
        height = ta.getDimensionPixelSize(styleable.FlexLayout_height, 0);
        width = ta.getDimensionPixelSize(styleable.FlexLayout_width, 0);
        gravity = ta.getString(styleable.FlexLayout_gravity);
        ta.recycle();
    }

    /**
     * Raw pixel height from the attribute, 0 when unset.
     */
    public int getModalHeight() {
        return height;
    }

    public int getModalGravity() {
        // If the gravity attribute is absent it stays null, which gives 0.
        switch (gravity == null ? "" : gravity) {
            // Matching is exact and case-sensitive; any other string gives 0, meaning no gravity.
            case "bottom":
                return Gravity.BOTTOM;
            case "center":
                return Gravity.CENTER;
            case "top":
                return Gravity.TOP;
            default:
                return 0;
        }
    }

    public void layout() {
        // Throws ClassCastException if the parent's params are not FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)getLayoutParams();
        // The params object is changed in place, with no setLayoutParams or requestLayout call.
        if (height != 0) layoutParams.height = height;
        if (width != 0) layoutParams.width = width;
        // Unlike getModalGravity, an unknown string leaves the existing gravity as it is.
        switch (gravity == null ? "" : gravity) {
            case "bottom":
                layoutParams.gravity = Gravity.BOTTOM;
                break;
            case "center":
                layoutParams.gravity = Gravity.CENTER;
                break;
            case "top":
                layoutParams.gravity = Gravity.TOP;
                break;
        }
    }
}

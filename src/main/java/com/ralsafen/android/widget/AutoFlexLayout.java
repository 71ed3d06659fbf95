/*
 * Lays out children left to right and wraps to a new line when the next child would not fit. split
 * is the horizontal gap and splitHeight the vertical gap. onMeasure only measures the children.
 * The layout's own height is set after layout, by posting a LayoutParams change computed from the
 * line count and the last child's height. Each child is placed from the previous child's bounds,
 * so placement depends on index order.
 */
package com.ralsafen.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ralsafen.android.AndroidApplication;
import com.ralsafen.android.r.RManager;
import com.ralsafen.android.r.Styleable;

public class AutoFlexLayout extends ViewGroup {
    private int split;
    private int splitHeight;
    private float density;

    public AutoFlexLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
        density = AndroidApplication.density;
        Styleable styleable = RManager.getStyleable();
        TypedArray ta = context.obtainStyledAttributes(attrs, styleable.FlexLayout);
        // split defaults to 12dp in pixels from the application density; splitHeight defaults to
        // 0.
        split = ta.getDimensionPixelSize(styleable.FlexLayout_split, (int)(density * 12f));
        splitHeight = ta.getDimensionPixelSize(styleable.FlexLayout_split_height, (int)(density * 0f));
        ta.recycle();
        // A splitHeight of 0, given or defaulted, is replaced by split, so the vertical gap is
        // never zero.
        if (splitHeight == 0) splitHeight = split;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  //测量
        // The default measured size comes from the parent's specs, and each child is measured
        // against those same specs, so a child may take up to the full width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i=0,len=getChildCount();i<len;i++){
            View child = getChildAt(i);
            measureChild(child,widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // h: height of the last child, n: number of wrapped lines
        int h = 0;
        int n = 0;
        for (int i=0,len=getChildCount(),left,right,top,bottom;i<len;i++){
            View childView = getChildAt(i);
            h = childView.getMeasuredHeight();
            int w = childView.getMeasuredWidth();
            left = split;
            right = left+w;
            top = splitHeight;
            bottom = top+h;
            // Later children start on the previous child's line: left is its right edge, and top
            // and bottom are copied from it.
            if (i > 0) {
                View c = getChildAt(i-1);
                left = c.getRight();
                bottom = c.getBottom();
                top = c.getTop();
                // Wraps when the child plus a gap on each side would pass the width. Example:
                // width 1080, split 36, previous right 900, child 200: 900 + 72 + 200 = 1172 >
                // 1080, so the child moves to x = 36.
                if (left + split * 2 + w > getWidth()) {
                    left = 0;
                    // The new line's top is measured from the previous child's bottom plus
                    // splitHeight.
                    top = c.getBottom() + splitHeight;
                    n++;
                    bottom = top + h;
                }
                left += split;
                right = left + w;
            }
            childView.layout(left,top,right,bottom);
        }
        // Assumes equal child heights: n+1 lines of h plus a gap above each line and one below the
        // last. Example: n=2, h=100, splitHeight=36 gives 3*100 + 4*36 = 444; with no children it
        // is 2*splitHeight.
        final int height = (n + 1) * h + (n + 2) * splitHeight;
        // Deferred until after this layout pass. setLayoutParams requests another layout, so it is
        // skipped once the height is already set, or every layout would schedule the next one.
        post(() -> {
            if (getLayoutParams().height == height) return;
            getLayoutParams().height = height;
            setLayoutParams(getLayoutParams());
        });
    }

    /**
     * Visits the current children in index order.
     */
    public void each(Callback callback) {
        for (int i=0,len=getChildCount();i<len;i++){
            callback.execute(getChildAt(i));
        }
    }

    public void clear() {
        removeAllViews();
    }

    public interface Callback {
        void execute(View view);
    }

}

/*
 * Grid layout that gives every child the same width and places row children per line, using split
 * as both the horizontal and vertical gap. The child width is fixed in the constructor from the
 * application's screen width, not the layout's own width. onMeasure adds one height per line.
 * onLayout places each child from the previous one, so children are placed in index order.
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

public class FlexLayout extends ViewGroup {
    private int split;
    private int row;
    private float screen_width;
    private float density;
    private int width;

    public FlexLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
        density = AndroidApplication.density;
        Styleable styleable = RManager.getStyleable();
        TypedArray ta = context.obtainStyledAttributes(attrs, styleable.FlexLayout);
        split = ta.getDimensionPixelSize(styleable.FlexLayout_split, (int)(density * 12f));
        // row defaults to 4 per line and must be positive, since it divides the width and is the
        // modulus for line breaks.
        row = ta.getInt(styleable.FlexLayout_row, 4);
        ta.recycle();
        screen_width = AndroidApplication.screen_width;
        // row children leave row + 1 gaps. Example: a 1080px screen, split 36 and row 4 give
        // (1080 - 180) / 4 = 225.
        width = (int)((screen_width - split * (row + 1)) / row);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  //测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for (int i=0,len=getChildCount();i<len;i++){
            View child = getChildAt(i);
            // Each child is forced to exactly width while keeping the parent's height spec.
            measureChild(child,MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            // A line is as tall as its first child (see onLayout), with split above it.
            if (i % row == 0) height += split + child.getMeasuredHeight();
        }
        // resolveSize fits the sum into the parent's spec: EXACTLY wins, AT_MOST caps it,
        // UNSPECIFIED takes it. Example: 6 children of 100 with row 4 and split 36 form 2 lines,
        // 2*(36+100) = 272, with no gap below.
        setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i=0,len=getChildCount(),left,right,top,bottom=0;i<len;i++){
            View childView = getChildAt(i);
            int h = childView.getMeasuredHeight();
            left = split;
            right = left+width;
            // The first child sits at (split, split).
            top = left;
            bottom = top+h;
            if (i > 0) {
                View c = getChildAt(i-1);
                left = c.getRight();
                bottom = c.getBottom();
                top = c.getTop();
                // Breaks by index, not by fit: children 0, 4, 8 and so on start at x = split.
                // Example: with width 225 and split 36, child 1 starts at 36 + 225 + 36 = 297.
                if (i % row == 0) {
                    left = 0;
                    top = c.getBottom() + split;
                    bottom = top + h;
                }
                left += split;
                right = left + width;
            }
            childView.layout(left,top,right,bottom);
        }
    }
}

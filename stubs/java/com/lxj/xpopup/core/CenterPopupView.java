// Stand-in for XPopup's core.CenterPopupView (com.lxj.xpopup): the layout of getImplLayoutId() centered, at most maxWidth wide.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Without a maxWidth the content takes at most four fifths of the window. */
    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        int width = MeasureSpec.getSize(widthSpec);
        int max = popupInfo.maxWidth > 0 ? Math.min(popupInfo.maxWidth, width) : width * 4 / 5;
        super.measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthSpec)),
                widthUsed, heightSpec, heightUsed);
    }
}

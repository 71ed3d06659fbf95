package com.brarara.driver.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ViewUtil {

    /**
     * Measures and lays out a view that is not on screen (e.g. a map marker) and draws it into a
     * bitmap of its own size.
     */
    public static Bitmap convertViewToBitmap(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

// Stand-in for XPopup's photoview.PhotoView (com.lxj.xpopup): an ImageView fitting its picture, without pinch zoom.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}

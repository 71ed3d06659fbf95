// Stand-in for XPopup's core.ImageViewerPopupView (com.lxj.xpopup): one picture over the whole window, closed by a tap.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

public class ImageViewerPopupView extends BasePopupView {
    private final Object url;
    private final XPopupImageLoader imageLoader;
    private PhotoView photoView;

    public ImageViewerPopupView(Context context, Object url, XPopupImageLoader imageLoader) {
        super(context);
        this.url = url;
        this.imageLoader = imageLoader;
        setBackgroundColor(Color.BLACK);
    }

    /** The app always hides the save button, so none is drawn. */
    public ImageViewerPopupView isShowSaveButton(boolean isShowSaveButton) {
        return this;
    }

    @Override
    protected View createContent() {
        photoView = new PhotoView(getContext());
        photoView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        photoView.setOnClickListener(v -> dismiss());
        return photoView;
    }

    @Override
    protected void onCreate() {
        imageLoader.loadImage(0, url, photoView);
    }
}

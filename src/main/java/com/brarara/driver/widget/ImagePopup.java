package com.brarara.driver.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * Image loader for XPopup that turns each uri into a string and hands it to Glide for the given
 * view; getImageFile returns null for every uri.
 */
public class ImagePopup implements XPopupImageLoader {
    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri.toString()).into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        return null;
    }
}

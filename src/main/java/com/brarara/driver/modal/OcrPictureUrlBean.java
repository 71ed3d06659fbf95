/*
 * Pairs an ImageView with the picture to load into it: a File, or a URL string.
 */
package com.brarara.driver.modal;

import android.widget.ImageView;

import java.io.File;

/**
 * A picture to show in an ImageView: a local file when isFile, otherwise a URL.
 */
public class OcrPictureUrlBean {
    private ImageView imageView;
    private boolean isFile;
    private File file;
    private String url;

    /**
     * Each constructor leaves the other source null, so the isFile flag passed in must match the
     * constructor used.
     */
    public OcrPictureUrlBean(ImageView imageView, boolean isFile, File file) {
        this.imageView = imageView;
        this.isFile = isFile;
        this.file = file;
    }

    public OcrPictureUrlBean(ImageView imageView, boolean isFile, String url) {
        this.imageView = imageView;
        this.isFile = isFile;
        this.url = url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public boolean isFile() {
        return isFile;
    }

    public File getFile() {
        return file;
    }

    public String getUrl() {
        return url;
    }
}

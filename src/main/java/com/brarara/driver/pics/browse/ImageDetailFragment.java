/*
 * Shows one remotely loaded image full screen with pinch zoom, as one page of the picture pager.
 * The URL travels through the fragment arguments from newInstance to onCreate. onCreateView then
 * builds the image view and its PhotoViewAttacher. onActivityCreated starts the download
 * afterwards, so the views the load callback touches already exist when it completes. The loaded
 * bitmap is kept in bm so onDestroy can recycle it, and tapping the photo closes the hosting
 * activity.
 */
package com.brarara.driver.pics.browse;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.brarara.driver.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ralsafen.android.AndroidApplication;

public class ImageDetailFragment extends Fragment {

    private String img_url;
    private ImageView im;
    private ProgressBar pro_bar;
    /**
     * Last bitmap delivered by the loader; it is kept so onDestroy can recycle it.
     */
    private Bitmap bm;
    private PhotoViewAttacher attacher;

    private Handler handler = new Handler();

    /**
     * Factory used by the pager adapter; the URL goes into the arguments bundle under "url", so it
     * survives fragment recreation, which a constructor argument would not.
     */
    public static ImageDetailFragment newInstance(String url) {
        final ImageDetailFragment f = new ImageDetailFragment();
        final Bundle args = new Bundle();
        args.putString("url", url);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the URL is null, and setURL later receives that null.
        img_url = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRecycled check keeps a second call from recycling an already recycled bitmap; bm
        // stays null if loading never completed.
        if (bm != null && !bm.isRecycled()) {
            bm.recycle();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_image_detail,
                container, false);
        im = v.findViewById(R.id.image);

        // The attacher wraps the ImageView for zoom and pan; its tap listener ends the whole
        // activity, not just this page.
        attacher = new PhotoViewAttacher(im);
        attacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                getActivity().finish();
            }

        });

        pro_bar = v.findViewById(R.id.loading);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The spinner is hidden only in onLoadingComplete; the other loader callbacks leave it as
        // it is.
        pro_bar.setVisibility(View.VISIBLE);
        // The global ImageLoader singleton is configured with debug logging before the first load.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getContext()).writeDebugLogs().build();
        ImageLoader.getInstance().init(config);

        setURL(img_url);
    }

    private void setURL(String path) {
        // The decode target is the screen size, for example 1080 by 1920; the int casts drop any
        // fraction.
        ImageSize imageSize = new ImageSize((int) AndroidApplication.screen_width, (int) AndroidApplication.screen_height);

        // No memory cache, disc cache on, and RGB_565, which stores two bytes per pixel instead of
        // four and so halves bitmap memory at the cost of alpha.
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        ImageLoader.getInstance().loadImage(path, imageSize, displayImageOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                pro_bar.setVisibility(View.GONE);
                bm = loadedImage;

                im.setImageBitmap(bm);
                // Called after the new bitmap is set, so the attacher works with the new image.
                attacher.update();
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }
}

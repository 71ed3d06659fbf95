/*
 * Shows feedback pictures in a swipeable banner inside a modal. setImageData stores a JSON array
 * and rebuilds the banner from it at once, collecting each element's pictureAddress into a URL
 * list that Glide loads page by page. Tapping any page closes the modal.
 */
package com.brarara.driver.complaints;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Modal;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@ID(R.layout.modal_large_image)
public class LargeImgModal extends Modal {

    @ID(R.id.banner)
    private Banner banner;
    @ID(R.id.bannerLy)
    private FrameLayout bannerLy;

    private JSONArray feedbackpicture;
    private Context context;

    public LargeImgModal(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must run after the banner view is bound, because initBanner uses it straight away; a null
     * array throws when its size is read.
     */
    public void setImageData(JSONArray feedbackpicture) {
        this.feedbackpicture = feedbackpicture;
        initBanner();
    }

    @Override
    public void onCreate() {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                close();
            }
        });
    }

    private void initBanner() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < feedbackpicture.size(); i++) {
            JSONObject object = feedbackpicture.getJSONObject(i);
            String url = object.getString("pictureAddress");
            list.add(url);
        }
        // Auto-play is off, and the loader and image list are set before start so the banner
        // builds its pages from them.
        banner.isAutoPlay(false);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.start();
    }

    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }


}

/*
 * Shows one image from an ImageInfoBean in a centered, zoomable popup built from popup_delete_img.
 * onCreate runs after the layout is inflated, looks up the views, hides the delete area when no
 * OnDeleteListener has been set, and loads the URL with Glide. Tapping the image closes the popup.
 * Tapping the delete area passes the same bean back to the listener and then closes the popup.
 * Both closes happen only when autoDismiss is on.
 */
package com.brarara.driver.app.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.photoview.PhotoView;
import com.brarara.driver.R;
import com.brarara.driver.app.popup.base.ImageInfoBean;
import com.brarara.driver.app.popup.base.OnDeleteListener;
import com.brarara.driver.util.T;

public class ImageViewPopupView extends CenterPopupView implements View.OnClickListener {

    private ImageInfoBean imageInfoBean;
    private OnDeleteListener onDeleteListener;

    private ImageView btn_delete;
    private RelativeLayout re_parent;
    PhotoView iv_p;
    private boolean isSingle;
    private RelativeLayout re_delete;


    public ImageViewPopupView(Context context, ImageInfoBean imageInfoBean) {
        super(context);
        this.imageInfoBean = imageInfoBean;
    }

    /**
     * Call this before the popup is created, because onCreate checks the listener only once to
     * decide whether the delete area is shown.
     */
    public ImageViewPopupView setListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        btn_delete = (ImageView) findViewById(R.id.btn_delete);
        re_parent = (RelativeLayout) findViewById(R.id.re_parent);
        iv_p = (PhotoView) findViewById(R.id.iv_p);
        re_delete = (RelativeLayout) findViewById(R.id.re_delete);


        if (onDeleteListener==null){
            re_delete.setVisibility(GONE);
        }

        // getImgUrl turns null into an empty string, so this check catches both a missing URL and
        // an empty one.
        if (TextUtils.isEmpty(imageInfoBean.getImgUrl())) {
            T.show("图片地址不存在");
            dismiss();
        }

        Glide.with(this).load(imageInfoBean.getImgUrl()).into(iv_p);
        re_delete.setOnClickListener(this);

        iv_p.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.autoDismiss)
                    dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_delete_img;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_delete:
                if (onDeleteListener != null) {
                    // Hands back the same bean given to the constructor, so the caller can tell
                    // which image, and which deleteType, to remove.
                    onDeleteListener.onDelete(imageInfoBean);
                }
                if (popupInfo.autoDismiss)
                    dismiss();

                break;

        }
    }
}

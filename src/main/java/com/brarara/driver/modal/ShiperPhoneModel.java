/*
 * Offers a modal to dial a stored phone number or cancel. The constructor stores the number, then
 * labels and sizes the dial view and attaches both click handlers, so onCreate has nothing left to
 * do.
 */
package com.brarara.driver.modal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.brarara.driver.R;
import com.ralsafen.android.AndroidApplication;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Modal;

/**
 * 拨打电话选择代替
 */
@ID(R.layout.modal_phone)
public class ShiperPhoneModel extends Modal {

    @ID(R.id.takePhoto)
    private TextView cameraXt;

    @ID(R.id.btn_cancle)
    private TextView cancelBt;

    private String mPhone;

    public ShiperPhoneModel(Context context, String phoneStr) {
        super(context);
        mPhone = phoneStr;
        initUI();
        setClick();
    }

    @Override
    public void onCreate() {

    }

    private void initUI() {
        // For screen_width 1080 and density 3.0 the width is 1080 − 90 = 990, truncated to int.
        int layoutWidth = (int) ((AndroidApplication.screen_width
                - AndroidApplication.density * 30.0f));
        cameraXt.getLayoutParams().width = layoutWidth;
        cameraXt.setText("拨打：" + mPhone);
    }

    private void setClick() {
        cameraXt.setOnClickListener(click -> {
            // ACTION_DIAL only opens the dialer with the number filled in, so the user still
            // places the call; the modal closes once the dialer has been started.
            Intent call = new Intent(Intent.ACTION_DIAL);
            call.setData(Uri.parse("tel:" + mPhone));
            context.startActivity(call);
            close();
        });
        cancelBt.setOnClickListener(click -> close());
    }

}

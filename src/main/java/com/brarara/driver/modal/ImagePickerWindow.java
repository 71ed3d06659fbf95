/*
 * Shows a full-screen popup with take photo, album and cancel choices, anchored at the bottom of a
 * given view. The popup and its content are kept in static fields, so dismissWindow closes
 * whichever popup was shown last, from any caller. Every button dismisses the popup, and only the
 * take-photo button then starts a capture through ImagePickUtil.
 */
package com.brarara.driver.modal;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarara.driver.R;
import com.brarara.driver.util.ImagePickUtil;

@Deprecated
public class ImagePickerWindow {
    /**
     * Holds only the most recent popup; each showPopwindow call replaces it.
     */
    private static PopupWindow popupWindow;
    private static View contentView;

    public static void showPopwindow(final Context context, final Activity act, LinearLayout logLayout) {

        contentView = LayoutInflater.from(context).inflate(R.layout.pop_imagepicker, null);
        popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // ARGB fill with alpha 0xb0 (176 of 255, about 69%) over black, which dims the screen
        // behind the choices.
        ColorDrawable colorDrawable = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(colorDrawable);
        // With a background set, outside-touchable lets a touch outside the content close the
        // popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(logLayout, Gravity.BOTTOM, 0, 0);

        Button btn_cancle = (Button) contentView.findViewById(R.id.btn_cancle);
        TextView takePhotoXt = (TextView) contentView.findViewById(R.id.takePhoto);
        TextView openAlbumXt = (TextView) contentView.findViewById(R.id.openAlbum);

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindow();
            }
        });

        takePhotoXt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the capture starts.
                dismissWindow();
                ImagePickUtil.takePhotoPicture(context, act);
            }
        });

        openAlbumXt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindow();
            }
        });
    }

    /**
     * Does nothing when no popup has been created or when it is already closed.
     */
    public static void dismissWindow() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }
}

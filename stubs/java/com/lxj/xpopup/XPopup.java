// Stand-in for XPopup (com.lxj.xpopup): the Builder options and popups the app uses.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            popupInfo.maxWidth = maxWidth;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean hideCancel) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, hideCancel));
        }

        /**
         * srcView is ignored in this stub, so the viewer just appears over the window, while
         * XPopup uses it to animate the picture out of and back into that view.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, url, imageLoader));
        }
    }
}

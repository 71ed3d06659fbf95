/*
 * Shows a centered tip message from the pop_tips layout with a close icon and a back text button.
 * onCreate sets the message and sends clicks on both views to onClick. onClick maps the close icon
 * to cancelListener and the back button to confirmListener.
 */
package com.brarara.driver.app.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brarara.driver.R;

public class TipsPopupView extends CenterPopupView implements View.OnClickListener {

    TextView tv_back;
    ImageView iv_close;
    private String tips;
    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;


    public TipsPopupView(Context context,String tips) {
        super(context);
        this.tips=tips;
    }


    /**
     * Either listener may be null; the matching tap then only dismisses the popup. Returns this so
     * the call can be chained.
     */
    public TipsPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ((TextView) findViewById(R.id.tv_title)).setText(tips);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_back = (TextView) findViewById(R.id.tv_back);
        iv_close.setOnClickListener(this);
        tv_back.setOnClickListener(this);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_tips;
    }

    @Override
    public void onClick(View v) {
        // Both listeners run only when the popup's autoDismiss option is on. With it off, taps on
        // either view do nothing at all.
        switch (v.getId()) {
            case R.id.iv_close:

                if (popupInfo.autoDismiss) {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    dismiss();
                }
                break;
            case R.id.tv_back:

                if (popupInfo.autoDismiss) {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                    dismiss();
                }

                break;
        }
    }
}

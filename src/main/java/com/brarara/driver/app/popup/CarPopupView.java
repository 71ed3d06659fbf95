/*
 * Builds a centered dialog from the car_tips layout that shows a title, a message and either two
 * buttons or one. The constructor chosen fixes isSingle. The popup base class runs onCreate after
 * inflating the layout, and onCreate copies the stored strings into the views and hides whichever
 * button row is unused. Listeners attached through the chained setListener calls are read only
 * when a button is clicked. Each click runs the matching listener, if any, and then dismisses the
 * popup when its autoDismiss option is on.
 */
package com.brarara.driver.app.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brarara.driver.R;

public class CarPopupView extends CenterPopupView implements View.OnClickListener {

    TextView tv_left_btn;
    TextView tv_right_btn;
    TextView tv_single;
    private String titleStr;
    private String contentStr;
    private String leftStr;
    private String rightStr;
    private String singleText;
    private boolean isSingle;
    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;


    /**
     * Two-button form: singleText stays null, so the hidden single button gets no text.
     */
    public CarPopupView(Context context, String title, String content, String left, String right) {
        super(context);
        this.titleStr = title;
        this.leftStr = left;
        this.rightStr = right;
        this.contentStr = content;
        this.isSingle = false;
    }

    /**
     * One-button form: leftStr and rightStr stay null and their row is hidden in onCreate.
     */
    public CarPopupView(Context context, String title, String content, String singleText) {
        super(context);
        this.titleStr = title;
        this.contentStr = content;
        this.singleText = singleText;
        this.isSingle = true;
    }


    /**
     * The left button fires confirmListener and the right one fires cancelListener. Either may be
     * null, in which case a click only dismisses. Returns this so the call can be chained after
     * the constructor.
     */
    public CarPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * Leaves confirmListener as it was, which fits the one-button form, because its button reports
     * through cancelListener.
     */
    public CarPopupView setListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(titleStr);
        ((TextView) findViewById(R.id.tv_content)).setText(contentStr);

        tv_single = (TextView) findViewById(R.id.tv_single);

        tv_left_btn = (TextView) findViewById(R.id.tv_left_btn);
        tv_right_btn = (TextView) findViewById(R.id.tv_right_btn);

        LinearLayout lin_two_btn = (LinearLayout) findViewById(R.id.lin_two_btn);

        // All three buttons get text and click handling in both modes, and the visibility switch
        // below decides which ones the user can reach.
        tv_left_btn.setText(leftStr);
        tv_right_btn.setText(rightStr);
        tv_single.setText(singleText);

        tv_left_btn.setOnClickListener(this);
        tv_right_btn.setOnClickListener(this);
        tv_single.setOnClickListener(this);

        if (isSingle) {
            lin_two_btn.setVisibility(View.GONE);
            tv_single.setVisibility(View.VISIBLE);
        } else {
            lin_two_btn.setVisibility(View.VISIBLE);
            tv_single.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.car_tips;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left_btn:
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                if (popupInfo.autoDismiss)
                    dismiss();
                break;

            case R.id.tv_right_btn:
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                if (popupInfo.autoDismiss)
                    dismiss();
                break;

            // The single button reports as a cancel, not a confirm.
            case R.id.tv_single:

                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                if (popupInfo.autoDismiss)
                    dismiss();

                break;
        }
    }


}

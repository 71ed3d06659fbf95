/*
 * Shows a centered XPopup dialog built from the pop_review_car layout, puts the constructor's
 * title into tv_title, and dismisses itself when either of its two clickable views is tapped.
 */
package com.brarara.driver.car;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brarara.driver.R;

/**
 * 自定义Center对话框
 */
public class ReviewPopupView extends CenterPopupView {

    private Context mContext;
    private String mTitle;
    TextView tvTitle;

    public ReviewPopupView(Context context, String title) {
        super(context);
        mContext = context ;
        mTitle = title ;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.view1).setOnClickListener(view ->  dismiss());
        findViewById(R.id.view2).setOnClickListener(view ->  dismiss());

        // The title is set in onCreate, after the layout has been inflated, because tv_title
        // cannot be found before then.
        tvTitle =  findViewById(R.id.tv_title);
        tvTitle.setText(mTitle);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_review_car;
    }
}

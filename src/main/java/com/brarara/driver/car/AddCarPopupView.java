/*
 * Centered XPopup dialog that inflates pop_add_car and closes when view1 or view2 is tapped; its
 * tractor type constants repeat the values CarActivity puts into its add intent.
 */
package com.brarara.driver.car;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.brarara.driver.R;

public class AddCarPopupView extends CenterPopupView {
    private Context mContext;

    public static final String CAR_TYPE="cartype";
    public static final int CAR_TYPE_NON_TRACTOR=1;   //非牵引车
    public static final int CAR_TYPE_TRACTOR=2;  //牵引车
    public AddCarPopupView(Context context) {
        super(context);
        mContext=context;
    }
    /**
     * Both click handlers only dismiss the popup; no car type is passed on from here.
     */
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.view1).setOnClickListener(v->{
            dismiss();
        });
        findViewById(R.id.view2).setOnClickListener(v->{
            dismiss();
        });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_add_car;
    }
}

/*
 * A login page for phone number and SMS code, built as a Widget whose layout and views are bound
 * through @ID. It gives its inputs, send-code label and icons to the hosting code as public
 * fields. Its onCreate adds no behaviour of its own.
 */
package com.brarara.driver.login;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.item_login_mobile)
public class MobileLoginView extends Widget {

    @ID(R.id.et_phone)
    public EditText mobileEt;
    /**
     * The code input is bound to the id et_login_password inside this widget's own
     * item_login_mobile layout.
     */
    @ID(R.id.et_login_password)
    public EditText codeEt;
    @ID(R.id.sendCodeXt)
    public TextView sendCodeXt;
    @ID(R.id.iv_sms_phone)
    public ImageView iv_sms_phone;
    @ID(R.id.tv_ml_phone)
    public TextView tv_ml_phone;
    @ID(R.id.iv_sms_password)
    public ImageView iv_sms_password;
    @ID(R.id.tv_ml_pass)
    public TextView tv_ml_pass;

    public MobileLoginView(Context context) {
        super(context);
    }


    @Override
    public void onCreate() {
    }
}

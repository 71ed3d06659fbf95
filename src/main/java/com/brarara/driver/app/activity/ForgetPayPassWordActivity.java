/*
 * Opens the forgotten payment password screen. It reads the logged-in user's code and name from
 * the private "Login" preferences and uses the name to build a hint for the full-name field.
 */
package com.brarara.driver.app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.brarara.driver.R;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.databinding.ActivityForgetPayPassBinding;
import com.brarara.driver.util.Tools;

/**
 * @Description: 忘记支付密码
 */
public class ForgetPayPassWordActivity extends MyAppActivity<ActivityForgetPayPassBinding> {

    private String userCode, userName;
    private SharedPreferences sharedPreferences;
    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.reBack.setOnClickListener(view -> finish());
        sharedPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE);
        userCode = sharedPreferences.getString("userCode", "");
        userName = sharedPreferences.getString("name", "");
        // No hint is set when the stored name is empty. A longer name goes through
        // Tools.getStarString over positions 0 to length-1, while a one-character name shows as a
        // single asterisk.
        if (!TextUtils.isEmpty(userName)) {
            if (userName.length() > 1) {
                mBinding.etName.setHint("" + Tools.getStarString(userName, 0, userName.length() - 1) + "（请输入完整姓名）");
            } else {
                mBinding.etName.setHint("*" + "（请输入完整姓名）");
            }
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pay_pass;
    }
}

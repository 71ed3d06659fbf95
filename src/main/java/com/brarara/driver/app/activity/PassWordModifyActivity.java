/*
 * Menu shown once a pay password exists. "Modify" opens SetPayPassWordActivity in mode 1, which
 * verifies the old password and then takes the new one twice. "Forget" opens
 * ForgetPayPassWordActivity.
 */
package com.brarara.driver.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.brarara.driver.R;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.databinding.ActivityPassModeifyBinding;

public class PassWordModifyActivity extends MyAppActivity<ActivityPassModeifyBinding> {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pass_modeify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.modifyPass.setClick(view -> {
            Intent intent = new Intent();
            intent.setClass(this,SetPayPassWordActivity.class);
            // Mode 1 makes SetPayPassWordActivity start by checking the current password with the
            // server.
            intent.putExtra("TYPE", 1);
            startActivity(intent);
        });

        mBinding.forgetPass.setClick(view -> {
            Intent intent = new Intent();
            intent.setClass(this,ForgetPayPassWordActivity.class);
            startActivity(intent);
        });

        mBinding.btnBack.setOnPress(view -> finish());
    }
}

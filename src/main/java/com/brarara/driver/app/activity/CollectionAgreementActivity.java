/*
 * Shows a payee collection agreement passed in as a JSON "data" extra and lets the driver accept
 * it. initData fills in the payee fields. It also starts a six-second countdown that holds the
 * agree button disabled, and uses isDriverAgree to choose between the agree/cancel buttons and the
 * signer block. Committing posts the stored transport id, broadcasts an order refresh to
 * MainActivity and closes the screen.
 */
package com.brarara.driver.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.databinding.ActivityCollectionAgreementBinding;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.ralsafen.android.util.DateUtil;

import java.util.HashMap;

public class CollectionAgreementActivity extends MyAppActivity<ActivityCollectionAgreementBinding> {
    /**
     * Read from the extra's "id" field in initData and sent by updateAgreement; fastjson's
     * getLongValue yields 0 when the field is absent.
     */
    private long transportId;
    CountDownTimer mTimer;
    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.btnBack.setOnPress(view -> finish());
        countDown();
        JSONObject data = JSON.parseObject(getIntent().getStringExtra("data"));
        String isDriverAgree = data.getString("isDriverAgree");
        String name = data.getString("payeeName");
        String accountNumber = data.getString("cardNumber");
        String date = "";
        // Without agreeTime the date stays empty, so the sign-date label shows only its prefix.
        if (!TextUtils.isEmpty(data.getString("agreeTime"))){
            date = DateUtil.format(data.getString("agreeTime"), "yyyy年MM月dd日", "");
        }
        transportId = data.getLongValue("id");
        LogUtils.e(Util.userName, date, name);
        mBinding.receiveName.setText(name);
        mBinding.receiveCard.setText(accountNumber);
        // Only "1" shows the agree and cancel buttons; any other or missing value shows the signer
        // name from Util.userName and the sign date instead.
        if (TextUtils.equals("1",isDriverAgree)){
            mBinding.llBtn.setVisibility(View.VISIBLE);
        } else {
            mBinding.llName.setVisibility(View.VISIBLE);
            mBinding.driverName.setText("签订人："+ Util.userName );
            mBinding.signDate.setText("签订时间："+date);
        }
        initListener();

    }

    private void initListener() {
        mBinding.btnCancel.setOnClickListener(view -> finish());
        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               updateAgreement();
            }
        });
    }

    private void updateAgreement(){
        LogUtils.e(transportId);
        HashMap<String,Object> param = new HashMap<>();
        param.put("transportId",transportId);
        param.put("isDriverAgree","2");
        NetworkUtil.getNetworkAPI().updateCollectionAgreement(NetworkHelper.getInstance().getRequestBodyObject(param)).enqueue(new ResponseBack<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                ToastUtils.showShort("签约成功");
                // The action is MainActivity's class name, and the "method" extra asks the
                // receiver to reload orders; the screen closes only after a successful response.
                Intent intent = new Intent(MainActivity.class.getName());
                intent.putExtra("method","refreshOrder");
                sendBroadcast(intent);
                finish();
            }
        });
    }
    private void countDown() {
        mTimer = new CountDownTimer(6000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: with 3400 ms remaining this is 3 and the label
                // reads 同意( 3 ).
                long times = millisUntilFinished / 1000;
                if (times != 0) {
                    mBinding.btnCommit.setEnabled(false);
                    mBinding.tvSubmit.setText("同意( " + times + " )");
                } else {
                    mBinding.btnCommit.setEnabled(true);
                    mBinding.tvSubmit.setText("同意");
                }
            }

            @Override
            public void onFinish() {
                // Repeats the enable step because the last tick may arrive with more than a second
                // left, which leaves the button disabled until this point.
                mBinding.btnCommit.setEnabled(true);
                mBinding.tvSubmit.setText("同意");
            }
        }.start();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_collection_agreement;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to the binding after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }
}

/*
 * Sets or changes the pay password by collecting entries one after another from a single code box,
 * with stepNum tracking which entry comes next. In mode 0, step 0 stores the new password in
 * firstPass and step 1 stores the confirmation in secondPass. In mode 1, step 0 stores the old
 * password in firstPass and sends it to the server for checking, and only a successful reply moves
 * to step 1. Step 1 then stores the new password in secondPass and step 2 stores the confirmation
 * in threePass. Submit compares the pair and sends secondPass; on success it stores the flag "2"
 * and posts event 20 so the wallet refreshes.
 */
package com.brarara.driver.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.app.popup.CarPopupView;
import com.brarara.driver.databinding.ActivitySetPayPassBinding;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.util.CommonUtil;

/*
 * 设置与修改支付密码
 * */
public class SetPayPassWordActivity extends MyAppActivity<ActivitySetPayPassBinding> {


    /**
     * Mode 0: first entry of the new password. Mode 1: the old password sent for verification.
     */
    private String firstPass;
    /**
     * The new password in both modes, and the value that setNewPassWordApi submits.
     */
    private String secondPass;
    /**
     * Used only in mode 1, holding the confirmation compared against secondPass.
     */
    private String threePass;
    /**
     * Ranges over 0–1 in mode 0 and 0–2 in mode 1.
     */
    private int stepNum; // 当前输入步骤
    private int pageType; // 0 设置支付密码, 1 修改支付密码
    private SharedPreferences sharedPreferences;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_pay_pass;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        sharedPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE);
        // Defaults to 0 when the extra is missing; the wallet passes 0 and the modify menu passes
        // 1.
        pageType = getIntent().getIntExtra("TYPE",0);
        if (pageType == 0){
            mBinding.tvTitle1.setText("请设置支付密码");
        }else if (pageType == 1){
            mBinding.tvTitle1.setText("修改支付密码");
            mBinding.tvTitle2.setText("请验证支付密码确认本人操作");
        }

        mBinding.etNum.initStyle(R.drawable.background_box_three,6,1.0F,0xFFe5e5e5, CommonUtil.getColor(R.color.theme),20,R.drawable.backgroud_password_three);
        onBindListener();
    }

    private void onBindListener() {
        mBinding.reBack.setOnClickListener(view -> finish());
        //提交
        mBinding.btnSubmit.setOnClickListener(view -> {
            if (pageType == 0){
                // Empty means the confirmation has not been entered, so pressing the button does
                // nothing.
                if (TextUtils.isEmpty(secondPass)) return;
                // Checked again here because the button stays visible after a mismatch popup from
                // the input listener.
                if (!TextUtils.equals(firstPass,secondPass)){
                    CarPopupView carPopupView = new CarPopupView(this, "设置密码失败", "两次密码输入不一致", "重试","关闭");
                    carPopupView.setListener(()->{
                        mBinding.etNum.clearText();
                        stepNum = 0;
                        firstPass = "";
                        secondPass = "";
                    },()->finish());
                    new XPopup.Builder(this)
                            .offsetY(-100)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoDismiss(true)
                            .asCustom(carPopupView)
                            .show();
                }else {
                    //相同，提交新密码
                    setNewPassWordApi();
                }
            }

            if (pageType == 1){
                if (TextUtils.isEmpty(secondPass)) return;
                // Pressed before step 2 completes, threePass is still null, so TextUtils.equals
                // fails and the mismatch popup appears.
                if (!TextUtils.equals(threePass,secondPass)){
                    CarPopupView carPopupView = new CarPopupView(this, "修改密码失败", "两次密码输入不一致", "重试","关闭");
                    carPopupView.setListener(()->{
                        mBinding.etNum.clearText();
                        // Retry goes back to entering the new password, not the old one, since
                        // verification already succeeded.
                        stepNum = 1;
                        firstPass = "";
                        secondPass = "";
                        threePass = "";
                    },()->finish());
                    new XPopup.Builder(this)
                            .offsetY(-100)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoDismiss(true)
                            .asCustom(carPopupView)
                            .show();
                }else {
                    //相同，提交新密码
                    setNewPassWordApi();
                }
            }
        });

        // Runs when the box reports a finished entry; dispatch is by pageType, then by stepNum.
        mBinding.etNum.setOnTextFinishListener(string-> {
            if (pageType == 0){
                if (stepNum == 0){
                    //设置新密码
                    firstPass = string;
                    //进入再次确认密码 二阶段
                    mBinding.tvTitle1.setText("请再次确认密码");
                    // The submit button first appears here with the button_login_d background; the
                    // background switches to button_login_p only when the two entries match.
                    mBinding.btnSubmit.setVisibility(View.VISIBLE);
                    mBinding.btnSubmit.setText("完成");
                    mBinding.btnSubmit.setBackgroundResource(R.mipmap.button_login_d);
                    stepNum = 1;
                    // Cleared so the same box can take the confirmation entry.
                    mBinding.etNum.clearText();
                }else if (stepNum == 1){
                    secondPass = string;
                    // On a match, submission is left to the button rather than started
                    // automatically.
                    if (TextUtils.equals(firstPass,string)){
                        mBinding.btnSubmit.setBackgroundResource(R.mipmap.button_login_p);
                    }else {
                        mBinding.btnSubmit.setBackgroundResource(R.mipmap.button_login_d);
                        CarPopupView carPopupView = new CarPopupView(this, "设置密码失败", "两次密码输入不一致", "重试","关闭");
                        carPopupView.setListener(()->{
                            mBinding.etNum.clearText();
                            stepNum = 0;
                            firstPass = "";
                            secondPass = "";
                            // Retry restores the initial title and hides the button, returning the
                            // screen to its first step.
                            mBinding.tvTitle1.setText("设置支付密码");
                            mBinding.btnSubmit.setVisibility(View.GONE);
                        },()->finish());
                        new XPopup.Builder(this)
                                .offsetY(-100)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .autoDismiss(true)
                                .asCustom(carPopupView)
                                .show();
                    }
                }
            }

           if (pageType == 1){
                if (stepNum == 0){
                    //校验老密码
                    firstPass = string;
                    // stepNum stays 0 until the server replies; only onSuccess advances it.
                    checkOldPassWord();
                }else if (stepNum == 1){
                    secondPass = string;
                    // Step 2 means the next finished entry is treated as the confirmation.
                    stepNum = 2;
                    mBinding.tvTitle1.setText("请再次确认密码");
                    mBinding.btnSubmit.setVisibility(View.VISIBLE);
                    mBinding.btnSubmit.setText("完成");
                    mBinding.btnSubmit.setBackgroundResource(R.mipmap.button_login_d);
                    mBinding.etNum.clearText();
                }else if (stepNum ==2){
                    threePass = string;
                    // Compares with the new password from step 1, not with the old one in
                    // firstPass.
                    if(TextUtils.equals(secondPass,string)){
                        mBinding.btnSubmit.setBackgroundResource(R.mipmap.button_login_p);
                    }else {
                        mBinding.btnSubmit.setBackgroundResource(R.mipmap.button_login_d);
                        CarPopupView carPopupView = new CarPopupView(this, "密码修改失败", "两次密码输入不一致", "重试","关闭");
                        carPopupView.setListener(()->{
                            mBinding.etNum.clearText();
                            // Retry keeps the verified old password step behind and restarts at
                            // new-password entry.
                            stepNum = 1;
                            firstPass = "";
                            secondPass = "";
                            threePass = "";
                            mBinding.tvTitle1.setText("请设置新的支付密码");
                            mBinding.btnSubmit.setVisibility(View.GONE);
                        },()->finish());
                        new XPopup.Builder(this)
                                .offsetY(-100)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .autoDismiss(true)
                                .asCustom(carPopupView)
                                .show();
                    }
                }
            }
        });
    }

    /**
     * 支付密码校验
     */
    private void checkOldPassWord(){
        JSONObject body = new JSONObject();
        // The server checks the entered password against this user id.
        body.put("id", Util.userId);
        body.put("payPassWord",firstPass);
        NetworkUtil.getNetworkAPI().checkOldPassWord(NetworkHelper.getInstance().getRequestBodyJSONObject(body)).enqueue(new ResponseBack<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                //校验成功即密码正确
                stepNum = 1;
                // The next finished entry now falls into the step 1 branch and is taken as the new
                // password.
                mBinding.tvTitle1.setText("设置新的支付密码");
                mBinding.tvTitle2.setText("");
                mBinding.etNum.clearText();
            }
            // Any failure is shown as a wrong password. "Retry" resets to step 0, and the other
            // button opens the reset screen without finishing this one.
            @Override
            protected void onFailed(int code, String message) {
                //密码错误
                CarPopupView carPopupView = new CarPopupView(SetPayPassWordActivity.this, "错误","支付密码错误，请重试","重试","忘记密码");
                carPopupView.setListener(()->{
                    mBinding.etNum.clearText();
                    stepNum = 0;
                    firstPass = "";
                    secondPass = "";
                },()->{
                    Intent intent = new Intent();
                    intent.setClass(SetPayPassWordActivity.this,ForgetPayPassWordActivity.class);
                    startActivity(intent);
                });
                new XPopup.Builder(SetPayPassWordActivity.this)
                        .offsetY(-100)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(true)
                        .asCustom(carPopupView)
                        .show();
            }
        });
    }

    /**
     * 提交新的支付密码
     */
    private void setNewPassWordApi() {
        // Util.userId is refreshed before it is placed in the request body.
        Util.initUserId();
        JSONObject body = new JSONObject();
        body.put("id", Util.userId);
        // By the submit check, secondPass has already matched firstPass in mode 0 or threePass in
        // mode 1.
        body.put("payPassWord",secondPass);
        NetworkUtil.getNetworkAPI().updatePayPassWord(NetworkHelper.getInstance().getRequestBodyJSONObject(body)).enqueue(new ResponseBack<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                // The screen closes only when the user confirms this popup.
                CarPopupView carPopupView = new CarPopupView(SetPayPassWordActivity.this, "提示", "密码修改成功", "确定");
                carPopupView.setListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
                new XPopup.Builder(SetPayPassWordActivity.this)
                        .offsetY(-100)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(true)
                        .asCustom(carPopupView)
                        .show();
                // commit writes synchronously, so the flag is stored before event 20 makes the
                // wallet read it.
                sharedPreferences.edit().putString("isSetPayPassWord","2").commit();
                //发送事件，用户钱包页面刷新余额和设置密码状态
                EventBusUtil.sendEvent(new Event<>(20));
            }

            @Override
            protected void onFailed(int code, String message) {
                // Shows the server's message; retry resets to the first entry step of the current
                // mode.
                if (pageType == 0){
                    CarPopupView carPopupView = new CarPopupView(SetPayPassWordActivity.this, "设置密码失败", message, "重试","关闭");
                    carPopupView.setListener(()->{
                        mBinding.etNum.clearText();
                        stepNum = 0;
                        firstPass = "";
                        secondPass = "";
                        mBinding.tvTitle1.setText("设置支付密码");
                        mBinding.btnSubmit.setVisibility(View.GONE);
                    },()->finish());
                    new XPopup.Builder(SetPayPassWordActivity.this)
                            .offsetY(-100)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoDismiss(true)
                            .asCustom(carPopupView)
                            .show();
                }else if (pageType == 1){
                    CarPopupView carPopupView = new CarPopupView(SetPayPassWordActivity.this, "密码修改失败", message, "重试","关闭");
                    carPopupView.setListener(()->{
                        mBinding.etNum.clearText();
                        // In mode 1 the retry skips old-password verification and resumes at
                        // new-password entry.
                        stepNum = 1;
                        firstPass = "";
                        secondPass = "";
                        threePass = "";
                        mBinding.tvTitle1.setText("请设置新的支付密码");
                        mBinding.btnSubmit.setVisibility(View.GONE);
                    },()->finish());
                    new XPopup.Builder(SetPayPassWordActivity.this)
                            .offsetY(-100)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoDismiss(true)
                            .asCustom(carPopupView)
                            .show();
                }
            }
        });
    }
}

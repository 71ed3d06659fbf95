/*
 * Signs the driver in with a phone plus a password or plus an SMS code, the choice following the
 * pager's current page. initData builds both pages, keeps the tabs and pager in step, pre-fills
 * both phone fields, resumes any running SMS countdown and wires the links and buttons. login
 * checks only the current page's fields, then posts one request. On success it commits the user
 * record to the prefs, copies it into the Util statics, opens MainActivity and finishes. sendCode
 * and the countdown share one SmsTimeUtils type, so a send from one visit blocks resending on the
 * next.
 */
package com.brarara.driver.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.databinding.ActivityLoginNewBinding;
import com.brarara.driver.login.AccountLoginView;
import com.brarara.driver.login.AgreementsActivity;
import com.brarara.driver.login.LoginAdapter;
import com.brarara.driver.login.LoginConst;
import com.brarara.driver.login.LoginResponseBean;
import com.brarara.driver.login.MobileLoginView;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.util.CommonUtil;
import com.brarara.driver.util.Event;
import com.brarara.driver.util.SmsTimeUtils;
import com.brarara.driver.util.T;
import com.brarara.driver.util.Tools;
import com.ralsafen.android.widget.Widget;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Login by password (page 0) or by SMS code (page 1). A success stores the "Login" prefs, sets the
 * Util statics and opens MainActivity.
 */
public class LoginNewActivity extends MyAppActivity<ActivityLoginNewBinding> {

    /**
     * Sent as bizType with the code request and used as the SmsTimeUtils key for this screen's
     * countdown, so both uses change together.
     */
    private static final int SMS_TYPE_LOGIN = 2;
    private AccountLoginView accountView;
    private MobileLoginView mobileView;
    private SharedPreferences sharedPreferences;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This prefs file supplies the saved phone below and receives the whole record on a
        // successful login.
        sharedPreferences = getSharedPreferences(LoginConst.shareName, Context.MODE_PRIVATE);
        accountView = new AccountLoginView(this);
        mobileView = new MobileLoginView(this);
        // The adapter takes the pages in list order. The password view is added first, so it is
        // index 0, matching tab type "0" and the getCurrentItem() == 0 test in login.
        ArrayList<Widget> pages = new ArrayList<>();
        pages.add(accountView);
        pages.add(mobileView);
        mBinding.viewpager.setAdapter(new LoginAdapter(pages));
        // Each tab's tag is parsed as a page index, so every "type" must stay a numeric string;
        // tapping type "1" calls setCurrentItem(1).
        mBinding.tabWidget.setData(JSON.parseArray("[{\"type\":\"0\",\"text\":\"密码登录\"},{\"type\":\"1\",\"text\":\"验证码登录\"}]"),
                v -> mBinding.viewpager.setCurrentItem(Integer.parseInt(v.getTag().toString())));
        mBinding.tabWidget.setCurrent("0");
        // Swipes move the tab highlight; with the tap listener above, this keeps tabs and pager in
        // step both ways.
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.tabWidget.setCurrent(String.valueOf(position));
            }
        });

        // The phone comes from the PHONE extra, else the last saved phone, else the empty string;
        // both pages get the same value.
        String phone = getIntent().getStringExtra("PHONE");
        if (TextUtils.isEmpty(phone)) {
            phone = sharedPreferences.getString(LoginConst.phone, "");
        }
        accountView.et_phone.setText(phone);
        mobileView.mobileEt.setText(phone);
        // When SmsTimeUtils.check returns true for this type, the send button gets its countdown
        // again. That same true result makes sendCode refuse to send.
        if (SmsTimeUtils.check(SMS_TYPE_LOGIN, true)) {
            SmsTimeUtils.startCountdown(mobileView.sendCodeXt);
        }

        // Without LinkMovementMethod the ClickableSpans appended below would not receive taps.
        mBinding.acceptXt.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.acceptXt.setText("登录代表您已阅读");
        // The two links differ only in TYPE: 0 for the registration agreement, 1 for the privacy
        // agreement.
        mBinding.acceptXt.append(agreement("《" + CommonUtil.getString(R.string.type_register) + "》", 0));
        mBinding.acceptXt.append("及");
        mBinding.acceptXt.append(agreement("《隐私协议》", 1));

        mBinding.loginXt.setOnClickListener(v -> login());
        mobileView.sendCodeXt.setOnClickListener(v -> sendCode());
        mBinding.reRegisterXt.setOnClickListener(v -> openRegist(RegistNewActivity.TYPE_REGISTER));
        mBinding.reForgetXt.setOnClickListener(v -> openRegist(RegistNewActivity.TYPE_FORGET));
    }

    /**
     * One span covers the whole text and opens AgreementsActivity with the given TYPE.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
     */
    private SpannableString agreement(String text, int type) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginNewActivity.this, AgreementsActivity.class).putExtra("TYPE", type));
            }
        }, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Register and forgot-password both open RegistNewActivity and are told apart only by TYPE.
     */
    private void openRegist(int type) {
        startActivity(new Intent(this, RegistNewActivity.class).putExtra("TYPE", type));
    }

    /**
     * Checks the phone on the given tip view; an empty or malformed number is refused there.
     */
    private boolean checkPhone(String phone, TextView tip) {
        if (TextUtils.isEmpty(phone)) {
            tip.setText(R.string.phone_empty_fail);
            return false;
        }
        if (!Tools.isMobileNO(phone)) {
            tip.setText(R.string.mobile_fail);
            return false;
        }
        // Clearing the tip on success removes an error left from an earlier attempt.
        tip.setText("");
        return true;
    }

    private void sendCode() {
        String phone = mobileView.mobileEt.getText().toString();
        // The phone check runs first, so a bad number shows its tip even during a countdown; a
        // true countdown check then stops the request.
        if (!checkPhone(phone, mobileView.tv_ml_phone) || SmsTimeUtils.check(SMS_TYPE_LOGIN, true)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("PhoneNumbers", phone);
        map.put("TemplateCode", "SMS_165865080");
        map.put("bizType", String.valueOf(SMS_TYPE_LOGIN));
        NetworkUtil.getNetworkAPI().sendCode(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new ResponseBack<LoginResponseBean>() {
            @Override
            protected void onSuccess(LoginResponseBean data) {
                T.showShort("验证码获取成功");
                // The countdown is recorded and started only after the server accepts the send; if
                // the request fails, neither happens and the button stays usable.
                SmsTimeUtils.check(SMS_TYPE_LOGIN, false);
                SmsTimeUtils.startCountdown(mobileView.sendCodeXt);
            }
        });
    }

    private void login() {
        // These fields are sent in both modes; loginType then tells the server the mode, "0" for
        // password and "1" for SMS code.
        HashMap<String, String> map = new HashMap<>();
        map.put("loginEntrance", "2");
        map.put("userType", "3");
        // Only the current page's inputs are read. Each failed check writes its tip and returns
        // before any request is made.
        if (mBinding.viewpager.getCurrentItem() == 0) {
            String phone = accountView.et_phone.getText().toString();
            String password = accountView.et_login_password.getText().toString();
            if (!checkPhone(phone, accountView.tv_al_phone)) {
                return;
            }
            if (TextUtils.isEmpty(password)) {
                accountView.tv_al_pass.setText(R.string.pass_empty_fail);
                return;
            }
            // Clears an earlier password tip once both checks pass.
            accountView.tv_al_pass.setText("");
            map.put("loginType", "0");
            map.put("phone", phone);
            map.put("passWord", password);
        } else {
            String phone = mobileView.mobileEt.getText().toString();
            String code = mobileView.codeEt.getText().toString();
            if (!checkPhone(phone, mobileView.tv_ml_phone)) {
                return;
            }
            if (TextUtils.isEmpty(code)) {
                mobileView.tv_ml_pass.setText(R.string.sms_empty_fail);
                return;
            }
            mobileView.tv_ml_pass.setText("");
            map.put("loginType", "1");
            map.put("phone", phone);
            map.put("code", code);
        }
        NetworkUtil.getNetworkAPI().login(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new ResponseBack<LoginResponseBean>() {
            @Override
            protected void onSuccess(LoginResponseBean data) {
                // commit is synchronous, so the prefs hold the whole record before MainActivity
                // starts. The token and the pay-password flag are kept here only, not in a static.
                sharedPreferences.edit()
                        .putString(LoginConst.userid, data.getId())
                        .putString(LoginConst.platformId, data.getPlformId())
                        .putString(LoginConst.name, data.getName())
                        .putString(LoginConst.phone, data.getPhone())
                        .putInt(LoginConst.isChecked, data.getIsChecked())
                        .putString(LoginConst.token, data.getToken())
                        .putString(LoginConst.authStatus, data.getAuthStatus())
                        .putString(LoginConst.isAutoSign, data.getIsAutoSign())
                        .putInt(LoginConst.isMotorcade, data.getIsMotorcade())
                        .putString(LoginConst.userCode, data.getUserCode())
                        .putString(LoginConst.isSetPayPassWord, data.getIsSetPayPassWord())
                        .commit();
                // These statics mirror the stored record for in-memory use. newMsgAlert is read
                // from the prefs' "newMsg" value and defaults to true.
                Util.userId = data.getId();
                Util.platformId = data.getPlformId();
                Util.userPhone = data.getPhone();
                Util.userName = data.getName();
                Util.isChecked = data.getIsChecked();
                Util.authStatus = data.getAuthStatus();
                Util.isAutoSign = data.getIsAutoSign();
                Util.isMotorcade = data.getIsMotorcade();
                Util.userCode = data.getUserCode();
                Util.newMsgAlert = sharedPreferences.getBoolean("newMsg", true);
                startActivity(new Intent(LoginNewActivity.this, MainActivity.class));
                // finish takes the login screen off the back stack, so Back from MainActivity does
                // not come here.
                finish();
            }
        });
    }

    /**
     * Closes only when the event carries this class's simple name, so one event type can target a
     * chosen screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event.CloseSelfEvent event) {
        if (TextUtils.equals(event.name, getClass().getSimpleName())) {
            finish();
        }
    }
}

/*
 * Runs a two-step phone-number account screen: step 0 takes a phone number and SMS code, and step
 * 1 takes a new password entered twice. The "TYPE" intent extra picks registration or a password
 * reset, and "IS_MODIF_PASS" changes the titles and locks the stored phone. Tapping send-code runs
 * checkPhoneExist, whose success or failure is read the opposite way per mode, before sendCodeApi;
 * the bottom button runs confirmCode, and only a server success moves on to step2. Finishing calls
 * addUserMerge or resetPassWords; on the paths that log in, the returned session is committed to
 * the "Login" preferences, copied into Util's static fields, and MainActivity is opened. The step
 * field is shared state read by the bottom button, the back button, the back key and setTipText.
 */
package com.brarara.driver.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.databinding.ActivityRegistNewBinding;
import com.brarara.driver.login.AgreementsActivity;
import com.brarara.driver.login.LoginResponseBean;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.util.CommonUtil;
import com.brarara.driver.util.Event;
import com.brarara.driver.util.SmsTimeUtils;
import com.brarara.driver.util.T;
import com.brarara.driver.util.Tools;
import com.ralsafen.android.util.console;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds to the generated ActivityRegistNewBinding; every view reached below goes through mBinding.
 */
public class RegistNewActivity extends MyAppActivity<ActivityRegistNewBinding> {
    /**
     * Number read from mobileEt; confirmCode sets it at step 0, and changePassword and
     * addToPlatform send that stored value because the phone layout is hidden during step 1.
     */
    private String phone;
    private String code;
    /**
     * 0 while the phone/code layout shows, 1 while the password layout shows; only step1() and
     * step2() assign it.
     */
    private int step;
    /**
     * Built with no Looper argument while the activity is constructed on the main thread, so
     * runnables posted by countTime update views on that thread.
     */
    private Handler handler = new Handler();

    private SharedPreferences sharedPreferences;

    /**
     * Seconds left for countTime's loop; initData and sendCodeApi reset it to 60, and onDestroy
     * sets it to 0 so that loop's while condition fails.
     */
    private int count = 60;
    private String password;
    /**
     * Sent as plformId by addToPlatform and addUser; a successful addUserMerge overwrites it with
     * the response id.
     */
    private String plformId;

    /**
     * Values of the "TYPE" intent extra; STEP_REPASSWORD is compared with that extra in
     * changePassword's success handler to skip the follow-up login.
     */
    public static final int TYPE_REGISTER = 0;
    public static final int TYPE_FORGET = 1;
    public static final int STEP_REPASSWORD = 2;
    /**
     * Plain-text flags for the two password fields; each eye button flips only its own flag.
     */
    private boolean is_show = false;
    private boolean is_comfirm_show = false;
    /**
     * Cached "TYPE" extra; some methods read this field and others read the intent again, and both
     * give the same value.
     */
    private int intentType;
    private boolean isModifPass;

    /**
     * Relies on mBinding already being set. Reads the mode extras, builds the agreement line for
     * registration, restores a saved phone and any running SMS countdown, then shows step 0 and
     * attaches listeners.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The same "Login" preferences that the success handlers fill with the session and that
        // changePassword may clear.
        sharedPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE);
        count = 60;
        step = 0;
        intentType = getIntent().getIntExtra("TYPE", TYPE_REGISTER);

        isModifPass = getIntent().getBooleanExtra("IS_MODIF_PASS", false);

        if (getIntent().getIntExtra("TYPE", TYPE_REGISTER) == TYPE_REGISTER) {
            //注册协议
            mBinding.acceptXt.setMovementMethod(LinkMovementMethod.getInstance());
            // LinkMovementMethod, set just above, is what delivers taps to the ClickableSpans; the
            // transparent highlight stops a tapped span from being shaded.
            mBinding.acceptXt.setHighlightColor(CommonUtil.getColor(R.color.transparent));
            mBinding.acceptXt.setText("注册代表您已阅读");
            SpannableString platfromSs = new SpannableString("《" + CommonUtil.getString(R.string.type_register) + "》");
            // The span covers the whole string, book-title brackets included, so tapping any part
            // of the title opens AgreementsActivity.
            platfromSs.setSpan(platfromSpan, 0, platfromSs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.acceptXt.append(platfromSs);
            mBinding.acceptXt.append("及");
            SpannableString privates = new SpannableString("《隐私协议》");
            privates.setSpan(privateSpan, 0, privates.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.acceptXt.append(privates);

            // A saved phone pre-fills the field. Id 1 is the one sendCodeApi records after a
            // registration code is sent; when check(1, true) returns true the countdown restarts
            // on sendCodeXt.
            if (!TextUtils.isEmpty(sharedPreferences.getString("phone", ""))) {
                mBinding.mobileEt.setText(sharedPreferences.getString("phone", ""));
                if (SmsTimeUtils.check(1, true)) {
                    SmsTimeUtils.startCountdown(mBinding.sendCodeXt);
                }
            }
        } else if (getIntent().getIntExtra("TYPE", TYPE_REGISTER) == TYPE_FORGET) {
            mBinding.acceptXt.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(sharedPreferences.getString("phone", ""))) {
                mBinding.mobileEt.setText(sharedPreferences.getString("phone", ""));

                //修改密码时手机号置灰，不可编辑
                if (isModifPass) {
                    // Only when a saved phone exists: in modify-password mode the field is
                    // disabled and greyed, so the code goes to the stored number.
                    mBinding.mobileEt.setEnabled(false);
                    mBinding.mobileEt.setTextColor(CommonUtil.getColor(R.color.font_gray));
                }

                // Id 4 matches what sendCodeApi records for TYPE_FORGET sends.
                if (SmsTimeUtils.check(4, true)) {
                    SmsTimeUtils.startCountdown(mBinding.sendCodeXt);
                }
            }
        } else {
            // Any other TYPE value, for example STEP_REPASSWORD (2), hides the agreement line and
            // leaves the phone field empty.
            mBinding.acceptXt.setVisibility(View.GONE);
        }

        // The setText calls above ran before any TextWatcher was attached, so step1 sets the
        // layout and button state from the current text before onBindListener adds the watchers.
        step1();
        onBindListener();

        // A pre-filled valid number lights the phone icon; without this the icon changes only on
        // typing or focus.
        if (Tools.isMobileNO(mBinding.mobileEt.getText().toString())) {
            mBinding.ivLoginPhone.setBackgroundResource(R.mipmap.login_iphone_p);
        }
    }

    /**
     * Greys the bottom button when either field is empty. The non-short-circuit | evaluates both
     * checks but gives the same result as ||. Only the background changes; taps still reach
     * botXt's listener, which repeats the emptiness check.
     */
    private void updateStep1Btn() {
        if (TextUtils.isEmpty(mBinding.codeEt.getText()) |
                TextUtils.isEmpty(mBinding.mobileEt.getText())) {
            mBinding.botXt.setBackgroundResource(R.mipmap.button_login_d);
        } else {
            mBinding.botXt.setBackgroundResource(R.mipmap.button_login_p);
        }
    }

    private void updateStep2Btn() {
        // The guard means edits to the password fields change the button only while step 1 is
        // shown.
        if (step == 1) {
            if (TextUtils.isEmpty(mBinding.passwordEt.getText()) |
                    TextUtils.isEmpty(mBinding.confirmPasswordEt.getText())) {
                mBinding.botXt.setBackgroundResource(R.mipmap.button_login_d);
            } else {
                mBinding.botXt.setBackgroundResource(R.mipmap.button_login_p);
            }
        }
    }

    /**
     * Attaches every text, focus and click listener. All of them read or write the shared step,
     * phone, code and password fields, so each one takes its meaning from the current step.
     */
    public void onBindListener() {
        mBinding.mobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty edit clears any old phone error; emptying the field leaves the icon
                // and the message as they were.
                if (!TextUtils.isEmpty(s)) {
                    mBinding.ivLoginPhone.setBackgroundResource(R.mipmap.login_iphone_p);
                    mBinding.tvAlPhone.setText("");
                }
                // Called both here and in afterTextChanged; the second call repeats the same check
                // on the same text.
                updateStep1Btn();
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateStep1Btn();
            }
        });

        mBinding.mobileEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field keeps the highlighted icon only while it holds text.
                if (hasFocus) {
                    mBinding.ivLoginPhone.setBackgroundResource(R.mipmap.login_iphone_p);
                } else {
                    if (TextUtils.isEmpty(mBinding.mobileEt.getText().toString())) {
                        mBinding.ivLoginPhone.setBackgroundResource(R.mipmap.login_iphone_d);
                    }else {
                        mBinding.ivLoginPhone.setBackgroundResource(R.mipmap.login_iphone_p);
                    }
                }
            }
        });

        mBinding.codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code field shares ivLoginPassword as its icon.
                if (!TextUtils.isEmpty(s)) {
                    mBinding.ivLoginPassword.setBackgroundResource(R.mipmap.login_lock_p);
                }
                updateStep1Btn();
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateStep1Btn();
            }
        });

        mBinding.codeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.ivLoginPassword.setBackgroundResource(R.mipmap.login_lock_p);
                } else {
                    if (TextUtils.isEmpty(mBinding.codeEt.getText())) {
                        mBinding .ivLoginPassword. setBackgroundResource(R.mipmap.login_lock_d);
                    }else {
                        mBinding .ivLoginPassword. setBackgroundResource(R.mipmap.login_lock_p);
                    }
                }
            }
        });


        //发送Code
        mBinding.sendCodeXt.setOnClickListener(view -> {
            // Empty input is ignored with no message; a malformed number shows mobile_fail;
            // otherwise checkPhoneIsRegister decides whether sendCodeApi runs.
            phone = mBinding.mobileEt.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                return;
            }
            // Clears the previous error before validating again.
            mBinding.tvAlPhone.setText("");
            if (!Tools.isMobileNO(phone)) {
                mBinding.tvAlPhone.setText(getString(R.string.mobile_fail));
                return;
            }
            checkPhoneIsRegister();
        });

        mBinding.botXt.setOnClickListener(view -> {
            // At step 0 it validates phone and code and calls confirmCode, which moves to step 1
            // only when the server accepts. At step 1 it picks addToPlatform for TYPE_REGISTER and
            // changePassword for every other TYPE.
            if (step == 0) {
                //下一步
                phone = mBinding.mobileEt.getText().toString();
                code = mBinding.codeEt.getText().toString();

                // If either field is empty the tap does nothing, matching the greyed button.
                if (TextUtils.isEmpty(phone) | TextUtils.isEmpty(code)) {
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    mBinding.tvAlPhone.setText(getString(R.string.phone_empty_fail));
                    return;
                } else {
                    mBinding.tvAlPhone.setText("");
                }
                if (!Tools.isMobileNO(phone)) {
                    mBinding.tvAlPhone.setText(getString(R.string.mobile_fail));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    mBinding.tvAlPass.setText(getString(R.string.sms_empty_fail));
                }
                confirmCode();
            } else {
                //完成
                password = mBinding.passwordEt.getText().toString();
                // Empty fields return with no message here, so the empty-field messages in
                // addToPlatform and changePassword are not reached from this button.
                if (TextUtils.isEmpty(password)) {
                    return;
                }
                if (TextUtils.isEmpty(mBinding.confirmPasswordEt.getText().toString())) {
                    return;
                }
                // For example, TYPE 1 or 2 goes to changePassword.
                if (getIntent().getIntExtra("TYPE", TYPE_REGISTER) == TYPE_REGISTER) {
                    addToPlatform();
                } else {
                    changePassword();
                }
            }

        });

        mBinding.passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears the first field's error text and lights its lock icon.
                if (!TextUtils.isEmpty(s)) {
                    mBinding.ivRegisterPass1.setBackgroundResource(R.mipmap.login_lock_p);
                    mBinding.tvRePass1.setText("");
                }
                updateStep2Btn();
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateStep2Btn();
            }
        });

        // Same icon rule as the other fields: lit while focused or while holding text.
        mBinding.passwordEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.ivRegisterPass1.setBackgroundResource(R.mipmap.login_lock_p);
            } else {
                if (TextUtils.isEmpty(mBinding.passwordEt.getText())) {
                    mBinding .ivRegisterPass1. setBackgroundResource(R.mipmap.login_lock_d);
                }else {
                    mBinding .ivRegisterPass1. setBackgroundResource(R.mipmap.login_lock_p);
                }
            }
        });

        mBinding.confirmPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears the confirm field's error text and lights its open-lock icon.
                if (!TextUtils.isEmpty(s)) {
                    mBinding.ivRegisterPass2.setBackgroundResource(R.mipmap.login_lockopen_p);
                    mBinding.tvRePass2.setText("");
                }
                updateStep2Btn();
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateStep2Btn();
            }
        });


        mBinding.confirmPasswordEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.ivRegisterPass2.setBackgroundResource(R.mipmap.login_lockopen_p);
                } else {
                    if (TextUtils.isEmpty(mBinding.confirmPasswordEt.getText())) {
                        mBinding .ivRegisterPass2. setBackgroundResource(R.mipmap.login_lockopen_d);
                    }else {
                        mBinding .ivRegisterPass2. setBackgroundResource(R.mipmap.login_lockopen_p);
                    }
                }
            }
        });

        mBinding.passwordIm.setOnClickListener(view -> {
            // The cursor offset is saved before the transformation changes and restored
            // afterwards, so the caret stays where the user left it.
            int index = mBinding.passwordEt.getSelectionStart();
            is_show = !is_show;

            if (is_show) {
                // HideReturnsTransformationMethod shows the characters as typed;
                // PasswordTransformationMethod masks them.
                mBinding.passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            mBinding.passwordEt.setSelection(index);

            // The eye icon follows the flag: open while the text is visible.
            mBinding.passwordIm.setBackgroundResource(is_show ? R.mipmap.icon_yanopen : R.mipmap.icon_yanclose);

        });

        mBinding.confirmPasswordIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as passwordIm, but it keeps separate state in is_comfirm_show.
                int index = mBinding.confirmPasswordEt.getSelectionStart();
                is_comfirm_show = !is_comfirm_show;

                if (is_comfirm_show) {
                    mBinding.confirmPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.confirmPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mBinding.confirmPasswordEt.setSelection(index);

                mBinding.confirmPasswordIm.setBackgroundResource(is_comfirm_show ? R.mipmap.icon_yanopen : R.mipmap.icon_yanclose);

            }
        });
        // Back on step 1 returns to step 0 with both fields kept; on step 0 it closes the screen,
        // the same as onKeyDown.
        mBinding.backBn.setOnPress(view -> {
            if (step == 1) {
                step1();
            } else {
                finish();
            }
        });
    }


    //校验手机号是否注册
    private void checkPhoneIsRegister() {
        // Validates the number again, then asks the server about it. The callbacks swap meaning by
        // mode: for TYPE_FORGET a success shows phone_not_live and a failure goes on to
        // sendCodeApi; for any other mode a success goes on and a failure shows the server
        // message.
        HashMap<String, String> map = new HashMap<>();
        phone = mBinding.mobileEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mBinding.tvAlPhone.setText(getString(R.string.phone_empty_fail));
            return;
        }
        if (!Tools.isMobileNO(phone)) {
            mBinding.tvAlPhone.setText(getString(R.string.mobile_fail));
            return;
        }
        map.put("phone", phone);
        // NetworkHelper turns the map into the request body; the callbacks run through
        // ResponseBack's onSuccess/onFailed.
        NetworkUtil.getNetworkAPI().checkPhoneExist(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new ResponseBack<LoginResponseBean>() {
            @Override
            protected void onSuccess(LoginResponseBean data) {
                if (intentType == TYPE_FORGET) {
                    mBinding.tvAlPhone.setText(R.string.phone_not_live);
                } else {
                    sendCodeApi();
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                if (intentType == TYPE_FORGET) {
                    sendCodeApi();
                } else {
                    mBinding.tvAlPhone.setText(msg);
                }
            }
        });
    }


    //修改密码
    private void changePassword() {
        // Checks in order: empty password, empty confirmation, Tools.isPassNo on each, then
        // equality. The first failure writes its message under the matching field and stops; for
        // example, two values that both pass isPassNo but differ show pass_not_eq under the
        // confirmation.
        password = mBinding.passwordEt.getText().toString();
        if (TextUtils.isEmpty(password)) {
            mBinding.tvRePass1.setText(R.string.pass_empty_fail);
            return;
        }

        String confirm_password = mBinding.confirmPasswordEt.getText().toString();
        if (TextUtils.isEmpty(confirm_password)) {
            mBinding.tvRePass2.setText(R.string.pass_empty_fail);
            return;
        }

        if (!Tools.isPassNo(password)) {
            mBinding.tvRePass1.setText(R.string.pass_fail);
            return;
        }
        if (!Tools.isPassNo(confirm_password)) {
            mBinding.tvRePass2.setText(R.string.pass_fail);
            return;
        }

        if (!TextUtils.equals(password, confirm_password)) {
            mBinding.tvRePass2.setText(R.string.pass_not_eq);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // phone is the value confirmCode read at step 0.
        map.put("phone", phone);
        map.put("passWord", password);

        NetworkUtil.getNetworkAPI().resetPassWords(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new ResponseBack<LoginResponseBean>() {
            @Override
            protected void onSuccess(LoginResponseBean data) {
                // TYPE 1 without IS_MODIF_PASS clears the stored preferences and logs in with the
                // new password. TYPE 2, or modify mode, just finishes; TYPE 1 with modify true
                // therefore finishes too.
                if (getIntent().getIntExtra("TYPE", TYPE_REGISTER) != STEP_REPASSWORD && !isModifPass) {
                    // commit writes synchronously, so the clear, which also drops the saved phone,
                    // is done before the login handler writes the new session.
                    sharedPreferences.edit().clear().commit();
                    loginSubmitApi(phone, password);
                }else {
                    //修改密码完成后直接返回
                    finish();
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                // A fixed failure toast; the server's msg is not shown.
                T.showLong("修改密码失败");
            }
        });

    }



    //重置密码后，通过登录接口去取数据
    private void loginSubmitApi(String phoneStr, String passwords) {
        // Logs in with the new credentials using fixed loginEntrance, userType and loginType
        // values; only a success is handled here.
        HashMap<String, String> map = new HashMap<>();
        map.put("loginEntrance", "2");
        map.put("userType", "3");
        map.put("loginType", "0");
        map.put("phone", phoneStr);
        map.put("passWord", passwords);
        NetworkUtil.getNetworkAPI().login(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new ResponseBack<LoginResponseBean>() {
            @Override
            protected void onSuccess(LoginResponseBean data) {


                // Commits the session and then reads it back into Util. SharedPreferences treats
                // putString with null as a remove, so a null field in the response ends up as the
                // default given below, for example authStatus "1".
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("userid", data.getId());
                editor.putString("platformId", data.getPlformId());
                editor.putString("name", data.getName());
                editor.putString("phone", data.getPhone());
                editor.putInt("isChecked", data.getIsChecked());
                editor.putString("token", data.getToken());
                editor.putString("authStatus", data.getAuthStatus());
                editor.putString("isAutoSign", data.getIsAutoSign());
                editor.commit();
                Util.userId = sharedPreferences.getString("userid", "");
                Util.platformId = sharedPreferences.getString("platformId", "");
                Util.userPhone = sharedPreferences.getString("phone", "");
                Util.userName = sharedPreferences.getString("name", "");
                Util.isChecked = sharedPreferences.getInt("isChecked", 0);
                Util.authStatus = sharedPreferences.getString("authStatus", "1");
                Util.isAutoSign = sharedPreferences.getString("isAutoSign", "0");


                console.log("Util.isChecked", Util.isChecked);


                // This class's own onEvent ignores this event because the name differs from
                // "RegistNewActivity".
                EventBus.getDefault().post(new Event.CloseSelfEvent("LoginNewActivity"));

                // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task and removes the
                // activities already in it.
                Intent intent = new Intent(RegistNewActivity.this, MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                SmsTimeUtils.onDestory();
                T.showLong("密码重置成功");
                finish();
            }
        });
    }

    /**
     * Validates the number again, then sends the SMS request with a template chosen by TYPE. On
     * success it records the send under id 4 for TYPE_FORGET or 1 otherwise, the same ids initData
     * checks, and starts the countdown. On failure it re-enables the button.
     */
    private void sendCodeApi() {
        phone = mBinding.mobileEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mBinding.tvAlPhone.setText(getString(R.string.phone_empty_fail));
            return;
        }
        if (!Tools.isMobileNO(phone)) {
            mBinding.tvAlPhone.setText(getString(R.string.mobile_fail));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("PhoneNumbers", phone);
        map.put("SignName", "示例科技");
        // TYPE_REGISTER uses one template and every other TYPE the other; confirmCode sends the
        // matching value as operationType.
        if (getIntent().getIntExtra("TYPE", TYPE_REGISTER) == TYPE_REGISTER) {
            map.put("TemplateCode", "SMS_165895113");
        } else {
            map.put("TemplateCode", "SMS_165865080");
        }
        map.put("bizType", String.valueOf(2));
        // Disabled while the request is in flight, so repeated taps cannot queue more sends.
        mBinding. sendCodeXt. setEnabled(false);
        mBinding. sendCodeXt. setText("正在发送");
        count = 60;
        NetworkUtil.getNetworkAPI().sendCode(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new ResponseBack<LoginResponseBean>() {
            @Override
            protected void onSuccess(LoginResponseBean data) {
                T.showShort("验证码获取成功");
                if (intentType == TYPE_FORGET) {
                    SmsTimeUtils.check(4, false);
                    SmsTimeUtils.startCountdown(mBinding. sendCodeXt);
                } else {
                    SmsTimeUtils.check(1, false);
                    SmsTimeUtils.startCountdown(mBinding.sendCodeXt);
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                // The base ResponseBack handling runs first, then the button and its label are
                // restored.
                super.onFailed(code, msg);
                mBinding. sendCodeXt. setEnabled(true);
                mBinding. sendCodeXt. setText("获取验证码");
            }
        });
    }

    /**
     * Counts down on a new thread and posts each label update to the main thread through handler.
     * Trace from 60: after the first sleep count is 59 and the label reads "58秒后重新获取"; at count 2
     * it reads 1; at count 1 and 0 the button resets. The loop stops at 0, which onDestroy also
     * forces.
     */
    private void countTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (count > 0) {
                    try {
                        Thread.sleep(1000);
                        count--;

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Checked in the posted runnable, so it uses count as it stands
                                // when the runnable runs on the main thread.
                                if (count <= 1) {

                                    mBinding.sendCodeXt.setText("获取验证码");
                                    mBinding.sendCodeXt.setEnabled(true);
                                    mBinding.sendCodeXt.setTextColor(CommonUtil.getColor(R.color.theme));
                                } else {
                                    mBinding.sendCodeXt.setText((count - 1) + "秒后重新获取");
                                    mBinding.sendCodeXt.setTextColor(CommonUtil.getColor(R.color.font_gray));
                                }

                            }
                        });

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }


    //平台协议
    private ClickableSpan platfromSpan = new ClickableSpan() {
        // Opens AgreementsActivity with TYPE_PLATFROM as its "TYPE" extra.
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(RegistNewActivity.this, AgreementsActivity.class);
            intent.putExtra("TYPE", AgreementsActivity.TYPE_PLATFROM);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(CommonUtil.getColor(R.color.theme));
            ds.setFakeBoldText(true);
            ds.setUnderlineText(false);
            ds.clearShadowLayer();//去除阴影
        }
    };

    //隐私协议
    private ClickableSpan privateSpan = new ClickableSpan() {
        // Opens the same AgreementsActivity with "TYPE" 1.
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(RegistNewActivity.this, AgreementsActivity.class);
            intent.putExtra("TYPE", 1);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(CommonUtil.getColor(R.color.theme));
            ds.setUnderlineText(false);
            ds.setFakeBoldText(true);
            ds.clearShadowLayer();//去除阴影
        }
    };

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_regist_new;
    }

    //核对验证码
    private void confirmCode() {
        // Clears the old code error, re-reads both fields, and posts phone, code and the mode's
        // template as operationType. Only a successful reply calls step2; a failure shows the
        // server message under the code field.
        mBinding.tvAlPass.setText("");
        phone = mBinding.mobileEt.getText().toString();
        code = mBinding.codeEt.getText().toString();
        // Object-valued map, which is why getRequestBodyObject is used instead of getRequestBody.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        if (getIntent().getIntExtra("TYPE", TYPE_REGISTER) == TYPE_REGISTER) {
            map.put("operationType", "SMS_165895113");
        } else {
            map.put("operationType", "SMS_165865080");
        }
        NetworkUtil.getNetworkAPI().verifySmsCode(NetworkHelper.getInstance().getRequestBodyObject(map)).enqueue(new ResponseBack<LoginResponseBean>() {
            @Override
            protected void onSuccess(LoginResponseBean data) {
                step2();
            }

            @Override
            protected void onFailed(int code, String msg) {
                mBinding.tvAlPass.setText(msg);
            }
        });
    }


    //注册
    private void addToPlatform() {
        // Same validation order and messages as changePassword.
        password = mBinding.passwordEt.getText().toString();
        if (TextUtils.isEmpty(password)) {
            mBinding.tvRePass1.setText(R.string.pass_empty_fail);
            return;
        }
        String confirm_password = mBinding.confirmPasswordEt.getText().toString();
        if (TextUtils.isEmpty(confirm_password)) {
            mBinding.tvRePass2.setText(R.string.pass_empty_fail);
            return;
        }
        if (!Tools.isPassNo(password)) {
            mBinding.tvRePass1.setText(R.string.pass_fail);
            return;
        }
        if (!Tools.isPassNo(confirm_password)) {
            mBinding.tvRePass2.setText(R.string.pass_fail);
            return;
        }
        if (!TextUtils.equals(password, confirm_password)) {
            mBinding.tvRePass2.setText(R.string.pass_not_eq);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The step-0 phone is sent under both driverPhone and phone.
        map.put("driverPhone", phone);
        map.put("phone", phone);
        map.put("passWord", password);
        map.put("userType", "3");
        map.put("plformId", plformId);
        map.put("sourceFlag", "3");
        NetworkUtil.getNetworkAPI().addUserMerge(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new ResponseBack<LoginResponseBean>() {
            @Override
            protected void onSuccess(LoginResponseBean data) {
                T.showLong("注册成功");
                // plformId takes the response's id, while the preferences below store getPlformId
                // under "platformId".
                plformId = data.getId();

                // Same commit-then-read-back sequence as loginSubmitApi, so a null response field
                // again becomes the default shown.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("userid", data.getId());
                editor.putString("platformId", data.getPlformId());
                editor.putString("name", data.getName());
                editor.putString("phone", data.getPhone());
                editor.putInt("isChecked", data.getIsChecked());
                editor.putString("token", data.getToken());
                editor.putString("authStatus", data.getAuthStatus());
                editor.putString("isAutoSign", data.getIsAutoSign());
                editor.commit();
                Util.userId = sharedPreferences.getString("userid", "");
                Util.platformId = sharedPreferences.getString("platformId", "");
                Util.userPhone = sharedPreferences.getString("phone", "");
                Util.userName = sharedPreferences.getString("name", "");
                Util.isChecked = sharedPreferences.getInt("isChecked", 0);
                Util.authStatus = sharedPreferences.getString("authStatus", "1");
                Util.isAutoSign = sharedPreferences.getString("isAutoSign", "0");


                console.log("Util.isChecked", Util.isChecked);


                EventBus.getDefault().post(new Event.CloseSelfEvent("LoginNewActivity"));

                // Started without task flags, unlike loginSubmitApi, so this activity's task stays
                // until finish() below.
                Intent intent = new Intent(RegistNewActivity.this, MainActivity.class);
                startActivity(intent);
                SmsTimeUtils.onDestory();
                finish();
            }
        });
    }

    //添加用户
    private void addUser() {
        // Posts phone, password and the fixed userType/sourceFlag to registerDriver. On success it
        // opens LoginNewActivity with a "PHONE" extra and leaves this screen open.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("passWord", password);
        map.put("userType", "3");
        map.put("plformId", plformId);
        map.put("sourceFlag", "3");
        NetworkUtil.getNetworkAPI().registerDriver(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new ResponseBack<LoginResponseBean>() {
            @Override
            protected void onSuccess(LoginResponseBean data) {
                T.showLong("注册成功");
                Intent intent = new Intent(RegistNewActivity.this, LoginNewActivity.class);
                intent.putExtra("PHONE", phone);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows step 0 without clearing any field, so returning from step 1 keeps the phone and code.
     */
    private void step1() {
        step = 0;
        mBinding.step1Ly.setVisibility(View.VISIBLE);
        mBinding.step2Ly.setVisibility(View.GONE);
        mBinding.botXt.setText("下一步");
        setTipText();
        updateStep1Btn();
    }

    private void step2() {
        step = 1;
        // The background is greyed first; updateStep2Btn then sets the real state, which works
        // only because step is already 1 when it runs.
        mBinding.botXt.setBackgroundResource(R.mipmap.button_login_d);
        mBinding.step1Ly.setVisibility(View.GONE);
        mBinding.step2Ly.setVisibility(View.VISIBLE);
        mBinding.botXt.setText("完成");
        setTipText();
        updateStep2Btn();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Makes countTime's while (count > 0) fail after its current sleep.
        count = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors backBn: step 1 goes back to step 0, step 0 finishes. Other keys
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (step == 1) {
                step1();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //设置文案
    private void setTipText() {
        // Register and forgotten-password modes set their own tip and title. The IS_MODIF_PASS
        // block runs last, so its texts override them; with TYPE 2 and no modify flag nothing here
        // changes. tvvPassTip is made visible at step 1, and this method never hides it again.
        if (intentType == TYPE_REGISTER) {
            if (step == 0) {
                mBinding.tvTip.setText("Hi, 欢迎注册示例平台~");
            } else if (step == 1) {
                mBinding.tvTip.setText("请设置密码");
                mBinding.tvvPassTip.setVisibility(View.VISIBLE);
            }
            mBinding.titleXt.setText("注册");
        } else if (intentType == TYPE_FORGET) {
            if (step == 0) {
                mBinding.tvTip.setText("请验证已绑定的手机号");
            } else if (step == 1) {
                mBinding.tvTip.setText("请重新设置密码");
                mBinding.tvvPassTip.setVisibility(View.VISIBLE);
            }
            mBinding.titleXt.setText("忘记密码");
        }

        if (isModifPass) {
            mBinding.titleXt.setText("修改密码");
            if (step == 0) {
                mBinding.tvTip.setText("请验证已绑定的手机号");
            } else if (step == 1) {
                mBinding.tvTip.setText("请重新设置密码");
                mBinding.tvvPassTip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Delivered on the main thread; finishes only when event.name equals this class's simple name,
     * "RegistNewActivity".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event.CloseSelfEvent event) {
        if (TextUtils.equals(event.name, this.getClass().getSimpleName())) {
            this.finish();
        }
    }
}

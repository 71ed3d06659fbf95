/*
 * Changes the account's phone number in two steps, tracked in the step field. Step 0 checks an SMS
 * code for the current number, which is prefilled from the "Login" preferences when one is saved
 * there. Once the server accepts that code, step2 swaps in the layout for the new number, whose
 * number and code are then sent as the update. Each send-code button starts a 60-second countdown:
 * a background thread lowers count or countNew once a second and posts a message, and the handler
 * rewrites that button's text. A successful change clears the saved login data and restarts at the
 * login screen.
 */
package com.brarara.driver.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.app.activity.LoginNewActivity;
import com.brarara.driver.login.LoginResponseBean;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.util.T;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@ID(R.layout.activity_change_phone)
public class ChangePhoneActivity extends MyBaseActivity implements Binder {
    @ID(R.id.titleXt)
    private TextView titleXt;
    @ID(R.id.mobileEt)
    private EditText mobileEt;
    @ID(R.id.mobileNewEt)
    private EditText mobileNewEt;
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.botXt)
    private TextView botXt;
    @ID(R.id.codeEt)
    private EditText codeEt;
    @ID(R.id.codeNewEt)
    private EditText codeNewEt;
    /**
     * 0 while checking the current number, 1 while entering the new one. step1 and step2 are the
     * only methods that change it, and it decides what the bottom button, the back button and the
     * back key do.
     */
    private int step = 0;
    @ID(R.id.step1Ly)
    private LinearLayout step1Ly;
    @ID(R.id.step2Ly)
    private LinearLayout step2Ly;
    @ID(R.id.sendCodeXt)
    private TextView sendCodeXt;
    @ID(R.id.sendNewCodeXt)
    private TextView sendNewCodeXt;
    /**
     * Assigned in onBindData and used again in changePhone's success callback to clear the saved
     * login data.
     */
    private SharedPreferences share;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Zeroing the counters makes any countdown thread leave its loop after the tick it is in,
        // so counting stops once the screen is gone.
        count=0;
        countNew=0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            // At step 1 the back key returns to step 0 instead of leaving. For the back key super
            // is not called and false is returned, so the default back handling is skipped here.
            if (step==1){
                step1();
            }else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBindCreate() {
        super.onBindCreate();
    }

    @Override
    public void onBindData() {
        // A saved phone number is shown greyed out and locked, so step 0 verifies that number.
        // With none saved, the user types it in.
        share=getSharedPreferences("Login",Context.MODE_PRIVATE);
        String phone = share.getString("phone", "");//电话号码
        if (!TextUtils.isEmpty(phone)){
            mobileEt.setText(phone);
            mobileEt.setEnabled(false);
            mobileEt.setTextColor(Color.parseColor("#999999"));
        }
    }

    private void checkPoneSmsBtn() {
        // The single & evaluates both operands, which gives the same result as &&. Only the look
        // changes: botXt stays clickable either way, and confirmCode runs its own checks.
        if (!TextUtils.isEmpty(codeEt.getText()) & !TextUtils.isEmpty(mobileEt.getText())) {
            botXt.setBackgroundResource(R.drawable.selector_blue_conner);
            botXt.setTextColor(getResources().getColor(R.color.white));
        } else {
            botXt.setBackgroundResource(R.drawable.shape_gray_conner);
            botXt.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same rule as checkPoneSmsBtn, applied to the new number and its code for step 1.
     */
    private void checkChangePhone() {
        if (!TextUtils.isEmpty(mobileNewEt.getText()) & !TextUtils.isEmpty(codeNewEt.getText())) {
            botXt.setBackgroundResource(R.drawable.selector_blue_conner);
            botXt.setTextColor(getResources().getColor(R.color.white));
        } else {
            botXt.setBackgroundResource(R.drawable.shape_gray_conner);
            botXt.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onBindListener() {
        // Each watcher reruns its step's check after every edit, whichever step is showing. The
        // new-number fields feed checkChangePhone and the current-number fields feed
        // checkPoneSmsBtn.
        mobileNewEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkChangePhone();
            }
        });

        codeNewEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkChangePhone();
            }
        });

        mobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkPoneSmsBtn();
            }
        });

        codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkPoneSmsBtn();
            }
        });

        backBn.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches onKeyDown, so the on-screen back button and the back key behave the
                // same.
                if (step == 1) {
                    step1();
                } else {
                    finish();
                }
            }
        });

        sendCodeXt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        sendNewCodeXt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendNewCode();
            }
        });
        botXt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step picks the request: the code check for the current number at step 0, the
                // number update at step 1.
                if (step == 0) {
                    confirmCode();
                } else {
                    changePhone();
                }
            }
        });
    }

    private void step1() {
        // Returns to step 0 and swaps the layouts and labels back. Entered text and any running
        // countdown are left as they are.
        step = 0;
        step1Ly.setVisibility(View.VISIBLE);
        step2Ly.setVisibility(View.GONE);
        titleXt.setText("验证原手机号");
        botXt.setText("下一步");
    }

    private void step2() {
        step = 1;
        // The button starts grey for the new step. The watchers on mobileNewEt and codeNewEt turn
        // it blue once both have text.
        botXt.setBackgroundResource(R.drawable.shape_gray_conner);
        botXt.setTextColor(getResources().getColor(R.color.white));
        step1Ly.setVisibility(View.GONE);
        step2Ly.setVisibility(View.VISIBLE);
        titleXt.setText("验证新手机号");
        botXt.setText("完成");
    }

    private boolean isPhone(String str, String msg) {
        // Matches the whole string: a leading 1, a digit from 3 to 9, then 9 more digits. That
        // gives exactly 11 characters, so "13812345678" passes, while "1381234" and
        // "12812345678" fail.
        String regex = "^1[3-9]\\d{9}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        boolean b = m.matches();
        if (!b) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private boolean checkNull(String str, String msg) {
        // Only null and the empty string fail. A single space passes here and is then rejected by
        // isPhone.
        if (str == null || str.equals("")) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }


    private void sendCode() {
        String phone = mobileEt.getText().toString();
        if (!checkNull(phone, "请输入手机号")) {
            return;
        }
        if (!isPhone(phone, "请输入正确的手机号")) {
            return;
        }
        JSONObject object = new JSONObject();
        // The SMS request uses a fixed sign name, a fixed template code and bizType 2. sendNewCode
        // sends the same body for the new number.
        object.put("PhoneNumbers", phone);
        object.put("SignName", "示例出行");
        object.put("TemplateCode", "SMS_167160067");
        object.put("bizType", 2);
        // count is reset before the request so that countTime, which starts only on success,
        // counts down from 60. The button is disabled first, so a second tap cannot send again
        // while waiting.
        count = 60;
        sendCodeXt.setEnabled(false);
        sendCodeXt.setText("正在发送");
        sendCodeXt.setBackgroundResource(R.drawable.shape_gray_conner);
        NetworkUtil.getNetworkAPI()
                .sendCode(NetworkHelper.getInstance().getRequestBodyJSONObject(object))
                .enqueue(new BaseBack<LoginResponseBean>() {
                    @Override
                    protected void onSuccess(LoginResponseBean loginResponseBean) {
                        T.showShort("发送成功");
                        countTime();
                    }

                    @Override
                    protected void onNoData(int status, String msg) {

                        super.onNoData(status, msg);
                        // When no data comes back, the button is restored at once, since no
                        // countdown was started.
                        sendCodeXt.setEnabled(true);
                        sendCodeXt.setText("获取验证码");
                        sendCodeXt.setBackgroundResource(R.drawable.selector_blue_conner);

                    }

                    @Override
                    protected void onFailed(int status, String message) {
                        sendCodeXt.setEnabled(true);
                        sendCodeXt.setText("获取验证码");
                        sendCodeXt.setBackgroundResource(R.drawable.selector_blue_conner);
                        Toast.makeText(ChangePhoneActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }



    private void sendNewCode() {
        String phone = mobileNewEt.getText().toString();
        if (!checkNull(phone, "请输入手机号")) {
            return;
        }
        if (!isPhone(phone, "请输入正确的手机号")) {
            return;
        }
        JSONObject object = new JSONObject();
        object.put("PhoneNumbers", phone);
        object.put("SignName", "示例出行");
        object.put("TemplateCode", "SMS_167160067");
        object.put("bizType", 2);
        countNew = 60;
        sendNewCodeXt.setEnabled(false);
        sendNewCodeXt.setText("正在发送");
        sendNewCodeXt.setBackgroundResource(R.drawable.shape_gray_conner);
        NetworkUtil.getNetworkAPI()
                .sendCode(NetworkHelper.getInstance().getRequestBodyJSONObject(object))
                .enqueue(new BaseBack<LoginResponseBean>() {
                    @Override
                    protected void onSuccess(LoginResponseBean loginResponseBean) {
                        T.showShort("发送成功");
                        countNewTime();
                    }

                    @Override
                    protected void onNoData(int status, String msg) {

                        super.onNoData(status, msg);
                        sendNewCodeXt.setEnabled(true);
                        sendNewCodeXt.setText("获取验证码");
                        sendNewCodeXt.setBackgroundResource(R.drawable.selector_blue_conner);

                    }

                    @Override
                    protected void onFailed(int status, String message) {
                        sendNewCodeXt.setEnabled(true);
                        sendNewCodeXt.setText("获取验证码");
                        sendNewCodeXt.setBackgroundResource(R.drawable.selector_blue_conner);
                        T.showShort("获取验证码失败");
                    }
                });
    }

    /**
     * Seconds left on each send-code button. The counting threads write them and the handler reads
     * them. sendCode and sendNewCode set them to 60, and onDestroy sets them to 0.
     */
    private int count = 60;
    private int countNew = 60;
    /**
     * Created along with the activity, so its messages are handled on the main thread, where the
     * button views can be changed. what 0 drives the current-number button from count; what 1
     * drives the new-number button from countNew.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The value is read when the message is handled, not when it was sent. Once it
                // reaches 0 the button is re-enabled. Worked example: after the first tick
                // count is 59 and the text shows 58 seconds left.
                if (count <= 0L) {
                    // The final tick brings count from 1 to 0, so about 60 seconds after sending,
                    // the button is re-enabled with its send text.
                    sendCodeXt.setText("发送验证码");
                    sendCodeXt.setBackgroundResource(R.drawable.selector_blue_conner);
                    sendCodeXt.setEnabled(true);
                } else {
                    sendCodeXt.setText("剩余" + (count - 1) + "秒");
                }
            } else if (msg.what == 1) {
                if (countNew <= 0L) {
                    sendNewCodeXt.setText("发送验证码");
                    sendNewCodeXt.setBackgroundResource(R.drawable.selector_blue_conner);
                    sendNewCodeXt.setEnabled(true);
                } else {
                    sendNewCodeXt.setText("剩余" + (countNew - 1) + "秒");
                }
            }
        }
    };

    private void countTime(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // One decrement per second, each followed by a message. Starting from 60, the loop
                // posts 60 messages and ends when count reaches 0.
                while (count>0){
                    try {
                        Thread.sleep(1000);
                        count--;
                        handler.sendEmptyMessage(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private void countNewTime(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same countdown as countTime, using countNew and message code 1.
                while (countNew>0){
                    try {
                        Thread.sleep(1000);
                        countNew--;
                        handler.sendEmptyMessage(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Validates the current number and code in the same way sendCode does, before asking the
     * server to verify them.
     */
    private void confirmCode() {
        String phone = mobileEt.getText().toString();
        if (!checkNull(phone, "请输入手机号")) {
            return;
        }
        if (!isPhone(phone, "请填写正确的手机号")) {
            return;
        }
        String code = codeEt.getText().toString();
        if (!checkNull(code, "请填写验证码")) {
            return;
        }
        JSONObject object = new JSONObject();
        object.put("phone", phone);
        object.put("code", code);
        // operationType reuses the template code that was sent with the SMS request.
        object.put("operationType", "SMS_167160067");
        NetworkUtil.getNetworkAPI()
                .verifySmsCode(NetworkHelper.getInstance().getRequestBodyJSONObject(object))
                .enqueue(new BaseBack<LoginResponseBean>() {
                    @Override
                    protected void onSuccess(LoginResponseBean resultJson) {
                        // Only a successful check moves on to the new-number step. A failure stays
                        // at step 0 and shows a toast.
                        step2();
                    }

                    @Override
                    protected void onFailed(int status, String message) {
                        T.show("验证失败");
                    }
                });
    }

    private void changePhone() {
        String phone = mobileNewEt.getText().toString();
        if (!checkNull(phone, "请输入手机号")) {
            return;
        }
        if (!isPhone(phone, "请填写正确的手机号")) {
            return;
        }
        String code = codeNewEt.getText().toString();
        if (!checkNull(code, "请填写验证码")) {
            return;
        }
        JSONObject object = new JSONObject();
        object.put("phone", phone);
        object.put("code", code);
        // Besides the new number and its code, the update sends userType 1, the platform id from
        // Util under the key plformId, and the same template code as operationType.
        object.put("userType", 1);
        object.put("plformId", Util.platformId);
        object.put("operationType", "SMS_167160067");
        NetworkUtil.getNetworkAPI()
                .updatePhoneNum(NetworkHelper.getInstance().getRequestBodyJSONObject(object))
                .enqueue(new BaseBack<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        //清除sharepreferance并返回到登录
                        share.edit().clear().commit();
                        // NEW_TASK together with CLEAR_TASK clears the current task, this screen
                        // included, so back cannot return to these screens.
                        Intent intent = new Intent(ChangePhoneActivity.this, LoginNewActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                    @Override
                    protected void onFailed(int status, String message) {
                        Toast.makeText(ChangePhoneActivity.this, "验证失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}

/*
 * Confirms a withdrawal by SMS code before sending it. A code is requested for Util.userPhone, and
 * the button then counts down 60 seconds: a background thread decrements count once a second and
 * posts to a main-thread Handler that updates the button. Once the code is verified, the parameter
 * map that CashActivity put in the "params" extra is posted as a withdrawal record. On success it
 * broadcasts a wallet refresh to MainActivity and a finish to CashActivity, then finishes itself.
 */
package com.brarara.driver.cash;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.login.LoginResponseBean;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TextInput;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.HashMap;

@ID(R.layout.activity_cash_sms)
public class SmsActivity extends MyBaseActivity implements Binder {

    @ID(R.id.text)
    private TextView text;

    @ID(R.id.backBn)
    private TouchableOpacity backBn;

    @ID(R.id.codeTx)
    private TextInput codeTx;

    @ID(R.id.codeBn)
    private TouchableOpacity codeBn;

    @ID(R.id.codeBnText)
    private TextView codeBnText;

    @ID(R.id.commitBn)
    private TouchableOpacity commitBn;

    /**
     * Unmasked phone number used for both sending and verifying the code; only the displayed copy
     * is masked.
     */
    private String phone;
    private JSONObject data;
    /**
     * Seconds left in the countdown; set by sendCode and decremented by the counter thread, both
     * under the lock on this activity, and read by the handler on the main thread.
     */
    private volatile int count;
    /**
     * Current counter thread; a thread that no longer matches this field stops at its next tick.
     */
    private Thread countThread;

    /**
     * Each tick shows count - 1, so after the first tick (count 59) it shows 58; once count is 1
     * or less the button is enabled and restored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (count <= 1) {
                codeBn.setEnabled(true);
                codeBnText.setText("获取验证码");
                codeBnText.setBackgroundResource(R.drawable.blue);
            } else {
                codeBnText.setText("剩余" + (count - 1) + "秒");
            }
        }
    };

    @Override
    public void onBindCreate() {
        super.onBindCreate();
    }

    @Override
    public void onBindData() {

        String phone = this.phone = Util.userPhone;
        // Characters 3 to 8 are replaced, so "12345678901" displays as "123******01".
        phone = new StringBuilder(phone).replace(3, 9, "******").toString();
        text.setText("本次操作需要短信确认，请输入" + phone + "收到的短信验证码");
    }

    @Override
    public void onBindListener() {
        commitBn.setOnPress(view -> {
            commit();
        });
        codeBn.setOnPress(view -> {
            sendCode();
        });
        backBn.setOnPress(view -> {
            finish();
        });
    }

    private void sendCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("PhoneNumbers", phone);
        map.put("SignName", "示例科技");
        map.put("TemplateCode", "SMS_167160067");
        map.put("bizType", "2");

        // Interrupts any running countdown and resets count to 60 under the same lock the counter
        // thread checks, so a second send cannot leave two countdowns running.
        synchronized (this) {
            if (countThread != null) countThread.interrupt();
            countThread = null;
            count = 60;
        }
        // The button stays disabled during the request; onNoData and onFailed restore it, and
        // otherwise the handler does at the end of the countdown.
        codeBn.setEnabled(false);
        codeBnText.setText("正在发送");
        codeBnText.setBackgroundResource(R.drawable.shape_gray_conner);
        NetworkUtil.getNetworkAPI(false).sendCode(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new BaseBack<LoginResponseBean>() {
            @Override
            protected void onSuccess(LoginResponseBean result) {
                Toast.makeText(SmsActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                // The countdown starts only after the server accepts the send.
                countTime();
            }

            @Override
            protected void onNoData(int code, String msg) {
                super.onNoData(code, msg);
                codeBn.setEnabled(true);
                codeBnText.setText("获取验证码");
                codeBnText.setBackgroundResource(R.drawable.blue);
            }

            @Override
            protected void onFailed(int code, String msg) {
                codeBn.setEnabled(true);
                codeBnText.setText("获取验证码");
                codeBnText.setBackgroundResource(R.drawable.blue);
                Toast.makeText(SmsActivity.this, "获取验证码失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void countTime() {
        // Each pass sleeps one second, then under the lock confirms it is still the current thread
        // before decrementing and posting a tick; an interrupt during the sleep ends the thread.
        countThread = new Thread(() -> {
            while (count > 0) {
                try {
                    Thread.sleep(1000);
                    synchronized (SmsActivity.this) {
                        if (Thread.currentThread() != countThread) return;
                        count --;
                    }
                    handler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        countThread.start();
    }

    /**
     * An empty code only shows a toast; otherwise phone and code are verified, with operationType
     * set to the same template value sendCode uses, and only a successful verification goes on to
     * doCommit.
     */
    private void commit() {
        String code = codeTx.getValue();
        if (code == null || code.equals("")) {
            Toast.makeText(this, "未填写验证码", Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("code", code);
            map.put("operationType", "SMS_167160067");
            NetworkUtil.getNetworkAPI(false).verifySmsCode(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new BaseBack<LoginResponseBean>() {
                @Override
                protected void onSuccess(LoginResponseBean result) {
                    doCommit();
                }

                @Override
                protected void onNoData(int code, String msg) {
                    super.onNoData(code, msg);
                }

                @Override
                protected void onFailed(int code, String msg) {
                    Toast.makeText(SmsActivity.this, "验证失败", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    private void doCommit() {
        // This is the map CashActivity.commit built; it is posted unchanged.
        HashMap<String, String> map = (HashMap<String, String>) getIntent().getSerializableExtra("params");
        NetworkUtil.getNetworkAPI().addWithdrawRecord(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new BaseBack<String>() {
            @Override
            protected void onSuccess(String result) {
                Toast.makeText(SmsActivity.this, "申请提现成功", Toast.LENGTH_SHORT).show();

                // Each broadcast uses the target class name as its action and names the method to
                // call in the "method" extra: "refreshVallet" for MainActivity and "finish" for
                // CashActivity, so both withdrawal screens close.
                Intent intent = new Intent(MainActivity.class.getName());
                intent.putExtra("method", "refreshVallet");
                sendBroadcast(intent);

                intent = new Intent(CashActivity.class.getName());
                intent.putExtra("method", "finish");
                sendBroadcast(intent);
                finish();
            }
        });
    }
}

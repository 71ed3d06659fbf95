/*
 * Confirms a card binding by SMS. It reads the form JSON from CardEditActivity, masks the phone
 * number in the prompt, and sends a code with a 60-second resend countdown. After the server
 * accepts the code, it adds driver fields to the JSON and submits it. On success it closes itself
 * and broadcasts method finish under CardEditActivity's name.
 */
package com.brarara.driver.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.login.LoginResponseBean;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.util.T;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TextInput;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.HashMap;

@ID(R.layout.activity_sms) public class SmsActivity extends Activity implements Binder {

  @ID(R.id.backBn) private TouchableOpacity backBn;
  @ID(R.id.text) private TextView text;
  @ID(R.id.commitBn) private TouchableOpacity commitBn;
  @ID(R.id.codeTx) private TextInput codeTx;
  @ID(R.id.codeBn) private TouchableOpacity codeBn;
  @ID(R.id.codeBnText) private TextView codeBnText;

  private String phone;
  private JSONObject jsonObject;

  @Override public void onBindCreate() {

  }

  @Override public void onBindData() {
    Intent intent = getIntent();
    // The data extra must be present and hold cellphone, or parsing and masking fail.
    String data = intent.getStringExtra("data");
    jsonObject = JSON.parseObject(data);
    phone = jsonObject.getString("cellphone");
    StringBuilder mPhone = new StringBuilder(phone);
    // Characters 3 to 8 become six asterisks, so 13812345678 shows as 138******78; a value under
    // three characters throws, while 12345 becomes 123******.
    mPhone.replace(3, 9, "******");
    String mPhoneNum = mPhone.toString();
    text.setText("本次操作需要短信确认，请输入" + mPhoneNum + "收到的短信验证码");
  }

  @Override public void onBindListener() {
    commitBn.setOnPress(v -> {
      checkPhoneCode();
    });
    codeBn.setOnPress(v -> {
      sendCode();
    });
    backBn.setOnPress(v -> {
      finish();
    });
  }


  /**
   * 发送验证码
   */
  private void sendCode() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("PhoneNumbers", phone);
    map.put("SignName", "示例科技");
    map.put("TemplateCode", "SMS_167160067");
    map.put("bizType", 2);

    // count is reset before the request so each countdown starts from 60; the button stays
    // disabled until a reply arrives.
    count = 60;
    codeBn.setEnabled(false);
    codeBnText.setText("正在发送");
    codeBnText.setBackgroundResource(R.drawable.shape_gray_conner);
    NetworkUtil.getNetworkAPI()
        .sendCode(NetworkHelper.getInstance().getRequestBodyObject(map))
        .enqueue(new BaseBack<LoginResponseBean>() {
          @Override protected void onSuccess(LoginResponseBean data) {
            T.showShort("发送成功");
            // The countdown starts only once the code is sent; both failure paths below re-enable
            // the button at once.
            countTime();
          }

          @Override protected void onNoData(int code, String errorMsg) {
            super.onNoData(code, errorMsg);
            codeBn.setEnabled(true);
            codeBnText.setText("获取验证码");
            codeBnText.setBackgroundResource(R.drawable.blue);
          }

          @Override protected void onFailed(int code, String errorMsg) {
            codeBn.setEnabled(true);
            codeBnText.setText("获取验证码");
            codeBnText.setBackgroundResource(R.drawable.blue);
            T.showShort("获取验证码失败");
          }
        });
  }

  /**
   * Shared across threads: set on the main thread, decremented by the countdown thread and read in
   * handler, hence volatile.
   */
  private volatile int count;
  private Thread countThread;

  private void countTime() {
    // A background thread ticks once a second and hands each UI update to handler on the main
    // thread. Any earlier countdown thread is stopped first.
    if (countThread != null) {
      countThread.interrupt();
    }
    countThread = new Thread(() -> {
      // Each tick sleeps one second, lowers count and posts message 0; the loop ends when count
      // reaches 0 or the thread is interrupted.
      while (count > 0) {
        try {
          Thread.sleep(1000);
          if (Thread.currentThread().isInterrupted()) {
            return;
          }
          count--;
          handler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
          return;
        }
      }
    });
    countThread.start();
  }

  /**
   * Built on the thread that creates the activity and shows count - 1, so after the first tick
   * count is 59 and the text reads 58; the button comes back once count reaches 1, about 59
   * seconds in.
   */
  private Handler handler = new Handler() {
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


  /**
   * 验证验证码
   */
  private void checkPhoneCode() {
    String code = codeTx.getValue();
    if (code == null || code.equals("")) {
      Toast.makeText(this, "未填写验证码", Toast.LENGTH_SHORT).show();
      return;
    }
    HashMap<String, Object> map = new HashMap<>();
    map.put("phone", phone);
    map.put("code", code);
    // Uses the same template value that sendCode sends.
    map.put("operationType", "SMS_167160067");
    NetworkUtil.getNetworkAPI()
        .verifySmsCode(NetworkHelper.getInstance().getRequestBodyObject(map))
        .enqueue(new BaseBack<LoginResponseBean>() {

          @Override protected void onSuccess(LoginResponseBean data) {
            submitApi();
          }

          @Override protected void onFailed(int code, String errorMsg) {
            T.show("验证失败");
          }
        });
  }

  /**
   * 绑定银行卡接口
   */
  private void submitApi() {
    // The JSON from CardEditActivity gains driverId and userCode from Util before it is posted.
    jsonObject.put("driverId", Util.platformId);
    jsonObject.put("userCode", Util.userId);
    NetworkUtil.getNetworkAPI()
        .addUserBank(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject))
        .enqueue(new BaseBack<BaseResponse>() {
          @Override protected void onSuccess(BaseResponse data) {
            // finish is the method name that CardEditActivity marks with @Receiver.
            finish();
            Intent intent = new Intent(CardEditActivity.class.getName());
            intent.setPackage(getPackageName());
            intent.putExtra("method", "finish");
            sendBroadcast(intent);
          }
        });
  }
}

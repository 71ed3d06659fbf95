/*
 * Lets the user turn on automatic signing authorisation and only then go on to
 * CertifyDriverActivity. Touching the switch sends an open or close request, and a returned URL
 * opens in WebViewActivity. The outcome comes back as an Event to onEventBusCome, which sets the
 * switch, the bottom button's background and the progress widget together. Util.isAutoSign, a
 * static field in Util, decides the switch state when data is bound and on every resume. A failed
 * request puts the switch back where it was before the touch.
 */
package com.brarara.driver.user;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.event.Event;
import com.brarara.driver.modal.WaitModal;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.util.T;
import com.brarara.driver.widget.CertificationProgress;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ID(R.layout.activity_certify_sign)
public class CertifySignActivity extends MyBaseActivity implements Binder {

    @ID(R.id.switch1)
    private Switch  mSwitch;

    @ID(R.id.backBn)
    private TouchableOpacity backBt;

    @ID(R.id.botXt)
    private TextView botXt;

    private WaitModal waitDialog;

    private boolean mSwitchType = false;


    @ID(R.id.progress1)
    private CertificationProgress mProgress;

    @Override
    public void onBindCreate() {
        super.onBindCreate();
        // Starts the progress widget at style (2, 2), the same pair that the close-success event
        // sets again.
        mProgress.setStyle(2, 2);
        waitDialog = new WaitModal(this);
    }

    @Override
    public void onBindData() {
        // The intent extra is applied first, but the branch below always overwrites it. The switch
        // ends up checked only when Util.isAutoSign equals "1"; any other value, null included,
        // leaves it off.
        boolean flag = getIntent().getBooleanExtra("mSwitchType", false);

        mSwitch.setChecked(flag);
        if (TextUtils.equals(Util.isAutoSign, "1")) {
            mSwitch.setChecked(true);
        } else {
            mSwitch.setChecked(false);
        }


        // The button colour follows the final switch state, which matches the click handler: it
        // only moves on while the switch is checked.
        if (mSwitch.isChecked() == true) {
            botXt.setBackground(getDrawable(R.drawable.selector_blue_conner));
        } else {
            botXt.setBackground(getDrawable(R.drawable.shape_gray_conner));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs the switch each time the screen comes back, for example after WebViewActivity
        // closes. The button background is not touched here.
        if (TextUtils.equals(Util.isAutoSign, "1")) {
            mSwitch.setChecked(true);
        } else {
            mSwitch.setChecked(false);
        }
    }

    @Override
    public void onBindListener() {
        backBt.setOnPress(v -> {
            finish();
        });


        mSwitch.setOnCheckedChangeListener((v, isChecked) -> {
            // isPressed is true only while the user's finger is on the switch. The setChecked
            // calls in onResume, the network callbacks and onEventBusCome therefore stop here and
            // never send a second request.
            if (!v.isPressed()) return;
            if (isChecked == true) {//开启自动签约授权
                openAutoSignAuth();
            } else {//关闭自动签约授权
                closeAutoSignAuth();
            }
        });

        botXt.setOnClickListener((v) -> {
            // Finishing after starting the next screen keeps back navigation from returning here.
            // An unchecked switch only shows a toast.
            if (mSwitch.isChecked() == true) {
                startActivity(new Intent(CertifySignActivity.this, CertifyDriverActivity.class));
                finish();
            } else {
                Toast.makeText(this, "请先授权自动签约", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server for an authorisation page and opens it in a WebView. The switch stays
     * checked until an Event with code 1 or 2 arrives, or onFailed or onNoData turns it off.
     */
    private void openAutoSignAuth() {
        final JSONObject openObj = new JSONObject();
        openObj.put("userId", Util.userId);
        // The body carries the user id, a type of "1" and a returnUrl marker string, all sent as
        // they stand.
        openObj.put("type", "1");
        openObj.put("returnUrl", "OPEN_DRIVER_AUDO_SIGN_AUTH");
        NetworkUtil.getNetworkAPI()
                .openAutoSignAuth(NetworkHelper.getInstance().getRequestBodyJSONObject(openObj))
                .enqueue(new BaseBack<String>() {
                    @Override
                    protected void onSuccess(String authUrl) {
                        // The response string is handed to WebViewActivity unchanged as the
                        // "authUrl" extra, along with a fixed title.
                        Intent openIntent = new Intent();
                        openIntent.putExtra("authUrl", authUrl);
                        openIntent.putExtra("title", "自动签约授权");
                        openIntent.setClass(CertifySignActivity.this, WebViewActivity.class);
                        startActivity(openIntent);
                    }

                    @Override
                    protected void onFailed(int status, String message) {
                        // The switch is reset here as well as in onNoData.
                        T.show("自动授权开启失败,请稍后再试");
                        mSwitch.setChecked(false);
                    }

                    @Override
                    protected void onNoData(int status, String msg) {
                        super.onNoData(status, msg);
                        mSwitch.setChecked(false);
                    }
                });
    }

    private void closeAutoSignAuth() {
        final JSONObject closeObj = new JSONObject();
        closeObj.put("userId", Util.userId);
        closeObj.put("returnUrl", "CLOSE_AUDO_SIGN_AUTH");
        NetworkUtil.getNetworkAPI()
                .closeAutoSignAuth(NetworkHelper.getInstance().getRequestBodyJSONObject(closeObj))
                .enqueue(new BaseBack<String>() {
                    @Override
                    protected void onSuccess(String authUrl) {
                        // An empty URL counts as a failed close, so the switch, which the user had
                        // just turned off, is turned back on.
                        if (!TextUtils.isEmpty(authUrl)) {
                            Intent closeIntent = new Intent();
                            closeIntent.putExtra("authUrl", authUrl);
                            closeIntent.putExtra("title", "关闭自动签约授权");
                            closeIntent.setClass(CertifySignActivity.this, WebViewActivity.class);
                            startActivity(closeIntent);
                        } else {
                            T.show("自动授权关闭失败.");
                            mSwitch.setChecked(true);
                        }
                    }

                    @Override
                    protected void onFailed(int status, String message) {
                        T.show("自动授权关闭失败");
                        // Here and in onNoData the switch returns to checked, the state it had
                        // before the user's touch.
                        mSwitch.setChecked(true);
                    }

                    @Override
                    protected void onNoData(int status, String msg) {
                        super.onNoData(status, msg);
                        mSwitch.setChecked(true);
                    }
                });
    }

    /**
     * Runs on the main thread, as ThreadMode.MAIN requests, so it can update views directly. Each
     * handled code sets the switch, the button background, a toast and a progress style in one go,
     * so after such an event the button colour agrees with the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Null events and codes other than 1, 2 and 3 change nothing.
        if (event != null) {
            if (event.getCode() == 1) {//开启 自动签约权限成功
                mSwitch.setChecked(true);
                botXt.setBackground(getDrawable(R.drawable.selector_blue_conner));
                Toast.makeText(this, "自动授权开启成功", Toast.LENGTH_SHORT).show();
                mProgress.setStyle(2, 4);
            } else if (event.getCode() == 2) {//开启自动授权失败
                mSwitch.setChecked(false);
                botXt.setBackground(getDrawable(R.drawable.shape_gray_conner));
                Toast.makeText(this, "自动授权开启失败,请稍后再试", Toast.LENGTH_SHORT).show();
                mProgress.setStyle(2, 1);
            } else if (event.getCode() == 3) {//关闭自动签约权限成功
                mSwitch.setChecked(false);
                botXt.setBackground(getDrawable(R.drawable.shape_gray_conner));
                Toast.makeText(this, "自动授权关闭成功", Toast.LENGTH_SHORT).show();
                mProgress.setStyle(2, 2);
            }
        }
    }
}

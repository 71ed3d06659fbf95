/*
 * Lets the driver turn automatic contract signing on or off and view the signing agreement. The
 * switch position comes only from the "isAutoSign" flag in the "Login" shared preferences. That
 * flag is read on every resume, after every failed request and on every result event. A user
 * toggle sends an open or close request, and a returned address is opened in the web view, where
 * the user finishes authorization. Viewing the agreement chains two requests: the contract id for
 * the user, then the page address for that contract.
 */
package com.brarara.driver.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.event.Event;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.ContractInfoResponse;
import com.brarara.driver.util.T;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自动签约管理页面
 *
 */
@ID(R.layout.activity_auto_sign_manage)
public class AudoSignManageActivity extends MyBaseActivity implements Binder {

    @ID(R.id.backBn)
    private TouchableOpacity backBt;

    @ID(R.id.tv_check_auto_agreement)
    private TextView tvCheckAutoAgreement;

    @ID(R.id.switch1)
    private Switch mSwitch;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the stored flag on resume means an unconfirmed toggle is dropped after the
        // authorization page closes. The switch then shows whatever the flag holds at that moment.
        setSwitchUi();
    }

    @Override
    public void onBindData() {

    }

    /**
     * First step of viewing the agreement. Only a non-empty contract id leads to the address
     * request; an empty id ends without any message.
     */
    private void getContractId(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",Util.userId);
        NetworkUtil.getNetworkAPI().getContractId(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject))
                .enqueue(new BaseBack<ContractInfoResponse>() {
                    @Override
                    protected void onSuccess(ContractInfoResponse response) {
                        if (!TextUtils.isEmpty(response.getContractId())){
                            getContractUrl(response.getContractId());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        T.show("获取合同id失败");
                    }
                });
    }

    /**
     * Second step: the returned string is passed unchanged as the page address to the web view,
     * together with the agreement title.
     */
    private void getContractUrl(String contractCode){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contractCode",contractCode);
        NetworkUtil.getNetworkAPI().getContractUrl(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject)).enqueue(new BaseBack<String>() {
            @Override
            protected void onSuccess(String data) {
                Intent intent = new Intent();
                intent.putExtra("authUrl", data);
                intent.putExtra("title", "自动签约授权协议");
                intent.setClass(AudoSignManageActivity.this, WebViewActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onFailed(int code, String message) {
                T.show("获取协议地址异常，请稍后再试");
            }
        });
    }

    @Override
    public void onBindListener() {
       backBt.setOnPress(view->finish());

       tvCheckAutoAgreement.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               getContractId();
           }
       });

        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setChecked calls from setSwitchUi also fire this listener. The isPressed check lets
            // only a user's touch start a request, so resyncing the switch never sends one.
            if (!buttonView.isPressed()) {
                return;
            }
            if (isChecked){
                openAutoSignAuth();
            } else {
                closeAutoSignAuth();
            }
        });
    }

    private void openAutoSignAuth() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", Util.userId);
        jsonObject.put("type","1");
        // The type and the returnUrl marker are fixed values; the closing request sends its own
        // marker and no type.
        jsonObject.put("returnUrl","OPEN_DRIVER_AUDO_SIGN_AUTH");
        NetworkUtil.getNetworkAPI().openAutoSignAuth(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject))
                .enqueue(new BaseBack<String>() {
            @Override
            protected void onSuccess(String url) {
                // A non-empty address means authorization continues in the web page. The switch
                // keeps the user's new position until a resume or a result event resyncs it.
                if(!TextUtils.isEmpty(url)){
                    Intent intent = new Intent();
                    intent.putExtra("authUrl", url);
                    intent.putExtra("title", "自动签约授权");
                    intent.setClass(AudoSignManageActivity.this, WebViewActivity.class);
                    startActivity(intent);
                } else {
                    // An empty address counts as failure. The switch is reset from the stored
                    // flag, which undoes the user's toggle unless the flag already matches it.
                    Toast.makeText(AudoSignManageActivity.this, "自动授权开启失败,请稍后再试.", Toast.LENGTH_SHORT).show();
                    setSwitchUi();
                }
            }

            @Override
            protected void onFailed(int code, String message) {
                T.show("自动授权开启失败,请稍后再试");
                setSwitchUi();
            }

            @Override
            protected void onNoData(int code, String message) {
                // No-data keeps the base class handling and also resets the switch, like the
                // failure paths.
                super.onNoData(code, message);
                setSwitchUi();
            }
        });
    }

    private void closeAutoSignAuth() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", Util.userId);
        jsonObject.put("returnUrl","CLOSE_AUDO_SIGN_AUTH");
        NetworkUtil.getNetworkAPI().closeAutoSignAuth(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject)).enqueue(new BaseBack<String>() {
            @Override
            protected void onSuccess(String url) {
                if(!TextUtils.isEmpty(url)){
                    Intent intent = new Intent();
                    intent.putExtra("authUrl", url);
                    intent.putExtra("title", "关闭自动签约授权");
                    intent.setClass(AudoSignManageActivity.this, WebViewActivity.class);
                    startActivity(intent);
                } else {
                    T.show("自动授权关闭失败");
                    setSwitchUi();
                }
            }

            @Override
            protected void onFailed(int code, String message) {
                T.show("自动授权关闭失败");
                setSwitchUi();
            }

            @Override
            protected void onNoData(int code, String message) {
                super.onNoData(code, message);
                setSwitchUi();
            }
        });
    }

    /**
     * Also copies the flag into the shared Util.isAutoSign field, so other code reading that field
     * sees the stored value. Any value other than "1", including the default "0", turns the switch
     * off.
     */
    private void setSwitchUi() {
        Util.isAutoSign = getSharedPreferences("Login", MODE_PRIVATE).getString("isAutoSign", "0");
        if (TextUtils.equals(Util.isAutoSign, "1")){
            mSwitch.setChecked(true);
        } else {
            mSwitch.setChecked(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event){
        if (event != null){
            if (event.getCode()==1){
                setSwitchUi();
                T.showLong("自动授权开启成功");
            } else if (event.getCode() == 2){
                setSwitchUi();
                T.showLong("自动授权开启失败");
            } else if (event.getCode() == 3){
                setSwitchUi();
                T.showLong("自动授权关闭成功");
            }
        }
    }
}

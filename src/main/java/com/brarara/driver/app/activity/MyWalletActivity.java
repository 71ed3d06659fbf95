/*
 * Shows the wallet balance and routes to withdrawal, bill, pay-password and bank-card screens.
 * Withdrawal and bank cards are gated on two flags. One is the pay-password flag read from the
 * "Login" preferences. The other is whether a bank card is bound, queried from the server each
 * time the screen resumes. The balance is fetched once at start. The balance and the flag are
 * fetched again when an event with code 20 arrives, which SetPayPassWordActivity posts after
 * saving a password.
 */
package com.brarara.driver.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.app.popup.CarPopupView;
import com.brarara.driver.card.CardActivity;
import com.brarara.driver.cash.BankCardResponseBean;
import com.brarara.driver.cash.CashActivity;
import com.brarara.driver.databinding.ActivityMyWalletBinding;
import com.brarara.driver.event.Event;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.AccountBalanceResponse;
import com.brarara.driver.user.TransactionActivity;
import com.ralsafen.android.util.StatusBarUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends MyAppActivity<ActivityMyWalletBinding> {
    /**
     * Cached copy of the "isSetPayPassWord" preference; only the value "2" counts as set, so the
     * empty default for a missing key means not set.
     */
    private String isSetPayPassWord;
    private SharedPreferences sharedPreferences;
    /**
     * Starts false, so until the first card query succeeds, withdrawal shows the bind-card prompt.
     */
    private boolean isBindBank;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be assigned before the read below and before dissAndRefresh, which reads the same
        // preferences.
        sharedPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE);
        StatusBarUtil.setActionBar(this,0xFF519EFC,false);
        onBindListener();
        isSetPayPassWord = sharedPreferences.getString("isSetPayPassWord", "");
        // The balance is not requested on resume; besides here it is only refreshed by event code
        // 20.
        getAccountBalance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asynchronous; isBindBank keeps its last value until the reply arrives. Queried on every
        // resume, so a card bound or removed on another screen is reflected on return.
        myBankStates();
    }


    public void onBindListener() {
        mBinding.backBn.setOnPress(view -> finish());
        mBinding.reMyBill.setOnClickListener(view -> startActivity(new Intent(this, TransactionActivity.class)));

        //提现
        mBinding.reExtMoney.setOnClickListener(view -> {
            // The password is checked first, so a user with neither password nor card sees the
            // password prompt.
            if(TextUtils.equals(isSetPayPassWord,"2")){
                if (!isBindBank){
                    new XPopup.Builder(this)
                            .offsetY(-100)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoDismiss(true)
                            .asCustom(new CarPopupView(this, "提示", "请先绑定银行卡", "我知道了"))
                            .show();
                } else {
                    // Passes the displayed text, which is the two-decimal balance or "0".
                    startActivity(new Intent(this, CashActivity.class).putExtra("money", mBinding.tvMoney.getText().toString()));
                }

            }else {
                new XPopup.Builder(this)
                        .offsetY(-100)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(true)
                        .asCustom(new CarPopupView(this, "提示", "请设置支付密码", "我知道了"))
                        .show();
            }
        });

        //支付密码管理
        mBinding.passMannge.setOnClickListener(view -> {
            // Without a password, opens setup in mode 0; otherwise opens the menu that offers
            // change or reset.
            if (!TextUtils.equals(isSetPayPassWord,"2")){
                Intent intent = new Intent();
                intent.setClass(this,SetPayPassWordActivity.class);
                intent.putExtra("TYPE",0);
                startActivity(intent);
            }else {
                startActivity(new Intent(this,PassWordModifyActivity.class));

            }
        });

        //我的银行卡
        mBinding.mybank.setOnClickListener(view -> {
            if(!TextUtils.equals(isSetPayPassWord,"2")){
                new XPopup.Builder(this)
                        .offsetY(-100)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(true)
                        .asCustom(new CarPopupView(this, "提示", "请设置支付密码", "我知道了"))
                        .show();
                return;
            }
            startActivity(new Intent(this, CardActivity.class));
        });

    }

    /**
     * 查询当前账户是否绑定银行卡
     */
    private void myBankStates(){
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        // A page of one is enough, because only whether any card exists matters.
        map.put("pageSize", "1");
        map.put("userCode", Util.userId);
        NetworkUtil.getNetworkAPI().selectBankCardList(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new BaseBack<List<BankCardResponseBean>>() {
            @Override
            protected void onSuccess(List<BankCardResponseBean> data) {
                // Only a successful reply updates the flag; a failed request leaves the previous
                // value in place.
                if(data.size() >0){
                    //已绑定
                    isBindBank = true;
                }else {
                    isBindBank = false;
                }
            }
        });
    }


    /**
     * 查询账户余额
     */
    public void getAccountBalance() {
        JSONObject body = new JSONObject();
        body.put("userId", Util.userId);
        NetworkUtil.getNetworkAPI().getAccountBalance(NetworkHelper.getInstance().getRequestBodyJSONObject(body)).enqueue(new BaseBack<AccountBalanceResponse>() {
            @Override
            protected void onSuccess(AccountBalanceResponse data) {
                // Rounds half up to two places, e.g. 12.345 becomes 12.35 and 0.005 becomes 0.01.
                BigDecimal bigDecimal = data.getWalletAmt().setScale(2, BigDecimal.ROUND_HALF_UP);
                // A balance that rounds to zero, e.g. 0.004 giving 0.00, is shown as "0" rather
                // than "0.00".
                mBinding.tvMoney.setText(bigDecimal.doubleValue() == 0 ? "0" : bigDecimal.toString());
            }

            // Empty, so on no data or failure tvMoney keeps whatever text it already had.
            @Override
            protected void onNoData(int code,String message) {

            }

            @Override
            protected void onFailed(int code, String message) {
            }
        });
    }

    /**
     * Delivered on the main thread; code 20 is posted after a successful password save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dissAndRefresh(Event event){
        //刷新支付密码状态和余额
        if (event.getCode() == 20){
            // Re-read because SetPayPassWordActivity has committed "2" to the same "Login"
            // preferences before posting the event.
            isSetPayPassWord = sharedPreferences.getString("isSetPayPassWord", "");
            getAccountBalance();
        }
    }
}

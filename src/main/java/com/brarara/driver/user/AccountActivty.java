/*
 * Deprecated account screen showing the wallet balance and the company's bank account. Data
 * binding first fills the company, account-number and bank labels with dash placeholders. It then
 * starts two independent asynchronous requests: one keyed by the current user id for the balance,
 * and one keyed by the platform id for the company record. Each callback overwrites only its own
 * labels, so they can finish in either order. The back button finishes the screen and the bottom
 * row opens the transaction list.
 */
package com.brarara.driver.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.AccountBalanceResponse;
import com.brarara.driver.network.response.BandCardResponse;
import com.brarara.driver.util.T;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

import java.math.BigDecimal;

@ID(R.layout.activity_account)
@Deprecated
public class AccountActivty extends MyBaseActivity implements Binder {

    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.bankXt)
    private TextView bankXt;
    @ID(R.id.numXt)
    private TextView numXt;
    @ID(R.id.companyXt)
    private TextView companyXt;
    @ID(R.id.moneyXt)
    private TextView moneyXt;
    @ID(R.id.bottomLy)
    private RelativeLayout bottomLy;
    private SharedPreferences share;
    @ID(R.id.topLy)
    private RelativeLayout topLy;
    @Override
    public void onBindCreate() {
        super.onBindCreate();
        share = getSharedPreferences("Login", MODE_PRIVATE);
    }

    @Override
    public void onBindData() {
        // The placeholders stay visible if the company request fails or returns no data; only a
        // toast reports it.
        companyXt.setText("企业名称："+"- - ");
        numXt.setText("账号："+"- - ");
        bankXt.setText("开户行："+"- - ");
        getAccountBalance();
        getCompanyInfo();

    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bottomLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountActivty.this, TransactionActivity.class));
            }
        });
    }

    /**
     * 查询余额
     */
    private void getAccountBalance(){
        // Sends a one-field JSON body, wrapped by the network helper, and receives the parsed
        // balance through BaseBack's success, failure and no-data callbacks.
        JSONObject object = new JSONObject();
        object.put("userId", Util.userId);
        NetworkUtil.getNetworkAPI().getAccountBalance(NetworkHelper.getInstance().getRequestBodyJSONObject(object)).enqueue(new BaseBack<AccountBalanceResponse>() {
            @Override
            protected void onSuccess(AccountBalanceResponse object) {
                // Rounds half-up to two decimals, so 12.345 becomes 12.35 and 3 becomes 3.00. A
                // zero amount is shown as "0" rather than "0.00".
                BigDecimal money = object.getWalletAmt().setScale(2,BigDecimal.ROUND_HALF_UP);
                moneyXt.setText(money.doubleValue()==0.0?"0":money.toString());
            }

            // Balance failures and empty results leave the balance label unchanged and show no
            // message.
            @Override
            protected void onFailed(int code, String message) {

            }

            @Override
            protected void onNoData(int code, String message) {

            }
        });
    }


    /**
     * 查询企业信息
     */
    private void getCompanyInfo(){
        // Looks up the company by platform id and, on success, replaces all three placeholder
        // labels.
        JSONObject object = new JSONObject();
        object.put("id", Util.platformId);
        NetworkUtil.getNetworkAPI().getCompanyInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(object)).enqueue(new BaseBack<BandCardResponse>() {
            @Override
            protected void onSuccess(BandCardResponse object) {
                // The company name is set without the prefix that the placeholder used, while the
                // bank and account lines keep their prefixes.
                companyXt.setText(object.getCompanyName());
                bankXt.setText("开户行："+object.getOpenBank());
                numXt.setText("账号："+object.getAccountNumber());
            }

            @Override
            protected void onFailed(int code, String message) {
                T.show("信息更新失败");
            }

            @Override
            protected void onNoData(int code, String message) {
                T.show("信息更新失败");
            }
        });
    }

}

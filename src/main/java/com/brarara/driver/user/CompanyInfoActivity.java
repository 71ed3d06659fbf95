/*
 * Shows the signed-in driver's profile summary. Driver info is fetched when the screen starts and
 * again whenever an event with code 21 arrives. Each fetch writes the check state, auth status and
 * auto-sign flag into shared static fields of Util, then fills in the status text, name, masked ID
 * number and ID card end date. The full card number is kept in cardNum so the modify row can pass
 * it, along with the shown name, to UpdateUserCardImgActivity. The company row reads the
 * Util.isChecked value written by the fetch to decide which screen to open, or to show a toast
 * instead.
 */
package com.brarara.driver.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.app.activity.UpdateUserCardImgActivity;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.databinding.ActivityCompanyInfoBinding;
import com.brarara.driver.event.Event;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.DriverInfoResponse;
import com.brarara.driver.util.CommonUtil;
import com.brarara.driver.util.T;
import com.ralsafen.android.util.DateUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyInfoActivity extends MyAppActivity<ActivityCompanyInfoBinding> {

    /**
     * Full ID card number from the last successful fetch. It stays null until that fetch
     * completes, so tapping the modify row earlier sends a null CARDNUM extra.
     */
    private String cardNum;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_company_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        onBindListener();
        getDriverInfo();
    }

    /**
     * Runs on the main thread because it updates views through getDriverInfo. Only code 21
     * triggers a refetch; every other code is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dissAndRefresh(Event event) {
        if (event.getCode() == 21) {
            getDriverInfo();
        }
    }

    public void onBindListener() {

        mBinding.reModifyCardImg.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("USERNAME", mBinding.tvUsernameText.getText());
            intent.putExtra("CARDNUM", cardNum);
            intent.setClass(CompanyInfoActivity.this, UpdateUserCardImgActivity.class);
            startActivity(intent);
        });

        mBinding.backBn.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        mBinding.companyLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The UN_CHECK and CHECKING states both fall through to the toast. CHECK_SUC opens
                // the binding info screen, and any other state opens the certification screen
                // again.
                if (Util.isChecked != Util.UN_CHECK && Util.isChecked != Util.CHECKING) {
                    if (Util.isChecked == Util.CHECK_SUC) {
                        startActivity(new Intent(CompanyInfoActivity.this, BindInfoActivity.class));
                    } else {
                        startActivity(new Intent(CompanyInfoActivity.this, CertifyDriverActivity.class));
                    }
                } else {
                    Toast.makeText(CompanyInfoActivity.this, "认证通过后才可以查看", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getDriverInfo() {
        JSONObject context = new JSONObject();
        context.put("id", Util.platformId);
        // Requests the driver info for Util.platformId. The UI is filled only in onSuccess, and
        // both failure paths show the same toast and leave the fields as they were.
        NetworkUtil.getNetworkAPI().getDriverInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(context))
                .enqueue(new BaseBack<DriverInfoResponse>() {
            @Override
            protected void onSuccess(DriverInfoResponse driverInfoResponse) {
                // A missing check state is stored as 0, and that value is also the index read from
                // the check_status array below.
                if (driverInfoResponse.getCheckState() == null) {
                    Util.isChecked = 0;
                } else {
                    String checkState = driverInfoResponse.getCheckState();
                    // The server's state string is mapped to a number through the Util table. That
                    // number must be a valid index into R.array.check_status, because it is used
                    // as one a few lines later.
                    Util.isChecked = Util.checkStatusIng().get(checkState);
                }

                // Auth status and auto-sign are overwritten only when the response has a non-empty
                // value, so earlier values survive responses that leave them out.
                if (!TextUtils.isEmpty(driverInfoResponse.getAuthStatus())) {
                    Util.authStatus = driverInfoResponse.getAuthStatus();
                }

                if (!TextUtils.isEmpty(driverInfoResponse.getIsAutoSign())) {
                    Util.isAutoSign = driverInfoResponse.getIsAutoSign();
                }
                // Util.isChecked is used directly as the array index. For example, a state mapped
                // to 2 shows the third check_status string.
                mBinding.statusXt.setText(getResources().getStringArray(R.array.check_status)[Util.isChecked]);
                String driverName = driverInfoResponse.getDriverName();

                mBinding.tvUsernameText.setText(driverName);
                cardNum = driverInfoResponse.getDriverCard();
                mBinding.tvCardNum.setText(driverInfoResponse.getIdNumberDesensitization());
                if (!TextUtils.isEmpty(driverInfoResponse.getDriverCardValidityPeriod())) {
                    try {
                        // The validity period arrives as a numeric string and is formatted as
                        // yyyy-MM-dd. A non-numeric value is caught, and the end date text is then
                        // left unchanged.
                        long end_datel = Long.parseLong(driverInfoResponse.getDriverCardValidityPeriod());
                        // When the formatted date equals the card_end_time_num string, the card is
                        // shown with the long-term label instead of a date.
                        if (TextUtils.equals(CommonUtil.getString(R.string.card_end_time_num), DateUtil.format(end_datel, "yyyy-MM-dd"))) {
                            mBinding.tvCardEndTime.setText("长期");
                        } else {
                            mBinding.tvCardEndTime.setText(DateUtil.format(end_datel, "yyyy-MM-dd"));
                        }
                    } catch (NumberFormatException exception) {

                        return;
                    }
                }

            }

            @Override
            protected void onFailed(int errCode, String resultMsg) {
                T.show("信息获取失败");
            }

            @Override
            protected void onNoData(int errCode, String resultMsg) {
                T.show("信息获取失败");
            }
        });

    }


}

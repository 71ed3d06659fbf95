/*
 * Renders one contract row in the list and, when tapped, fetches that contract's view address and
 * opens it in WebViewActivity. The @Value keys tie record fields to the row's text views, and
 * contractCode is also held as a String for the tap handler. onDataCreated builds the wait dialog
 * that getData shows before the request and closes when it completes.
 */
package com.brarara.driver.contract;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.modal.WaitModal;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.user.WebViewActivity;
import com.brarara.driver.util.T;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.DataItem;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.widget.Widget;

import java.util.HashMap;
import java.util.Map;

@ID(R.layout.item_contract)
public class ContractItem extends Widget implements DataItem {



    @ID(R.id.contractCodeTx)
    @Value("contractCode")
    private TextView contractCodeTx;
    @ID(R.id.tv_startAddress)
    @Value("startAddress")
    private TextView tv_startAddress;
    @ID(R.id.tv_endAddress)
    @Value("endAddress")
    private TextView tv_endAddress;

    @ID(R.id.tv_goodsName)
    @Value("goodsName")
    private TextView tv_goodsName;
    @ID(R.id.tv_loadCarTime)
    @Value(value = "signDate", formatDate = true)
    private TextView tv_loadCarTime;
    private WaitModal loadingDialog;
    @Value("contractCode")
    private String contractCode;
    public ContractItem(Context context) {
        super(context);
    }

    @Override
    public void onDataCreated(JSONObject jsonObject) {
        loadingDialog = new WaitModal(context);
        // getLong yields null when signDate is absent, and that case maps to an empty string
        // rather than a date.
        Long signDate = jsonObject.getLong("signDate");
        String formatDate = signDate == null ? "" : DateUtil.format(signDate.longValue(), "yyyy年MM月dd日HH:mm:ss");
    }

    @Override
    public void onCreate() {
        setOnPress(v->{
            getData(contractCode);
        });
    }

    private void getData(String contractCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("contractCode", contractCode);
        // The dialog is shown before the request and closed in onComplete; getData relies on
        // onDataCreated having created it first.
        loadingDialog.show();
        NetworkUtil.getNetworkAPI().selectContractInfoView(NetworkHelper.getInstance().getRequestBodyObject(params)).enqueue(new BaseBack<String>() {
            @Override
            protected void onSuccess(String data) {
                // A null or blank reply gets a toast instead of opening an empty page; any
                // non-empty string is passed on as the page address.
                if (!TextUtils.isEmpty(data)) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("authUrl", data);
                    intent.putExtra("title", "合同详情");
                    getContext().startActivity(intent);
                } else {
                    T.show("获取合同地址失败");
                }
            }

            @Override
            protected void onComplete() {
                // Closing here instead of inside onSuccess means the dialog does not depend on
                // which success branch ran.
                super.onComplete();
                loadingDialog.close();

            }
        });

    }

}

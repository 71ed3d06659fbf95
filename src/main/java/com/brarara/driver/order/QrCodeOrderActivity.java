/*
 * Shows a goods-source order's details to a driver and lets them accept or refuse it. onBindCreate
 * reads the order id from the launching intent and disables both action buttons. onBindData then
 * fetches the detail by that id, hands the JSON to a Check, patches addresses, units and dates,
 * and only then enables the buttons. Accepting posts the driver and id and, on success, replaces
 * this screen with SuccessActivity; refusing opens a DeleteModal whose selection closes the
 * screen. If the detail request fails or returns no data, the buttons stay disabled.
 */
package com.brarara.driver.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.network.BaseFastBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.FastJsonBack;
import com.brarara.driver.network.response.QrCodeFreightDetailRespon;
import com.brarara.driver.unrelease.DeleteModal;
import com.brarara.driver.widget.SingleClickButton;
import com.ralsafen.android.ID;
import com.ralsafen.android.check.Check;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

@ID(R.layout.activity_order_good)
public class QrCodeOrderActivity extends MyBaseActivity implements Binder {
    @ID(R.id.titleTx)
    private TextView titleTx;
    @ID(R.id.orderTitleTx)
    private TextView orderTitleTx;
    @ID(R.id.transportCodeTx)
    @Value("goodsCode")
    private TextView transportCodeTx;


    @ID(R.id.carTypeNameTx)
    @Value("carTypeName")
    private TextView carTypeNameTx;
    @ID(R.id.dischangeCarCostTx)
    @Value(value = "dischangeCarCost", decimal = 2, after = "元")
    private TextView dischangeCarCostTx;
    @ID(R.id.loadCarCostTx)
    @Value(value = "loadCarCost", decimal = 2, after = "元")
    private TextView loadCarCostTx;
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.deliverContactPersonTx)
    @Value("deliverContactPerson")
    private TextView deliverContactPersonTx;
    @ID(R.id.deliveryContactPhoneTx)
    @Value("deliveryContactPhone")
    private TextView deliveryContactPhoneTx;
    @ID(R.id.receivingContactPersonTx)
    @Value("receivingContactPerson|receivingName")
    private TextView receivingContactPersonTx;
    @ID(R.id.receivingContactPhoneTx)
    @Value("receivingContactPhone|receivingPhone")
    private TextView receivingContactPhoneTx;
    @ID(R.id.loadPlanDateTx)
    @Value("loadPlanDate")
    private TextView loadPlanDateTx;
    @ID(R.id.lastReceiptsDateTx)
    @Value("receivingDeadline")
    private TextView lastReceiptsDateTx;
    @ID(R.id.deliveryAddressTx)
    @Value("deliveryAddress")
    private TextView deliveryAddressTx;
    @ID(R.id.receivingAddressTx)
    @Value("receivingAddress")
    private TextView receivingAddressTx;

    @ID(R.id.goodsCountWeightTx)
    @Value(value = "goodsCountWeight", decimal = 3)
    private TextView goodsCountWeightTx;
    @ID(R.id.goodsInfoTx)
    @Value("goodsInfo")
    private TextView goodsInfoTx;
    @ID(R.id.freightMoneyTx)
    @Value(value = "freightMoney", decimal = 2)
    private TextView freightMoneyTx;
    @ID(R.id.priceTypeTx)
    @Value("priceType")
    private TextView priceTypeTx;
    @ID(R.id.freightDemandNameTx)
    @Value("freightDemandName")
    private TextView freightDemandNameTx;
    /**
     * Unit label appended to the freight amount text; set from the response, with 元/吨 as the
     * fallback when it is empty.
     */
    @Value("freightUnitPrice")
    String freightUnitPrice;
    /**
     * Unit label appended to the three weight views; set from the response, with 吨 as the fallback
     * when it is empty.
     */
    String goodsUnitName;
    @ID(R.id.tv_surplusCarCount)
    @Value("surplusCarCount")
    private TextView tv_surplusCarCount;
    @ID(R.id.tv_surplusCountWeight)
    @Value(value = "surplusCountWeight", decimal = 3)
    private TextView tv_surplusCountWeight;
    @ID(R.id.tv_carCount)
    @Value("carCount")
    private TextView tv_carCount;
    @ID(R.id.tv_goodsCarWeight)
    @Value(value = "goodsCarWeight", decimal = 3)
    private TextView tv_goodsCarWeight;
    @ID(R.id.tv_goodsTypeName)
    @Value("goodsTypeName")
    private TextView tv_goodsTypeName;
    @ID(R.id.commitBn)
    private SingleClickButton commitBn;
    @ID(R.id.refuseBn)
    private TouchableOpacity refuseBn;
    @ID(R.id.tv_submit)
    private TextView tv_submit;
    @ID(R.id.buttonLy)
    private View buttonLy;
    @ID(R.id.publishBn)
    private TouchableOpacity publishBn;
    private DeleteModal deleteModal;

    private Check check;
    @Value("id")
    private String id;
    @Value("goodsSourceId")
    private String goodsSourceId;
    @Value("shelfState")
    private String shelfState;
    private int type;
    private Call<JsonObject> mCall;


    @Override
    public void onBindCreate() {
        super.onBindCreate();
        deleteModal = new DeleteModal(this);
        // The order id must arrive as the "id" extra. It is the detail request's id, the submit's
        // goodsSourceId and, parsed as an integer, the refuse dialog's id.
        id = getIntent().getStringExtra("id");
        titleTx.setText("订单详情");
        orderTitleTx.setText("货源单号");
        // Both actions stay off until the detail has loaded, so a driver cannot accept or refuse
        // an order they have not seen.
        refuseBn.setEnabled(false);
        commitBn.setEnabled(false);
    }

    @Override
    public void onBindData() {
        // Created before the detail request starts, so the success callback always has a Check to
        // pass the data to.
        check = new Check(this);
        // Hides the publish button and shows the accept/refuse row instead.
        publishBn.setVisibility(View.GONE);
        buttonLy.setVisibility(View.VISIBLE);
        getQrCodeFreightDetail();
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(v -> this.finish());
        commitBn.setOnClickListener(v -> {
            submitOrder();
        });
        // 拒绝接单
        refuseBn.setOnPress(v -> {
            refuse();
        });
        // Any selection in the refuse dialog closes this screen, whatever state it reports.
        deleteModal.setOnSelectListener(state -> {
            finish();
        });
    }

    private void submitOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("driverId", Util.platformId);
        params.put("goodsSourceId", id);
        // Disabled for the whole request to block a second submit; onComplete turns it back on.
        commitBn.setEnabled(false);
        mCall = NetworkUtil.getNetworkAPI().freightSubmit(NetworkHelper.getInstance().getRequestBody(params));
        mCall.enqueue(new FastJsonBack<JsonObject>() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                // Finishing before starting the success screen takes this order off the back
                // stack, so back from SuccessActivity does not return here.
                finish();
                startActivity(new Intent(QrCodeOrderActivity.this, SuccessActivity.class));
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                commitBn.setEnabled(true);
            }
        });
    }

    private void refuse() {
        // Integer.valueOf throws NumberFormatException if the id extra is null or not numeric.
        deleteModal.setId(Integer.valueOf(id));
        deleteModal.show();
    }


    /**
     * 加载详情
     */
    private void getQrCodeFreightDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        NetworkUtil.getNetworkAPI().qrCodeFreightDetail(NetworkHelper.getInstance().getRequestBody(params)).enqueue(new BaseFastBack<QrCodeFreightDetailRespon>() {
            @Override
            protected void onSuccess(JSONObject data) {
                // setData runs first. The steps below read the text it left in the views and
                // overwrite the views that need extra handling.
                check.setData(data);
                // Commas are stripped from the region part, and a missing detail part becomes
                // empty. For example, "A,B,C" with a null detail gives "ABC ".
                deliveryAddressTx.setText(data.getString("deliveryAddress").replaceAll(",", "") + " " + (data.getString("deliveryDetailAddress") == null ? "" : data.getString("deliveryDetailAddress")));
                receivingAddressTx.setText(data.getString("receivingAddress").replaceAll(",", "") + " " + (data.getString("receivingDetailAddress") == null ? "" : data.getString("receivingDetailAddress")));
                refuseBn.setEnabled(true);
                commitBn.setEnabled(true);
                goodsUnitName = data.getString("goodsUnitName");
                freightUnitPrice = data.getString("freightUnitPrice");
                if (TextUtils.isEmpty(goodsUnitName)) {
                    goodsUnitName = "吨";
                }
                if (TextUtils.isEmpty(freightUnitPrice)) {
                    freightUnitPrice = "元/吨";
                }
                // The unit is added only to non-empty text, so an empty value never shows a bare
                // unit. With the default unit, "12.500" becomes "12.500吨".
                if (!TextUtils.isEmpty(goodsCountWeightTx.getText())) {
                    goodsCountWeightTx.setText(goodsCountWeightTx.getText() + goodsUnitName);
                }
                if (!TextUtils.isEmpty(tv_surplusCountWeight.getText())) {
                    tv_surplusCountWeight.setText(tv_surplusCountWeight.getText() + goodsUnitName);
                }
                if (!TextUtils.isEmpty(tv_goodsCarWeight.getText())) {
                    tv_goodsCarWeight.setText(tv_goodsCarWeight.getText() + goodsUnitName);
                }
                if (!TextUtils.isEmpty(freightMoneyTx.getText())) {
                    freightMoneyTx.setText(freightMoneyTx.getText() + freightUnitPrice);
                }
                // Reformats the plan date text already in the view into the yyyy年MM月dd日 pattern.
                loadPlanDateTx.setText(DateUtil.format(loadPlanDateTx.getText().toString(), "yyyy年MM月dd日", ""));
                LogUtils.e();
                // getLongValue yields 0 when the key is absent, so the deadline is then formatted
                // from the string "0".
                lastReceiptsDateTx.setText(DateUtil.format(String.valueOf(data.getLongValue("receivingDeadline")), "yyyy年MM月dd日", ""));
            }

            @Override
            protected void onNoData(int errorCode, String errorMessage) {
                super.onNoData(errorCode, errorMessage);
                // When there is no data, the order cannot be acted on, so both buttons stay off.
                refuseBn.setEnabled(false);
                commitBn.setEnabled(false);
            }

            @Override
            protected void onFailed(int errorCode, String errorMessage) {
                // A failed request leaves both actions disabled, the same as the no-data case.
                super.onFailed(errorCode, errorMessage);
                refuseBn.setEnabled(false);
                commitBn.setEnabled(false);
            }
        });
    }

}

/*
 * Shows the details of a freight goods source or transport order passed in as a JSON string extra,
 * and lets the driver act on it. onBindCreate sets the title and hides some rows; onBindData
 * parses the "data" extra, hands it to a Check, then appends units, formats dates and addresses
 * and picks the visible rows and buttons from the "type" extra. The stored type in DATA_TYPE
 * decides what the buttons do: 0 submits a goods source, 1 confirms or refuses an order through a
 * DeleteModal, -1 hides both button groups. Each successful request broadcasts a refresh to
 * MainActivity and finishes this screen, and onBindListener relies on the deleteModal created in
 * onBindCreate.
 */
package com.brarara.driver.freight;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.FastJsonBack;
import com.brarara.driver.order.SuccessActivity;
import com.brarara.driver.unrelease.DeleteModal;
import com.brarara.driver.widget.SingleClickButton;
import com.ralsafen.android.ID;
import com.ralsafen.android.check.Check;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.HashMap;

import retrofit2.Call;

@ID(R.layout.activity_order)
public class FreightOrderActivity extends MyBaseActivity implements Binder {

    @ID(R.id.titleTx)
    private TextView titleTx;
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.freightDemandNameTx)
    @Value("freightDemandName")
    private TextView freightDemandNameTx;

    @ID(R.id.carTypeNameTx)
    @Value("carTypeName")
    private TextView carTypeNameTx;

    @ID(R.id.goodsInfoTx)
    @Value("goodsInfo")
    private TextView goodsInfoTx;

    @ID(R.id.deliveryAddressTx)
    @Value("deliveryAddress")
    private TextView deliveryAddressTx;

    @ID(R.id.loadPlanDateTx)
    @Value("loadPlanDate")
    private TextView loadPlanDateTx;

    @ID(R.id.deliverContactPersonTx)
    @Value("deliverContactPerson")
    private TextView deliverContactPersonTx;

    @ID(R.id.deliveryContactPhoneTx)
    @Value("deliveryContactPhone")
    private TextView deliveryContactPhoneTx;

    @ID(R.id.receivingAddressTx)
    @Value("receivingAddress")
    private TextView receivingAddressTx;

    @ID(R.id.lastReceiptsDateTx)
    @Value("receivingDeadline")
    private TextView lastReceiptsDateTx;

    @ID(R.id.receivingContactPersonTx)
    @Value("receivingContactPerson")
    private TextView receivingContactPersonTx;

    @ID(R.id.receivingContactPhoneTx)
    @Value("receivingContactPhone")
    private TextView receivingContactPhoneTx;

    /**
     * The three weight fields carry decimal = 3 and get goodsUnitName appended in onBindData,
     * while money fields use decimal = 2.
     */
    @ID(R.id.goodsCountWeightTx)
    @Value(value = "goodsCountWeight", decimal = 3)
    private TextView goodsCountWeightTx;
    @ID(R.id.surplusCountWeight)
    @Value(value = "surplusCountWeight", decimal = 3)
    private TextView surplusCountWeight;
    @ID(R.id.carCount)
    @Value(value = "carCount")
    private TextView carCount;
    @ID(R.id.surplusCarCount)
    @Value(value = "surplusCarCount")
    private TextView surplusCarCount;
    @ID(R.id.goodsCarWeight)
    @Value(value = "goodsCarWeight", decimal = 3)
    private TextView goodsCarWeight;
    @ID(R.id.freightMoneyTx)
    @Value(value = "freightMoney", decimal = 2)
    private TextView freightMoneyTx;
    /**
     * These cost fields take their currency suffix from the annotation, unlike freightMoneyTx,
     * whose unit comes from freightUnitPrice at runtime.
     */
    @ID(R.id.dischangeCarCostTx)
    @Value(value = "dischangeCarCost", after = "元", decimal = 2)
    private TextView dischangeCarCostTx;
    @ID(R.id.loadCarCostTx)
    @Value(value = "loadCarCost", after = "元", decimal = 2)
    private TextView loadCarCostTx;
    @ID(R.id.freightAllTx)
    @Value(value = "freightAll", after = "元", decimal = 2)
    private TextView freightAllTx;
    @ID(R.id.priceTypeTx)
    @Value(value = "priceType")
    private TextView priceTypeTx;
    /**
     * Both codes are bound, but onBindData shows orderCode only for type 1 and goodsCode only for
     * type 0.
     */
    @ID(R.id.transportCodeTx)
    @Value("orderCode")
    private TextView transportCodeTx;
    @ID(R.id.transportCodeTx_good)
    @Value("goodsCode")
    private TextView transportCodeTx_good;
    @ID(R.id.commitBn)
    private SingleClickButton commitBn;

    @ID(R.id.buttonLy)
    private View buttonLy;
    @ID(R.id.refuseBn)
    private TouchableOpacity refuseBn;
    @ID(R.id.publishBn)
    private SingleClickButton publishBn;
    @ID(R.id.goodsTypeName)
    @Value(value = "goodsTypeName")
    private TextView goodsTypeName;
    @ID(R.id.orderTitleTx)
    private TextView orderTitleTx;
    @ID(R.id.freightDemandNameLy)
    private View freightDemandNameLy;
    /**
     * Sent as goodsSourceId by submitOrder and as orderId by ubReleaseOrder.
     */
    @Value("id")
    private int id;
    /**
     * Sent as transportId by ubReleaseOrder and handed to the refusal modal, which passes it back
     * to refuseOrderApi.
     */
    @Value("transportOrderId")
    private int transportOrderId;

    /**
     * Copied from the "type" extra with -1 when absent; read again on every button click by
     * jumpPage.
     */
    private int DATA_TYPE;
    /**
     * Created in onBindCreate and reused for every refusal, so onBindListener needs it to exist
     * already.
     */
    private DeleteModal deleteModal;

    /**
     * Row and separator pairs that the type branches hide to fit an order or a goods source.
     */
    @ID(R.id.lin_goodsCarWeight)
    private LinearLayout lin_goodsCarWeight;
    @ID(R.id.lin_goodsCarWeight_line)
    private View lin_goodsCarWeight_line;
    @ID(R.id.lin_freightAllTx)
    private LinearLayout lin_freightAllTx;
    @ID(R.id.lin_freightAllTx_line)
    private View lin_freightAllTx_line;
    @ID(R.id.lin_freightMoneyTx)
    private LinearLayout lin_freightMoneyTx;
    @ID(R.id.lin_carCount)
    private LinearLayout lin_carCount;
    @ID(R.id.lin_carCount_line)
    private View lin_carCount_line;
    @ID(R.id.lin_surplusCarCount)
    private LinearLayout lin_surplusCarCount;
    @ID(R.id.lin_surplusCarCount_line)
    private View lin_surplusCarCount_line;
    @ID(R.id.lin_loadingWeight)
    private LinearLayout lin_loadingWeight;
    @ID(R.id.lin_loadingWeight_line)
    private View lin_loadingWeight_line;
    @ID(R.id.lin_unloadWeight)
    private LinearLayout lin_unloadWeight;
    @ID(R.id.lin_unloadWeight_line)
    private View lin_unloadWeight_line;
    @ID(R.id.lin_surplusCountWeight)
    private LinearLayout lin_surplusCountWeight;
    @ID(R.id.lin_surplusCountWeight_line)
    private View lin_surplusCountWeight_line;

    @Override
    public void onBindCreate() {
        // The loading and unloading weight rows and the total freight separator are hidden here
        // for every type.
        super.onBindCreate();
        deleteModal = new DeleteModal(this);
        titleTx.setText("订单详情");
        lin_loadingWeight.setVisibility(View.GONE);
        lin_loadingWeight_line.setVisibility(View.GONE);
        lin_freightAllTx_line.setVisibility(View.GONE);
        lin_unloadWeight.setVisibility(View.GONE);
        lin_unloadWeight_line.setVisibility(View.GONE);
    }

    @Override
    public void onBindData() {
        // The code below reads view text right after setData, so it relies on this call having
        // filled the @Value views.
        check = new Check(this);
        final JSONObject data = JSON.parseObject(getIntent().getStringExtra("data"));
        check.setData(data);
        DATA_TYPE = getIntent().getIntExtra("type", -1);
        String goodsUnitName = data.getString("goodsUnitName");
        String freightUnitPrice = data.getString("freightUnitPrice");
        // Missing units fall back to fixed defaults, so the appends below always add some unit.
        if (TextUtils.isEmpty(goodsUnitName)) {
            goodsUnitName = "吨";
        }
        if (TextUtils.isEmpty(freightUnitPrice)) {
            freightUnitPrice = "元/吨";
        }

        // A unit is appended only when the view already has text; for example "12.5" with no
        // goodsUnitName becomes "12.5吨", while an empty view stays empty.
        if (!TextUtils.isEmpty(goodsCountWeightTx.getText())) {
            goodsCountWeightTx.setText(goodsCountWeightTx.getText() + goodsUnitName);
        }
        if (!TextUtils.isEmpty(surplusCountWeight.getText())) {
            surplusCountWeight.setText(surplusCountWeight.getText() + goodsUnitName);
        }
        if (!TextUtils.isEmpty(goodsCarWeight.getText())) {
            goodsCarWeight.setText(goodsCarWeight.getText() + goodsUnitName);
        }
        if (!TextUtils.isEmpty(freightMoneyTx.getText())) {
            freightMoneyTx.setText(freightMoneyTx.getText() + freightUnitPrice);
        }

        // The plan date is reformatted from the text already bound into the view, while the
        // deadline below is formatted from the raw long in the JSON.
        loadPlanDateTx.setText(DateUtil.format(loadPlanDateTx.getText().toString(), "yyyy年MM月dd日", ""));
        //时间戳格式化
        lastReceiptsDateTx.setText(DateUtil.format(String.valueOf(data.getLongValue("receivingDeadline")), "yyyy年MM月dd日", ""));

        // Commas are stripped from the region part before the detail is added; for example "A,B,C"
        // with detail "No. 5" shows "ABC No. 5", and a null detail leaves a trailing space.
        deliveryAddressTx.setText(data.getString("deliveryAddress").replaceAll(",", "") + " " + (data.getString("deliveryDetailAddress") == null ? "" : data.getString("deliveryDetailAddress")));

        receivingAddressTx.setText(data.getString("receivingAddress").replaceAll(",", "") + " " + (data.getString("receivingDetailAddress") == null ? "" : data.getString("receivingDetailAddress")));

        // Hidden for every type, matching its separator hidden in onBindCreate.
        lin_freightAllTx.setVisibility(View.GONE);

        // A goods source shows the publish button and the goods code instead of the order button
        // row.
        if (DATA_TYPE == 0) {
            orderTitleTx.setText("货源单号");
            publishBn.setVisibility(View.VISIBLE);
            buttonLy.setVisibility(View.GONE);

            transportCodeTx.setVisibility(View.GONE);
            transportCodeTx_good.setVisibility(View.VISIBLE);
        }

        // An order shows the refuse and commit row and hides the remaining-weight and car-count
        // rows, which apply only to goods sources.
        if (DATA_TYPE == 1) {
            orderTitleTx.setText("订单编号");
            transportCodeTx.setVisibility(View.VISIBLE);
            transportCodeTx_good.setVisibility(View.GONE);
            publishBn.setVisibility(View.GONE);
            buttonLy.setVisibility(View.VISIBLE);

            lin_surplusCountWeight.setVisibility(View.GONE);
            lin_surplusCountWeight_line.setVisibility(View.GONE);

            lin_goodsCarWeight.setVisibility(View.GONE);
            lin_goodsCarWeight_line.setVisibility(View.GONE);
            lin_carCount.setVisibility(View.GONE);
            lin_carCount_line.setVisibility(View.GONE);
            lin_surplusCarCount.setVisibility(View.GONE);
            lin_surplusCarCount_line.setVisibility(View.GONE);

        }

        // Without a type both button groups are hidden, so no request can be started from this
        // screen.
        if (DATA_TYPE == -1) {
            publishBn.setVisibility(View.GONE);
            buttonLy.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the submit request; assigned only in submitOrder.
     */
    private Call<JsonObject> mCall;

    @Override
    public void onBindListener() {
        backBn.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Publish and commit both route through jumpPage, which chooses the request by DATA_TYPE.
        publishBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpPage();
            }
        });

        refuseBn.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refuse();
            }
        });

        commitBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpPage();
            }
        });

        // The id given here is the one set by refuse() just before the modal was shown.
        deleteModal.setOnSelectListener(new DeleteModal.OnConfirmListener() {
            @Override
            public void onConfirm(int id) {
                refuseOrderApi(id);
            }
        });
    }

    /**
     * Any type other than 0 or 1 makes the click do nothing.
     */
    private void jumpPage() {
        if (DATA_TYPE == 1) {
            ubReleaseOrder();
        } else if (DATA_TYPE == 0) {
            submitOrder();
        }
    }

    private void refuseOrderApi(int id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("transportId", String.valueOf(id));
        // On success the unreleased list in MainActivity is told to refresh and this screen
        // closes.
        NetworkUtil.getNetworkAPI()
                .refuseOrder(NetworkHelper.getInstance().getRequestBody(map))
                .enqueue(new BaseBack<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse result) {
                        deleteModal.close();
                        // The broadcast action is MainActivity's class name, and the "method"
                        // extra picks which list it refreshes.
                        Intent intent = new Intent(MainActivity.class.getName());
                        intent.putExtra("method", "refreshUnRelease");
                        sendBroadcast(intent);
                        finish();
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        // Closing here as well as in onSuccess means close() may run twice when
                        // both callbacks fire.
                        deleteModal.close();
                    }
                });

    }

    private void submitOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("driverId", Util.platformId);
        map.put("goodsSourceId", String.valueOf(id));
        // Disabled until onComplete so a second tap cannot send a duplicate submission while the
        // request is pending.
        publishBn.setEnabled(false);

        mCall = NetworkUtil.getNetworkAPI()
                .freightSubmit(NetworkHelper.getInstance().getRequestBody(map));
        mCall.enqueue(new FastJsonBack<JsonObject>() {
            @Override
            protected void onSuccess(JSONObject result) {

                //刷新车源货源首页
                Intent intent = new Intent(MainActivity.class.getName());
                intent.putExtra("method", "refreshFreightFragment");
                sendBroadcast(intent);
                finish();
                startActivity(new Intent(FreightOrderActivity.this, SuccessActivity.class));
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                publishBn.setEnabled(true);
            }
        });

    }

    private void ubReleaseOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("driverId", Util.platformId);
        map.put("orderId", String.valueOf(id));
        map.put("transportId", String.valueOf(transportOrderId));
        // Sent as a fixed string on every confirmation.
        map.put("isAppOrder", "2");
        // Same guard as in submitOrder, applied to the commit button.
        commitBn.setEnabled(false);

        NetworkUtil.getNetworkAPI()
                .unReleaseSubmit(NetworkHelper.getInstance().getRequestBody(map))
                .enqueue(new BaseBack<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse result) {

                        // finish() only schedules closing, so the broadcast and SuccessActivity
                        // launch below still run.
                        finish();

                        Intent intent = new Intent(MainActivity.class.getName());
                        intent.putExtra("method", "refreshUnRelease");
                        sendBroadcast(intent);
                        startActivity(new Intent(FreightOrderActivity.this, SuccessActivity.class));

                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        commitBn.setEnabled(true);
                    }
                });

    }

    /**
     * Assigned in onBindData with the parsed order JSON.
     */
    private Check check;

    private void refuse() {
        // The modal carries the transport id so its confirm callback can hand it to
        // refuseOrderApi.
        deleteModal.setId(transportOrderId);
        deleteModal.show();
    }
}

/*
 * Displays one list row for a JSON record, and DATA_TYPE picks one of three layouts: 1 shows an
 * order with confirm and refuse buttons, 0 shows a goods listing with its shelf state and car
 * counts, and 2 shows a waybill whose button caption follows orderState. The fields marked @Value
 * are read in onDataCreated but never assigned here, so they must already hold the record's values
 * when it runs. onDataCreated splits both addresses into two labels each, sets the icon, builds
 * the chosen layout and then calls onListener to attach the button handlers. Each handler passes
 * the record on as a JSON string, either to another activity or, for refusal, in a broadcast.
 */
package com.brarara.driver.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.app.activity.CollectionAgreementActivity;
import com.brarara.driver.freight.FreightOrderActivity;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Data;
import com.ralsafen.android.component.DataItem;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.widget.TouchableOpacity;
import com.ralsafen.android.widget.Widget;

import java.math.BigDecimal;

@ID(R.layout.item_order)
public class OrderItem extends Widget implements DataItem {

    /**
     * Whole record; read directly for keys with no bound field (orderCode, goodsCode, shelfState,
     * carCount, surplusCarCount, transportId, closeReason, isScoreForDriver) and serialised into
     * every outgoing Intent.
     */
    @Data
    private JSONObject data;

    @Value("id")
    private int id;

    /**
     * 订单状态 字符串
     */
    @Value("orderState")
    private String orderState;

    /**
     * 装车地址
     */
    @Value("deliveryAddress")
    private String deliveryAddress;
    /**
     * 卸车地址
     */
    @Value("receivingAddress")
    private String receivingAddress;
    /**
     * 运单号
     */
    @Value(before = "运单编号：", value = "transportCode")
    @ID(R.id.numberTx)
    private TextView numberTx;

    /**
     * 订单状态
     */
    @Value("orderStateName")
    @ID(R.id.stateTx)
    private TextView stateTx;
    /**
     * Status label used only when DATA_TYPE is 0, shown in place of stateTx with the shelf state
     * text.
     */
    @ID(R.id.stateTx_freight)
    private TextView stateTx_freight;
    /**
     * Background set by setIcon from orderState; left untouched for any state setIcon does not
     * list.
     */
    @ID(R.id.icon)
    private ImageView icon;

    /**
     * 车辆类型 商品信息 重量 运费
     */

    @Value("carTypeName")
    private String carTypeName;

    /**
     * Suffix appended after every weight in tagTx; replaced by the ton unit when empty.
     */
    @Value("goodsUnitName")
    private String goodsUnitName;

    @Value("goodsCountWeight")
    private BigDecimal goodsCountWeight;

    @Value("goodsCarWeight")
    private BigDecimal goodsCarWeight;

    @Value("freightUnitPrice")
    private String freightUnitPrice;

    @Value("surplusCountWeight")
    private BigDecimal surplusCountWeight;

    @Value("goodsInfo")
    private String goodsInfo;

    @Value("freightMoney")
    private BigDecimal freightMoney;

    /**
     * Filled from the delivery address parts; both are cleared unless the address splits into
     * exactly three comma-separated parts.
     */
    @ID(R.id.fromTopTx)
    private TextView fromTopTx;
    @ID(R.id.fromBottomTx)
    private TextView fromBottomTx;

    /**
     * Same as the from labels, but taken from receivingAddress.
     */
    @ID(R.id.toTopTx)
    private TextView toTopTx;
    @ID(R.id.toBottomTx)
    private TextView toBottomTx;

    @ID(R.id.confirmBn)
    private TouchableOpacity confirmBn;
    @ID(R.id.refuseBn)
    private TouchableOpacity refuseBn;
    /**
     * 待接单 待确认
     */
    @ID(R.id.unReleaseLy)
    private View unReleaseLy;
    /**
     * Main action button: hidden for DATA_TYPE 1, shown for 0 and 2; for 0 it is disabled unless
     * shelfState is "1".
     */
    @ID(R.id.grabBn)
    private TouchableOpacity grabBn;
    /**
     * Only 0, 1 and 2 get a layout; any other value still gets the address, icon and visibility
     * steps and the listeners.
     */
    @Value("DATA_TYPE")
    private int DATA_TYPE;

    /**
     * Nothing to prepare here; all view setup happens in onDataCreated, once the record's values
     * are present.
     */
    @Override
    public void onCreate() {

    }

    @ID(R.id.tagTx)
    private TextView tagTx;

    /**
     * Caption and background of the action button; the background is reset to blue early in each
     * onDataCreated, so only a type 0 record whose shelfState is not "1" ends gray.
     */
    @ID(R.id.buttonTx)
    private TextView buttonTx;
    /**
     * 货主
     */
    @ID(R.id.driverTx)
    @Value(value = "consigner", before = "货主：")
    private TextView driverTx;

    /**
     * 评分
     **/
    @ID(R.id.scoreTx)
    @Value(value = "goodsScore", before = "评分：", after = "分", decimal = 1)
    private TextView scoreTx;

    /**
     * For DATA_TYPE 0 shows surplus over total, e.g. surplusCarCount 3 and carCount 5 give "3/5";
     * just carCount when surplusCarCount is empty.
     */
    @ID(R.id.tv_surplusCarCount__carCount)
    private TextView tv_surplusCarCount__carCount;

    @Override
    public void onDataCreated(JSONObject data) {
        // With three parts "A,B,C" the row normally shows A on top and B below; if the string
        // contains any of the four listed city names, C is shown below instead and B is skipped.
        if (deliveryAddress.split(",") != null && deliveryAddress.split(",").length == 3) {
            if (deliveryAddress.indexOf("北京") != -1 || deliveryAddress.indexOf("天津") != -1 || deliveryAddress.indexOf("上海") != -1 || deliveryAddress.indexOf("重庆") != -1) {
                fromTopTx.setText(deliveryAddress.split(",")[0]);
                fromBottomTx.setText(deliveryAddress.split(",")[2]);
            } else {
                fromTopTx.setText(deliveryAddress.split(",")[0]);
                fromBottomTx.setText(deliveryAddress.split(",")[1]);
            }
        } else {
            fromTopTx.setText("");
            fromBottomTx.setText("");
        }
        if (receivingAddress.split(",") != null && receivingAddress.split(",").length == 3) {
            if (receivingAddress.indexOf("北京") != -1 || receivingAddress.indexOf("天津") != -1 || receivingAddress.indexOf("上海") != -1 || receivingAddress.indexOf("重庆") != -1) {
                toTopTx.setText(receivingAddress.split(",")[0]);
                toBottomTx.setText(receivingAddress.split(",")[2]);
            } else {
                toTopTx.setText(receivingAddress.split(",")[0]);
                toBottomTx.setText(receivingAddress.split(",")[1]);
            }
        } else {
            toTopTx.setText("");
            toBottomTx.setText("");
        }
        // The icon is left unchanged when orderState is empty.
        if (!TextUtils.isEmpty(orderState)) {
            setIcon(orderState);//运单
        }

        // Hide driver and score labels whose bound text came out empty.
        driverTx.setVisibility(driverTx.getText().equals("") ? View.GONE : VISIBLE);
        scoreTx.setVisibility(scoreTx.getText().equals("") ? View.GONE : VISIBLE);
        if (TextUtils.isEmpty(goodsUnitName)) {
            goodsUnitName = "吨";
        }
        buttonTx.setBackgroundResource(R.drawable.blue);
        // Example: carTypeName "T", goodsCountWeight 30, unit 吨, freightMoney 120 and
        // freightUnitPrice "P" give "T 30吨 120P". The order number overwrites the bound
        // transportCode text, and the row itself gets no click handler.
        if (DATA_TYPE == 1) {
            tagTx.setText(carTypeName + " " + goodsCountWeight + goodsUnitName + " " + freightMoney.toString() + freightUnitPrice);
            stateTx.setVisibility(View.VISIBLE);
            stateTx_freight.setVisibility(View.GONE);
            numberTx.setText("订单编号：" + data.getString("orderCode"));
            unReleaseLy.setVisibility(View.VISIBLE);
            grabBn.setVisibility(View.GONE);
            setOnPress(null);
        }
        if (DATA_TYPE == 0) {//货源
            tagTx.setText(goodsInfo + " " + goodsCountWeight + goodsUnitName + "  " + surplusCountWeight + goodsUnitName + "  " + goodsCarWeight + goodsUnitName + " " + freightMoney + freightUnitPrice);
            // This second setText replaces the first, so the row shows only goodsInfo, per-car
            // weight and freight.
            tagTx.setText(goodsInfo + "  " + goodsCarWeight + goodsUnitName + " " + freightMoney + freightUnitPrice);
            stateTx.setVisibility(View.GONE);
            stateTx_freight.setVisibility(View.VISIBLE);
            // Only "1" enables grabBn with a blue button; "0", any other value or a missing key
            // shows 下架, disables it and turns it gray.
            if (TextUtils.equals("1", data.getString("shelfState"))) {
                stateTx_freight.setText("上架");
                grabBn.setEnabled(true);
                buttonTx.setBackgroundResource(R.drawable.blue);
            } else if (TextUtils.equals("0", data.getString("shelfState"))) {
                stateTx_freight.setText("下架");
                buttonTx.setBackgroundResource(R.drawable.gray_order);
                grabBn.setEnabled(false);
            } else {

                stateTx_freight.setText("下架");
                buttonTx.setBackgroundResource(R.drawable.gray_order);
                grabBn.setEnabled(false);
            }
            unReleaseLy.setVisibility(View.GONE);
            grabBn.setVisibility(View.VISIBLE);
            buttonTx.setText("查看详情");
            setOnPress(null);
            numberTx.setText("货源单号：" + data.getString("goodsCode"));
            tv_surplusCarCount__carCount.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(data.getString("surplusCarCount"))) {
                tv_surplusCarCount__carCount.setText(data.getString("carCount"));
            } else {
                tv_surplusCarCount__carCount.setText(data.getString("surplusCarCount") + "/" +data.getString("carCount"));
            }
        }
        // Visibility is reset first, then the switch hides or relabels the button; the states
        // given captions here are the ones grabBn's handler acts on.
        if (DATA_TYPE == 2) {
            tagTx.setText(carTypeName + " " + goodsCountWeight.toString() + goodsUnitName + " " + freightMoney.toString() + freightUnitPrice);
            stateTx.setVisibility(View.VISIBLE);
            stateTx_freight.setVisibility(View.GONE);
            numberTx.setText("运单编号：" + data.getString("transportCode"));
            unReleaseLy.setVisibility(View.GONE);
            grabBn.setVisibility(View.VISIBLE);
            buttonTx.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(orderState)) {
                switch (orderState) {
                    case "b3b3fdffd45c4320972e8b7a2b3b98fa":
                        grabBn.setVisibility(View.GONE);
                        break;
                    case "0b202141810e4a4d93a96cb1e7e8d98b":
                        buttonTx.setText("上传装车单");
                        break;
                    case "99d1ec78045548348781712e3f901c44":
                        buttonTx.setText("上传回执单");
                        break;
                    case "394a452d51d647f98f504095b8fa194b":
                        buttonTx.setText(data.getIntValue("isScoreForDriver") == 2 ? "已评价" : "点击评价");
                        break;
                    case "8a8ba69d842144e0b0406422c88e2a85":
                        buttonTx.setVisibility(View.INVISIBLE);
                        break;
                }
            } else {
                // Empty orderState means the waybill is closed: no button and the 已关闭 status.
                buttonTx.setVisibility(View.GONE);
                stateTx.setText("已关闭");
            }
            // Runs after the switch, so a "1" here overrides the status and caption set above;
            // grabBn's handler also checks this value first.
            if (TextUtils.equals("1", isDriverAgree)) {
                stateTx.setText("待签约");
                buttonTx.setText("签订代收款协议");
            }
            // signBn shows only when isDriverAgree is "2" and orderState is non-empty.
            if (TextUtils.equals("2", isDriverAgree) & !TextUtils.isEmpty(orderState)) {
                signBn.setVisibility(VISIBLE);
            } else {
                signBn.setVisibility(GONE);
            }
            // With an orderState the detail page gets the record id; otherwise it gets transportId
            // and closeReason, and Integer.parseInt throws if transportId is missing or not
            // numeric.
            setOnPress(v -> {
                if (!TextUtils.isEmpty(orderState)) {
                    Intent mainIntent = new Intent(context, OrderDetailActivity.class);
                    mainIntent.putExtra("id", data.getIntValue("id"));
                    context.startActivity(mainIntent);
                } else {
                    Intent mainIntent = new Intent(context, OrderDetailActivity.class);
                    int transportId = Integer.parseInt(data.getString("transportId"));
                    mainIntent.putExtra("closeReason", data.getString("closeReason"));
                    mainIntent.putExtra("id", transportId);
                    context.startActivity(mainIntent);
                }
            });
        }
        // Listeners are attached after the layout branch, for every DATA_TYPE.
        onListener();
    }

    /**
     * Shown only under the DATA_TYPE 2 rule in onDataCreated; opens the collection agreement page.
     */
    @ID(R.id.signBn)
    private TouchableOpacity signBn;
    /**
     * Compared only against "1" and "2" in this class.
     */
    @Value("isDriverAgree")
    private String isDriverAgree;
    @Value("cardNumber")
    private String cardNumber;
    @Value("payeeName")
    private String payeeName;
    @Value("agreeTime")
    private String agreeTime;

    @Value("driverScore")
    private BigDecimal driverScore;

    /**
     * Maps the five orderState ids used in onDataCreated to icon drawables; any other id matches
     * no case and changes nothing.
     */
    private void setIcon(String orderState) {
        switch (orderState) {
            case "b3b3fdffd45c4320972e8b7a2b3b98fa":
                icon.setBackgroundResource(R.drawable.yundanjuhuang);
                break;

            case "0b202141810e4a4d93a96cb1e7e8d98b":
                icon.setBackgroundResource(R.drawable.yundandanlan);
                break;
            case "99d1ec78045548348781712e3f901c44":
                icon.setBackgroundResource(R.drawable.yundanlan);
                break;
            case "394a452d51d647f98f504095b8fa194b":
                icon.setBackgroundResource(R.drawable.yundanjuhuang_2);
                break;
            case "8a8ba69d842144e0b0406422c88e2a85":
                icon.setBackgroundResource(R.drawable.freight_1);
                break;
        }
    }


    public OrderItem(Context context) {
        super(context);
    }

    private void onListener() {
        // Type 0 opens FreightOrderActivity. Type 2 checks in order and returns at the first
        // match: isDriverAgree "1" opens the agreement page; the two upload states open
        // SendCredLocationActivity with type 0 or 1 and a title; the evaluation state opens
        // EvaluateActivity. Other states do nothing.
        grabBn.setOnPress(v -> {
            if (DATA_TYPE == 0) {
                Intent mainIntent = new Intent(context, FreightOrderActivity.class);
                mainIntent.putExtra("type", DATA_TYPE);
                mainIntent.putExtra("data", data.toJSONString());
                context.startActivity(mainIntent);
            }
            if (DATA_TYPE == 2) {
                if ("1".equals(isDriverAgree)) {
                    Intent mainIntent = new Intent(context, CollectionAgreementActivity.class);
                    mainIntent.putExtra("data", data.toJSONString());
                    context.startActivity(mainIntent);
                    return;
                }
                if ("0b202141810e4a4d93a96cb1e7e8d98b".equals(orderState)) {
                    Intent mainIntent = new Intent(context, SendCredLocationActivity.class);
                    mainIntent.putExtra("data", data.toJSONString());
                    mainIntent.putExtra("title", "上传装车回执单");
                    mainIntent.putExtra("type", 0);
                    context.startActivity(mainIntent);
                    return;
                }
                if ("99d1ec78045548348781712e3f901c44".equals(orderState)) {
                    Intent mainIntent = new Intent(context, SendCredLocationActivity.class);
                    mainIntent.putExtra("data", data.toJSONString());
                    mainIntent.putExtra("title", "上传卸车回执单");
                    mainIntent.putExtra("type", 1);
                    context.startActivity(mainIntent);//上传卸货回执
                    return;
                }

                if ("394a452d51d647f98f504095b8fa194b".equals(orderState)) {
                    Intent mainIntent = new Intent(context, EvaluateActivity.class);
                    mainIntent.putExtra("data", data.toJSONString());
                    context.startActivity(mainIntent);
                }
            }

        });
        // Sends DATA_TYPE as "type" to the same activity that grabBn opens for type 0.
        confirmBn.setOnPress(v -> {//点击接单
            Intent mainIntent = new Intent(context, FreightOrderActivity.class);
            mainIntent.putExtra("type", DATA_TYPE);
            mainIntent.putExtra("data", data.toJSONString());
            context.startActivity(mainIntent);

        });
        // Broadcasts with MainActivity's class name as the action and "showRefuseModal" as the
        // method; with no receiver registered for that action, nothing happens.
        refuseBn.setOnPress(v -> {//点击拒绝
            Intent intent = new Intent(MainActivity.class.getName());
            intent.putExtra("method", "showRefuseModal");
            intent.putExtra("data", data.toJSONString());
            context.sendBroadcast(intent);

        });
        // Opens the agreement page whenever pressed; when it can be reached depends only on the
        // visibility rule in onDataCreated.
        signBn.setOnPress(v -> {
            Intent mainIntent = new Intent(context, CollectionAgreementActivity.class);
            mainIntent.putExtra("data", data.toJSONString());
            context.startActivity(mainIntent);

        });
    }
}

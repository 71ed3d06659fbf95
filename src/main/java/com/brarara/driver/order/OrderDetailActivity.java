/*
 * Shows a read-only detail screen for one waybill, fetched by the id passed in the launching
 * intent. onBindCreate reads the intent extras and sets the titles. onBindData hides the action
 * buttons and unused rows, shows an optional close reason, and starts the detail request. When the
 * response arrives, the callback hands the data object to check, writes the two addresses itself,
 * and stores the unit strings. setData then appends those units to the weight and money views and
 * reformats the two dates.
 */
package com.brarara.driver.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.brarara.driver.R;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.FastJsonBack;
import com.brarara.driver.widget.SingleClickButton;
import com.ralsafen.android.ID;
import com.ralsafen.android.check.Check;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.HashMap;

@ID(R.layout.activity_order)
public class OrderDetailActivity extends MyBaseActivity implements Binder {
    /**
     * 运单id
     */
    @Value("id")
    private int id;
    /**
     * 页面title
     */
    @ID(R.id.titleTx)

    private TextView titleTx;
    /**
     * 详情title
     */
    @ID(R.id.orderTitleTx)
    private TextView orderTitleTx;
    /**
     * 返回
     */
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    /**
     * 运单代码
     */
    @ID(R.id.transportCodeTx)
    @Value("transportCode")
    private TextView transportCodeTx;
    /**
     * 运输方式
     */
    @ID(R.id.freightDemandNameTx)
    @Value("freightDemandName")
    private TextView freightDemandNameTx;
    /**
     * 车型
     */
    @ID(R.id.carTypeNameTx)
    @Value("carTypeName")
    private TextView carTypeNameTx;
    /**
     * 货物类型
     */
    @ID(R.id.goodsTypeName)
    @Value("goodsTypeName")
    private TextView goodsTypeName;
    /**
     * 货物信息
     */
    @ID(R.id.goodsInfoTx)
    @Value("goodsInfo")
    private TextView goodsInfoTx;
    /**
     * 货物总重量
     */
    @ID(R.id.goodsCarWeight)
    @Value(value = "goodsCountWeight",decimal = 3)
    private TextView goodsCarWeight;
    /**
     * 运费金额
     */
    @ID(R.id.freightMoneyTx)
    @Value(value = "freightMoney",decimal = 2)
    private TextView freightMoneyTx;
    /**
     * 价格类型
     */
    @ID(R.id.priceTypeTx)
    @Value("priceType")
    private TextView priceTypeTx;
    /**
     * 装货时间
     */
    @ID(R.id.loadPlanDateTx)
    @Value("loadPlanDate")
    private TextView loadPlanDateTx;
    /**
     * 最晚回单时间
     */
    @ID(R.id.lastReceiptsDateTx)
    @Value("receivingDeadline")
    private TextView lastReceiptsDateTx;
    /**
     * 发货方
     */
    @ID(R.id.deliveryAddressTx)
    @Value("deliveryAddress")
    private TextView deliveryAddressTx;
    /***
     * 发货人
     */
    @ID(R.id.deliverContactPersonTx)
    @Value("deliverContactPerson")
    private TextView deliverContactPersonTx;
    /**
     * 发货电话
     */
    @ID(R.id.deliveryContactPhoneTx)
    @Value("deliveryContactPhone")
    private TextView deliveryContactPhoneTx;
    /**
     * 收货方
     */
    @ID(R.id.receivingAddressTx)
    @Value("receivingAddress")
    private TextView receivingAddressTx;
    /**
     * 收货人
     */
    @ID(R.id.receivingContactPersonTx)
    @Value("receivingContactPerson|receivingName")
    private TextView receivingContactPersonTx;
    /**
     * 收货电话
     */
    @ID(R.id.receivingContactPhoneTx)
    @Value("receivingContactPhone|receivingPhone")
    private TextView receivingContactPhoneTx;
    /**
     * 装车费
     */
    @ID(R.id.loadCarCostTx)
    @Value(value = "loadingCharge",decimal = 2,after ="元")
    private TextView loadCarCostTx;
    /**
     * 卸车费
     */
    @ID(R.id.dischangeCarCostTx)
    @Value(value = "unloadCharge",decimal = 2,after ="元")
    private TextView dischangeCarCostTx;
    /**
     * 应收运费
     */
    @ID(R.id.freightAllTx)
    @Value(value = "freightAll",decimal = 2,after ="元")
    private TextView freightAllTx;
    /**
     * 拒绝
     */
    @ID(R.id.refuseBn)
    private TouchableOpacity refuseBn;
    /**
     * 发布/拒收
     */
    @ID(R.id.publishBn)
    private SingleClickButton publishBn;
    /**
     * 按钮布局
     */
    @ID(R.id.buttonLy)
    private View buttonLy;
    /**
     * 隐藏掉的布局
     */
    @ID(R.id.lin_goodsCountWeightTx)
    private LinearLayout lin_goodsCountWeightTx;
    @ID(R.id.lin_goodsCountWeightTx_line)
    private View lin_goodsCountWeightTx_line;
    @ID(R.id.lin_surplusCountWeight)
    private LinearLayout lin_surplusCountWeight;
    @ID(R.id.lin_surplusCountWeight_line)
    private View lin_surplusCountWeight_line;
    @ID(R.id.lin_carCount)
    private LinearLayout lin_carCount;
    @ID(R.id.lin_carCount_line)
    private View lin_carCount_line;
    @ID(R.id.lin_freightAllTx)
    private LinearLayout lin_freightAllTx;
    @ID(R.id.lin_freightAllTx_line)
    private View lin_freightAllTx_line;
    @ID(R.id.lin_surplusCarCount)
    private LinearLayout lin_surplusCarCount;
    @ID(R.id.lin_surplusCarCount_line)
    private View lin_surplusCarCount_line;

    //已装货重量  和  已卸货重量
    @ID(R.id.lin_loadingWeight)
    private LinearLayout lin_loadingWeight;
    @ID(R.id.loadingWeight)
    @Value(value = "loadingWeight",decimal = 3)
    private TextView loadingWeight;
    @ID(R.id.lin_unloadWeight)
    private LinearLayout lin_unloadWeight;
    @ID(R.id.unloadWeight)
    @Value(value = "unloadWeight",decimal = 3)
    private TextView unloadWeight;


    /**
     * Created in onBindData before the request is sent, so it already exists when the success
     * callback calls setData(data) on it.
     */
    private Check check;
    private int type;
    @ID(R.id.close_tv)
    private TextView close_tv;
    @ID(R.id.close_v)
    private View close_v;

    @ID(R.id.close_LIN)
    private LinearLayout close_LIN;

    /**
     * Comes from the launching intent and may be null; the close row is shown only when it is
     * non-empty.
     */
    String closeReason;

    /**
     * These three are set from the response in the callback and read by setData, so setData is
     * only meaningful after a response has arrived.
     */
    String goodsUnitName;
    String freightUnitPrice;
    long receivingDeadline;
    @Override
    public void onBindCreate() {
        super.onBindCreate();
        // Falls back to 0 when the extra is missing, and that 0 is then sent as the id in the
        // detail request.
        id=getIntent().getIntExtra("id",0);
        closeReason=getIntent().getStringExtra("closeReason");
        titleTx.setText("运单详情");
        orderTitleTx.setText("运单编号");
    }

    @Override
    public void onBindData() {
        check = new Check(this);
        // The only listener on this screen is the back button, so the buttons and the total,
        // remaining and car-count rows are hidden; the loaded and unloaded weight rows are the
        // ones shown.
        publishBn.setVisibility(View.GONE);
        buttonLy.setVisibility(View.GONE);
        lin_goodsCountWeightTx.setVisibility(View.GONE);
        lin_goodsCountWeightTx_line.setVisibility(View.GONE);
        lin_surplusCountWeight.setVisibility(View.GONE);
        lin_surplusCountWeight_line.setVisibility(View.GONE);
        lin_carCount.setVisibility(View.GONE);
        lin_carCount_line.setVisibility(View.GONE);
        lin_freightAllTx.setVisibility(View.GONE);
        lin_freightAllTx_line.setVisibility(View.GONE);
        lin_surplusCarCount.setVisibility(View.GONE);
        lin_surplusCarCount_line.setVisibility(View.GONE);
        lin_loadingWeight.setVisibility(View.VISIBLE);
        lin_unloadWeight.setVisibility(View.VISIBLE);
        // The request is asynchronous, so the close-reason block below runs before any response
        // data is shown.
        getOrderDetailApi();
        if (!TextUtils.isEmpty(closeReason)){
            close_v.setVisibility(View.VISIBLE);
            close_LIN.setVisibility(View.VISIBLE);
            close_tv.setText(closeReason);
        }

    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(view -> finish());
    }
    private void getOrderDetailApi(){
        HashMap<String,String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        // The id map is turned into a request body by NetworkHelper; only onSuccess is overridden
        // here, so a failed request leaves the fields unfilled.
        NetworkUtil.getNetworkAPI().getOrderDetail(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new FastJsonBack<JsonObject>(){
            @Override
            protected void onSuccess(JSONObject jsonObject) {

                // Everything displayed is read from the "data" object of the response, not from
                // its top level.
                JSONObject data=jsonObject.getJSONObject("data");
                check.setData(data);
                // Commas are stripped from the region part, then a space and the detail address
                // are appended, with a missing detail address treated as empty; for example
                // "A,B,C" with detail "No.5" becomes "ABC No.5".
                deliveryAddressTx.setText(data.getString("deliveryAddress").replaceAll(",","")+" "+(data.getString("deliveryDetailAddress") == null ? "" : data.getString("deliveryDetailAddress")));
                // Uses the same comma stripping and detail-address joining as the delivery address
                // above.
                receivingAddressTx.setText(data.getString("receivingAddress").replaceAll(",","")+" "+(data.getString("receivingDetailAddress") == null ? "" : data.getString("receivingDetailAddress")));
              goodsUnitName = data.getString("goodsUnitName");
                // fastjson's getLongValue yields 0 when the key is absent, and this stored value,
                // not the bound view text, is the one setData formats as the receipt deadline.
                receivingDeadline = data.getLongValue("receivingDeadline");
                // Without a unit from the response, weights are shown in tons (吨) and the freight
                // price in yuan per ton (元/吨).
                if (TextUtils.isEmpty(goodsUnitName)) {
                    goodsUnitName = "吨";
                }

                freightUnitPrice = data.getString("freightUnitPrice");
                if (TextUtils.isEmpty(freightUnitPrice)) {
                    freightUnitPrice = "元/吨";
                }
                LogUtils.e(data.getString("priceType"));
                // Called only after check.setData(data), because setData reads the text those
                // views hold at that point.
                setData();

            }
        });
    }

    private void setData(){

        // Applies the same defaults as the callback, so setData never appends an empty or null
        // unit.
        if (TextUtils.isEmpty(goodsUnitName)) {
            goodsUnitName = "吨";
        }

        if (TextUtils.isEmpty(freightUnitPrice)) {
            freightUnitPrice = "元/吨";
        }
        // A unit is appended only when the view already has text; for example, 12.500 with the
        // unit 吨 becomes 12.500吨, while an empty view stays empty instead of showing a bare unit.
        if(!TextUtils.isEmpty(goodsCarWeight.getText())){
            goodsCarWeight.setText(goodsCarWeight.getText()+goodsUnitName);
        }
        if (!TextUtils.isEmpty(loadingWeight.getText())){
            loadingWeight.setText(loadingWeight.getText()+goodsUnitName);
        }
        if (!TextUtils.isEmpty(unloadWeight.getText())){
            unloadWeight.setText(unloadWeight.getText()+goodsUnitName);
        }
        // The price-unit string, not the weight unit, is appended here, so 350.00 becomes
        // 350.00元/吨 with the default.
        if (!TextUtils.isEmpty(freightMoneyTx.getText())){
            freightMoneyTx.setText(freightMoneyTx.getText()+freightUnitPrice);
        }

        // The view's current text is passed through DateUtil.format with the pattern yyyy年MM月dd日,
        // so this runs once per response; a second call would start from text that is already
        // formatted.
        loadPlanDateTx.setText(DateUtil.format(loadPlanDateTx.getText().toString(),"yyyy年MM月dd日",""));
        // The stored numeric deadline is turned into a string before formatting, because this
        // view's text was not read from the response here.
        lastReceiptsDateTx.setText(DateUtil.format(String.valueOf(receivingDeadline),"yyyy年MM月dd日",""));
    }
}

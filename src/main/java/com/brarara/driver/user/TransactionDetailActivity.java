/*
 * Shows the details of one transaction. The id comes from the launching intent's extra under ID
 * and is posted to the transaction-detail endpoint. The returned JSON object fills the view fields
 * that the @ID annotations inject from the layout. The third-step row is hidden unless state is
 * "1"; when it is shown, its time is set only for a non-empty, non-zero successTime. Every other
 * value goes through setText, which turns missing text into a "- -" placeholder. The back button
 * finishes the activity.
 */
package com.brarara.driver.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.network.BaseFastBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.HashMap;

@ID(R.layout.activity_transction_detail)
public class TransactionDetailActivity extends MyBaseActivity implements Binder {
    /**
     * Intent extra key under which callers pass the transaction id; TransactionItem uses it when
     * opening this screen for a tapped row.
     */
    public static final String ID = "ID";
    @ID(R.id.typeXt)
    private TextView typeXt;
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.amountXt)
    private TextView amountXt;
    @ID(R.id.timeXt)
    private TextView timeXt;
    @ID(R.id.numXt)
    private TextView numXt;
    @ID(R.id.stateTypeXt)
    private TextView stateTypeXt;
    @ID(R.id.nameXt)
    private TextView nameXt;
    @ID(R.id.leftXt)
    private TextView leftXt;
    @ID(R.id.weightXt)
    private TextView weightXt;
    @ID(R.id.startAddressXt)
    private TextView startAddressXt;
    @ID(R.id.endAddressXt)
    private TextView endAddressXt;
    @ID(R.id.re_step3)
    private RelativeLayout re_step3;
    @ID(R.id.tv__time_step3)
    private TextView tv__time_step3;
    @ID(R.id.tv_create_time)
    private TextView tv_create_time;
    @ID(R.id.numLy)
    private LinearLayout numLy;
    @ID(R.id.stateTypeLy)
    private LinearLayout stateTypeLy;
    @ID(R.id.nameLy)
    private LinearLayout nameLy;
    @ID(R.id.weightLy)
    private LinearLayout weightLy;
    @ID(R.id.startAddressLy)
    private LinearLayout startAddressLy;
    @ID(R.id.endAddressLy)
    private LinearLayout endAddressLy;
    @ID(R.id.tv_step3)
    private TextView tv_step3;
    @ID(R.id.tv_recive_persion)
    private TextView tv_recive_persion;
    @ID(R.id.tv_recive_num)
    private TextView tv_recive_num;
    @ID(R.id.tv_car_num)
    private TextView tv_car_num;
    @ID(R.id.tv_recive_bank)
    private TextView tv_recive_bank;
    @ID(R.id.tv_good_persion)
    private TextView tv_good_persion;
    @ID(R.id.tv_driver_name)
    private TextView tv_driver_name;
    @Override
    public void onBindCreate() {
        super.onBindCreate();
    }

    @Override
    public void onBindData() {
        getData();
    }

    @Override
    public void onBindListener() {
        // Closes this screen and returns to whatever launched it, usually the transaction list.
        backBn.setOnPress((View v) -> {
                    finish();
                }

        );
    }

    /**
     * Builds a one-entry map {"id": extra value}, wraps it through NetworkHelper into a request
     * body and enqueues the call. The result arrives in onSuccess as a JSONObject, and every field
     * is read from it by key rather than from a typed bean.
     */
    private void getData() {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("id", getIntent().getStringExtra(ID));
        NetworkUtil.getNetworkAPI().selectTransactionDetail(NetworkHelper.getInstance().getRequestBody(data))
                .enqueue(new BaseFastBack<TransactionDetailResponseBean>() {
                    @Override
                    protected void onSuccess(JSONObject data) {
                        data.getString("changeChannel");
                        // Any state other than the string "1", including a missing (null) state,
                        // hides the third step's row, label and time; only "1" keeps them visible.
                        if (!TextUtils.equals(data.getString("state"), "1")) {
                            re_step3.setVisibility(View.INVISIBLE);
                            tv_step3.setVisibility(View.INVISIBLE);
                            tv__time_step3.setVisibility(View.INVISIBLE);
                        } else {
                            // successTime is first read as a string so that an empty or "0" value
                            // is skipped. Only then is it read as a long for formatting, so in
                            // those cases the step-3 time keeps its layout text.
                            if (!TextUtils.isEmpty(data.getString("successTime")) & !TextUtils.equals("0", data.getString("successTime"))) {
                                tv__time_step3.setText(DateUtil.format(data.getLong("successTime"), "yyyy-MM-dd HH:mm:ss"));
                            }
                        }
                        // Unlike successTime, createTime goes straight to the formatter with no
                        // empty or zero check, in the same "yyyy-MM-dd HH:mm:ss" pattern.
                        tv_create_time.setText(DateUtil.format(data.getLong("createTime"), "yyyy-MM-dd HH:mm:ss"));
                        // The 元 suffix is added only when changeAmt is present, so a missing
                        // amount shows the placeholder.
                        setText(amountXt, TextUtils.isEmpty(data.getString("changeAmt")) ? null : data.getString("changeAmt") + "元");
                        setText(numXt, data.getString("transportCode"));
                        setText(tv_good_persion, data.getString("goodsOwner"));
                        setText(nameXt, data.getString("goodsName"));
                        setText(tv_car_num, data.getString("carCode"));
                        setText(tv_driver_name, data.getString("driverName"));
                        setText(tv_recive_persion, data.getString("handlePersonName"));
                        setText(tv_recive_num, data.getString("bankAccount"));
                        setText(tv_recive_bank, data.getString("bankNumber"));
                        setText(leftXt, data.getString("platformBalance"));
                        // The 吨 suffix is appended only when goodsWeight is present, so a missing
                        // weight shows the placeholder.
                        setText(weightXt, TextUtils.isEmpty(data.getString("goodsWeight")) ? null : data.getString("goodsWeight") + "吨");
                        setText(startAddressXt, data.getString("deliveryAddress"));
                        setText(endAddressXt, data.getString("receivingAddress"));

                    }
                });
    }

    /**
     * Writes the text, or the placeholder "- -" when it is null or exactly "", so a missing field
     * never leaves the layout's default text. For example, a null goodsName shows "- -", while
     * whitespace-only text is shown unchanged.
     */
    private void setText(TextView tv, String text) {
        if (text != null && !text.equals("")) {
            tv.setText(text);
        } else {
            tv.setText("- -");
        }
    }


}

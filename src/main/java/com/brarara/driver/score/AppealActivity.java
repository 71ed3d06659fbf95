/*
 * Read-only view of one score appeal: the appeal result, the per-category star ratings of the
 * shipment, and its overall rating label. Fields carry @Value keys and are bound from the JSON
 * handed to check.setData, and each response replaces data and is bound again. Data arrives in a
 * fixed order. First comes the intent's "data" JSON. Then the appeal detail is fetched by
 * appealId, and only inside that request's success is the score fetched by transportId. So search
 * runs only after the detail response has been bound.
 */
package com.brarara.driver.score;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.network.BaseFastBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.widget.Star;
import com.ralsafen.android.ID;
import com.ralsafen.android.check.Check;
import com.ralsafen.android.check.NotNum;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.widget.TouchableOpacity;

import java.math.BigDecimal;
import java.util.HashMap;

@ID(R.layout.activity_appeal)
public class AppealActivity extends Activity implements Binder {
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.resultTx)
    @Value("rejectContent")
    private TextView resultTx;
    @ID(R.id.numberTx)
    @Value(value = "transportCode", before = "运单编号：")
    private TextView numberTx;
    @Value("transportId")
    private int transportId;
    @ID(R.id.scoreTx)
    private TextView scoreTx;
    @Value("totalScore")
    private BigDecimal totalScoreGoods;
    @ID(R.id.speedGoodsTr)
    @NotNum(0)
    @Value("speed")
    private Star speedGoodsTr;
    @ID(R.id.coincidenceGoodsTr)
    @NotNum(0)
    @Value("coincidence")
    private Star coincidenceGoodsTr;
    @ID(R.id.serviceGoodsTr)
    @NotNum(0)
    @Value("service")
    private Star serviceGoodsTr;
    @ID(R.id.loadGoodsTr)
    @NotNum(0)
    @Value("load")
    private Star loadGoodsTr;
    @ID(R.id.dischangeGoodsTr)
    @NotNum(0)
    @Value("dischange")
    private Star dischangeGoodsTr;
    @ID(R.id.scoreAvgTx)
    @Value("totalScore")
    private TextView scoreAvgTx;
    @ID(R.id.reasonTx)
    @Value("appealContent")
    private TextView reasonTx;
    @Value("appealState")
    private int appealState;
    private Check check;
    private JSONObject data;

    @Override
    public void onBindCreate() {
        // The stars are display only here; disabling them stops the user from changing the shown
        // ratings.
        speedGoodsTr.setEnabled(false);
        coincidenceGoodsTr.setEnabled(false);
        serviceGoodsTr.setEnabled(false);
        loadGoodsTr.setEnabled(false);
        dischangeGoodsTr.setEnabled(false);
        check = new Check(this);
        data = JSON.parseObject(getIntent().getStringExtra("data"));
        check.setData(data);
        // appealState 3 in the intent JSON replaces the result text with a restored-score notice;
        // getIntValue gives 0 when the key is missing.
        if (data.getIntValue("appealState") == 3) {
            resultTx.setText("已为您恢复评分");
        }
    }

    @Override
    public void onBindData() {
        HashMap<String, String> params = new HashMap<>();
        // appealId is sent as a string, so a missing key becomes "0".
        params.put("appealId", String.valueOf(data.getIntValue("appealId")));
        NetworkUtil.getNetworkAPI().selectAppealDetail(NetworkHelper.getInstance().getRequestBody(params)).enqueue(new BaseFastBack<AppealResponseBean>() {
            @Override
            protected void onSuccess(JSONObject data) {
                AppealActivity.this.data = data;
                check.setData(AppealActivity.this.data);
                // This reads the bound appealState field, unlike the check in onBindCreate, which
                // reads the intent JSON directly.
                if (appealState == 3) {
                    resultTx.setText("已为您恢复评分");
                }
                // The score lookup is chained here so it runs after the detail response has been
                // bound.
                search();
            }
        });
    }

    private void search() {

        HashMap<String, String> params = new HashMap<>();
        params.put("transportId", String.valueOf(transportId));
        NetworkUtil.getNetworkAPI().selectByTransportId(NetworkHelper.getInstance().getRequestBody(params)).enqueue(new BaseFastBack<ScoreMoreResponseBean>() {
            @Override
            protected void onSuccess(JSONObject data) {
                AppealActivity.this.data = data;
                check.setData(AppealActivity.this.data);
                BigDecimal totalScore;
                totalScore = AppealActivity.this.data.getBigDecimal("totalScore");
                // A missing totalScore counts as zero, which falls in the below-1 branch and
                // blanks the label.
                if (totalScore == null) {
                    totalScore = BigDecimal.ZERO;
                }
                // Bands are [1,2) bad, [2,4.5) neutral, [4.5,5] good, and below 1 blank; for
                // example 3.2 shows the neutral label and 4.5 the good one. A score above 5
                // matches no branch and leaves the label unchanged.
                if (totalScore.doubleValue() >= 1 && totalScore.doubleValue() < 2) {
                    scoreTx.setText("差评");
                    scoreTx.setTextColor(0xFFFF4F7F);
                }
                if (totalScore.doubleValue() >= 2 && totalScore.doubleValue() < 4.5) {
                    scoreTx.setText("中评");
                    scoreTx.setTextColor(0xFFFFB900);
                }
                if (totalScore.doubleValue() >= 4.5 && totalScore.doubleValue() <= 5) {
                    scoreTx.setText("好评");
                    scoreTx.setTextColor(0xFF519EF2);
                }
                if (totalScore.doubleValue() < 1) {
                    scoreTx.setTextColor(0xFFFFFFFF);
                    scoreTx.setText("");
                }
            }
        });
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(v -> finish());
    }
}

/*
 * Shows the detailed review of one waybill and lets the driver go on to appeal it. onBindCreate
 * takes transportId from the JSON passed in the data extra, and search then loads the full review
 * by that id. The response is stored in data, handed to Check, and used to set the rating label
 * and the appeal button state. The comment box is disabled, so the review can only be read. commit
 * passes the loaded record to AppealCommentsActivity, and finish can also be triggered through
 * @Receiver.
 */
package com.brarara.driver.score;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.network.BaseFastBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.widget.Star;
import com.ralsafen.android.ID;
import com.ralsafen.android.Receiver;
import com.ralsafen.android.check.Check;
import com.ralsafen.android.check.NotNum;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.widget.TouchableOpacity;

import java.math.BigDecimal;
import java.util.HashMap;

@ID(R.layout.activity_score_more)
public class ScoreMoreActivity extends Activity implements Binder {
    private int transportId;
    @Value("totalScore")
    @ID(R.id.scoreAvgTx)
    private TextView scoreAvgTx;
    @ID(R.id.publishBn)
    private TouchableOpacity publishBn;
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.numberTx)
    @Value(before = "运单编号：", value = "transportCode")
    private TextView numberTx;
    @NotNum(0)
    @Value("speed")
    @ID(R.id.speedGoodsTr)
    private Star speedGoodsTr;
    @NotNum(0)
    @Value("dischange")
    @ID(R.id.dischangeGoodsTr)
    private Star dischangeGoodsTr;
    @NotNum(0)
    @Value("load")
    @ID(R.id.loadGoodsTr)
    private Star loadGoodsTr;
    @NotNum(0)
    @Value("coincidence")
    @ID(R.id.coincidenceGoodsTr)
    private Star coincidenceGoodsTr;
    @NotNum(0)
    @Value("service")
    @ID(R.id.serviceGoodsTr)
    private Star serviceGoodsTr;
    @Value("scoreContent")
    @ID(R.id.scoreContentTx)
    private EditText scoreContentTx;
    @ID(R.id.scoreTx)
    private TextView scoreTx;
    @ID(R.id.publishTx)
    private TextView publishTx;
    private Check check;
    private JSONObject data;

    @Override
    public void onBindCreate() {
        check = new Check(this);
        Intent intent = getIntent();
        // Only the data extra is parsed here; the separate transportId extra is not read.
        JSONObject object = JSON.parseObject(intent.getStringExtra("data"));
        transportId = object.getIntValue("transportId");
        // The review text is shown but cannot be edited on this screen.
        scoreContentTx.setEnabled(false);
        search();
    }

    private void search() {
        HashMap<String, String> map = new HashMap<>();
        map.put("transportId", String.valueOf(transportId));
        NetworkUtil.getNetworkAPI().selectByTransportId(NetworkHelper.getInstance().getRequestBody(map))
                .enqueue(new BaseFastBack<ScoreMoreResponseBean>() {
            @Override
            protected void onSuccess(JSONObject resonse) {
                data = resonse;
                check.setData(data);
                BigDecimal totalScore = data.getBigDecimal("totalScore");
                // This uses the same banding as the list rows: [1,2) negative, [2,4.5) neutral,
                // [4.5,5] positive, and below 1 blank. A missing totalScore counts as 0.
                double allScore = totalScore == null ? 0 : totalScore.doubleValue();
                if (allScore >= 1 && allScore < 2) {
                    scoreTx.setText("差评");
                    scoreTx.setTextColor(0xFFFF4F7F);
                }
                if (allScore >= 2 && allScore < 4.5) {
                    scoreTx.setText("中评");
                    scoreTx.setTextColor(0xFFFFB900);
                }
                if (allScore >= 4.5 && allScore <= 5) {
                    scoreTx.setText("好评");
                    scoreTx.setTextColor(0xFF519EF2);
                }
                if (allScore < 1) {
                    scoreTx.setTextColor(0xFFFFFFFF);
                    scoreTx.setText("");
                }
                // Any non-zero isReject marks the review as already appealed. The button is
                // greyed, its label changes to say so, and its press handler is cleared.
                int isReject = data.getIntValue("isReject");
                if (isReject != 0) {
                    publishTx.setBackgroundResource(R.drawable.be2e4ea);
                    publishTx.setTextColor(0xFF999999);
                    publishTx.setText("已申诉");
                    publishBn.setOnPress(null);
                }
            }
        });
    }

    @Override
    public void onBindData() {

    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(view -> {
            finish();
        });
        publishBn.setOnPress(view -> {
            commit();
        });
    }

    private void commit() {
        // data stays null until search succeeds, so a press before the response arrives does
        // nothing.
        if (data == null) {
            return;
        }
        Intent intent = new Intent(this, AppealCommentsActivity.class);
        intent.putExtra("data", data.toJSONString());
        startActivity(intent);
    }

    @Override
    @Receiver
    public void finish() {
        super.finish();
    }
}

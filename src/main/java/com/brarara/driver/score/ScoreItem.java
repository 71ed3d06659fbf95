/*
 * Draws one row of a score or appeal list from a JSON record, showing the appeal status and a
 * rating label. A tap opens either the score detail screen or the appeal screen, chosen by the
 * record's ACTIVITY_TYPE tag. ScoreListActivity tags its records with 0 before they reach the row.
 * The whole record is passed on to the next screen as a JSON string, along with transportId.
 */
package com.brarara.driver.score;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Data;
import com.ralsafen.android.component.DataItem;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.widget.Widget;

import java.math.BigDecimal;

@ID(R.layout.item_score)
public class ScoreItem extends Widget implements DataItem {
    @Value("transportId")
    private int transportId;
    @Value(before = "运单编号：", value = "transportCode")
    @ID(R.id.numberTx)
    private TextView numberTx;
    @ID(R.id.scoreTx)
    private TextView scoreTx;
    @Value("ACTIVITY_TYPE")
    private int activityType;
    @ID(R.id.stateTx)
    private TextView stateTx;
    @ID(R.id.icon)
    private ImageView icon;
    @Data
    private JSONObject data;

    public ScoreItem(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // Only ACTIVITY_TYPE 0 and 1 react to a tap; any other value makes the press do nothing.
        // Both branches send the full record and its transportId.
        setOnPress(view -> {
            if (activityType == 0) {
                Intent intent = new Intent(context, ScoreMoreActivity.class);
                intent.putExtra("data", data.toJSONString());
                intent.putExtra("transportId", transportId);
                context.startActivity(intent);
            }
            if (activityType == 1) {
                Intent intent = new Intent(context, AppealActivity.class);
                intent.putExtra("transportId", transportId);
                intent.putExtra("data", data.toJSONString());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void onDataCreated(JSONObject data) {
        // getIntValue gives 0 when appealState is absent, so such rows take case 0 and leave the
        // icon and status views as they are.
        int appealState = data.getIntValue("appealState");
        switch (appealState) {
            case 0:
                break;
            // State 1 is an appeal in progress: the icon is hidden and only the status text shows.
            case 1:
                icon.setVisibility(View.GONE);
                stateTx.setText("处理中");
                stateTx.setVisibility(View.VISIBLE);
                break;
            // State 2 is a rejected appeal: the rejection icon shows, and the label ends with the
            // server's rejectContent.
            case 2:
                icon.setVisibility(View.VISIBLE);
                icon.setBackgroundResource(R.drawable.reback);
                stateTx.setText("申诉驳回：" + data.getString("rejectContent"));
                stateTx.setVisibility(View.VISIBLE);
                break;
            case 3:
                icon.setVisibility(View.VISIBLE);
                icon.setBackgroundResource(R.drawable.done);
                stateTx.setText("申诉通过：已为您恢复评分");
                stateTx.setVisibility(View.VISIBLE);
            default:
                break;
        }
        // Records that carry totalScore use it; otherwise totalScoreGoods is read. A null value
        // from either key counts as 0.
        double allScore;
        if (!data.containsKey("totalScore")) {
            BigDecimal totalScoreGoods = data.getBigDecimal("totalScoreGoods");
            allScore = totalScoreGoods == null ? 0 : totalScoreGoods.doubleValue();
        } else {
            BigDecimal totalScore = data.getBigDecimal("totalScore");
            allScore = totalScore == null ? 0 : totalScore.doubleValue();
        }
        // The bands are [1,2) negative in pink, [2,4.5) neutral in amber and [4.5,5] positive in
        // blue; below 1 the label is blanked. For example, 4.5 passes only the third test. A score
        // above 5 matches no test, so the label keeps its earlier text and colour.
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
    }
}

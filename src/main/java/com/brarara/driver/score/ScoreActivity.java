/*
 * Shows the driver's overall score and points, fetched through selectAllScore with Util.userId as
 * the key, and links to the score list, the appeal list and a points-rules popup. One response
 * fills both text labels and drives the half-circle progress. The buttons only open other screens
 * or close this one.
 */
package com.brarara.driver.score;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.car.ReviewPopupView;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.widget.HalfCircleView;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.HashMap;

@ID(R.layout.activity_score)
public class ScoreActivity extends Activity implements Binder {
    @ID(R.id.scoreBn)
    private TouchableOpacity scoreBn;
    @ID(R.id.processBn)
    private TouchableOpacity processBn;
    @ID(R.id.scoreTv)
    private TextView scoreTv;
    @ID(R.id.pointTv)
    private TextView pointTv;
    @ID(R.id.circle_view)
    private HalfCircleView circleView;
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.moreIv)
    private ImageView moreIv;

    @Override
    public void onBindCreate() {

    }

    @Override
    public void onBindData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", Util.userId);
        NetworkUtil.getNetworkAPI().selectAllScore(NetworkHelper.getInstance().getRequestBody(map))
                .enqueue(new BaseBack<ScoreResponseBean>() {
            @Override
            protected void onSuccess(ScoreResponseBean resonse) {
                // TextUtils.isEmpty treats both null and "" as empty, so a missing score reads as
                // 0 in the label instead of the text null.
                String score = TextUtils.isEmpty(resonse.getScpre()) ? "0" : resonse.getScpre();
                scoreTv.setText("综合评分" + score + "分");
                // The same integer fills both the number label and the half-circle progress, so
                // the two always agree.
                int point = resonse.getPoint();
                pointTv.setText(String.valueOf(point));
                circleView.setProgress(point);
            }
        });
    }

    @Override
    public void onBindListener() {
        scoreBn.setOnPress(view -> {
            startActivity(new Intent(this, ScoreListActivity.class));
        });
        processBn.setOnPress(view -> {
            startActivity(new Intent(this, AppealListActivity.class));
        });
        backBn.setOnPress(view -> {
            finish();
        });
        moreIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // offsetY(-200) moves the popup 200 pixels up from its default spot. The text says
                // points start at 850, a three-point location anomaly deducts 5, and each
                // completed waybill adds 2.
                new XPopup.Builder(ScoreActivity.this).offsetY(-200).asCustom(new ReviewPopupView(ScoreActivity.this, "积分说明：初始积分为850分\n积分变动说明：1.发生三点定位异常将扣除5分。2.每完成一次运单将增加2分。")).show();
            }
        });
    }
}

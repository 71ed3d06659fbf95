/*
 * Renders one row of the truck team list from a JSONObject, showing motorcadeName. Pressing the
 * row converts the same JSON into a TruckTeamResponse to read its id and opens
 * TruckTeamDetailsActivity with that id as "ID" and status 1 as "TYPE".
 */
package com.brarara.driver.team;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.brarara.driver.R;
import com.brarara.driver.network.response.TruckTeamResponse;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.DataItem;
import com.ralsafen.android.widget.Widget;

/**
 * 车队列表item
 */
@ID(R.layout.item_truck_team)
public class TruckTeamItem extends Widget implements DataItem {


    // 车队名称
    @ID(R.id.tv_team)
    private TextView mTeam;

    public TruckTeamItem(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDataCreated(JSONObject jsonObject) {
        //获取数据
        mTeam.setText(jsonObject.getString("motorcadeName"));
        setOnPress((v -> {
            // The row JSON is serialized and parsed again as a typed bean only to read its id.
            TruckTeamResponse response = JSON.parseObject(jsonObject.toString(), TruckTeamResponse.class);
            LogUtils.e(response.getId());
            Intent intent = new Intent(context, TruckTeamDetailsActivity.class);
            intent.putExtra("ID", response.getId());
            // Status is always 1 here, so details opened from this list always show the
            // apply-to-join buttons.
            intent.putExtra("TYPE", 1);
            context.startActivity(intent);
        }));
    }
}

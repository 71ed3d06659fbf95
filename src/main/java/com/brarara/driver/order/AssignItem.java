/*
 * Binds one assignment record, given as a JSON object, to a list-row layout and makes the row open
 * AssignDetailsActivity when pressed. onDataCreated fills each TextView from fields of the record
 * and registers the press handler, which captures that same record. DATA_TYPE is injected through
 * the "DATA_TYPE" value and is read only inside that handler, where it decides the read-only extra
 * sent to the detail screen.
 */
package com.brarara.driver.order;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.brarara.driver.R;
import com.brarara.driver.app.assign.AssignDetailsActivity;
import com.brarara.driver.network.response.GoodsResponseBean;
import com.brarara.driver.util.AddressUtil;
import com.brarara.driver.util.Tools;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.DataItem;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.item_driver_assign)
public class AssignItem extends Widget implements DataItem {
    @ID(R.id.tv_start_address_city)
    private TextView tv_start_address_city;
    @ID(R.id.tv_start_address_county)
    private TextView tv_start_address_county;

    @ID(R.id.tv_end_address_city)
    private TextView tv_end_address_city;
    @ID(R.id.tv_end_address_county)
    private TextView tv_end_address_county;

    @ID(R.id.tv_goods_distance)
    private TextView tv_goods_distance;

    @ID(R.id.tv_start_time_text)
    private TextView tv_start_time_text;
    @ID(R.id.tv_attr)
    private TextView tv_attr;
    @ID(R.id.tv_re_time)
    private TextView tv_re_time;

    @Value("DATA_TYPE")
    private int DATA_TYPE;

    public AssignItem(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {

    }

    /**
     * Called with each bound record. The press handler is set here rather than in the empty
     * onCreate because it needs the record's id and contents.
     */
    @Override
    public void onDataCreated(JSONObject finalObject) {
        tv_start_address_city.setText(AddressUtil.getProvince(finalObject.getString("deliveryAddressProvince")));
        tv_start_address_county.setText(AddressUtil.getCity(finalObject.getString("deliveryAddressCity")));

        tv_end_address_city.setText(AddressUtil.getProvince(finalObject.getString("receivingAddressProvince")));
        tv_end_address_county.setText(AddressUtil.getCity(finalObject.getString("receivingAddressCity")));

        tv_goods_distance.setText(Tools.checkNull(Tools.getCarryDistance(finalObject.getString("distance"))) + " km");

        // Joins type, pretty-printed weight, unit and car count with "| ". For example, type A,
        // weight W, unit U and carCount 2 give the text "A| W U| 2 车".
        tv_attr.setText(finalObject.getString("goodsTypeName") + "| " +
                Tools.getPrettyNumber(finalObject.getString("goodsCountWeight")) + " " +
                finalObject.getString("goodsUnitName") + "| " +
                finalObject.getString("carCount") + " 车");
        // loadPlanDate and driverBindTime are epoch milliseconds read with getLong, so both must
        // be present in the record for millis2String to receive a value.
        tv_start_time_text.setText(TimeUtils.millis2String(finalObject.getLong("loadPlanDate"),"yyyy-MM-dd"));

        setOnPress((e) -> {
            // The whole record is re-parsed into GoodsResponseBean at press time. The detail
            // screen gets it as the assignBean extra alongside the numeric id.
            GoodsResponseBean goodsBean = JSON.parseObject(finalObject.toString(), GoodsResponseBean.class);
            Intent intent = new Intent(context, AssignDetailsActivity.class);
            // 进行数据传递
            intent.putExtra("assignID", finalObject.getIntValue("id"));
            // A DATA_TYPE of 1 sends read_only 0; any other value sends
            // AssignDetailsActivity.READ_ONLY.
            if (DATA_TYPE == 1) {
                intent.putExtra("read_only", 0);
            } else {
                intent.putExtra("read_only", AssignDetailsActivity.READ_ONLY);
            }
            intent.putExtra("assignBean", goodsBean);
            context.startActivity(intent);
        });
        tv_re_time.setText("派单人："+AddressUtil.getCity(finalObject.getString("assignPeople"))+"   派单时间："+TimeUtils.millis2String(finalObject.getLong("driverBindTime")));
    }
}

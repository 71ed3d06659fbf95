/*
 * A row in the system bank list showing a bank name and icon. Pressing it sends the whole row JSON
 * to the selectSystemCard receiver of CardEditActivity, which reads id and name, and then closes
 * the hosting screen.
 */
package com.brarara.driver.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Data;
import com.ralsafen.android.component.DataItem;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.item_system_card) public class SystemCardItem extends Widget implements DataItem {
  @Data private JSONObject data;
  @ID(R.id.icon) private ImageView icon;
  @Value("name") @ID(R.id.nameTx) private TextView nameTx;

  public SystemCardItem(Context context) {
    super(context);
  }

  @Override public void onCreate() {
    // The broadcast goes out before the screen closes; context must be an Activity or the cast
    // fails.
    setOnPress(v -> {
      Intent intent = new Intent(CardEditActivity.class.getName());
      intent.setPackage(context.getPackageName());
      intent.putExtra("data", data.toJSONString());
      intent.putExtra("method", "selectSystemCard");
      context.sendBroadcast(intent);
      ((Activity) context).finish();
    });
  }

  @Override public void onDataCreated(JSONObject data) {

    String desc = data.getString("desc");
    // The desc field is passed to Glide as the icon's image source.
    Glide.with(context).load(desc).into(icon);
  }
}

/*
 * A list row for one saved bank card: bank name and card type are filled through @Value keys,
 * while the number, logo and default badge are set from the row data. Pressing the row broadcasts
 * to the action named after CardActivity, with method showDialog and the row's id.
 */
package com.brarara.driver.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.DataItem;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.item_card) public class CardItem extends Widget implements DataItem {
  @ID(R.id.defaultTx) private TextView defaultTx;
  @ID(R.id.icon) private ImageView icon;
  @Value("openBank") @ID(R.id.nameTx) private TextView nameTx;
  @Value("cardType") @ID(R.id.typeTx) private TextView typeTx;
  @ID(R.id.numberTx) private TextView numberTx;
  @Value("id") private String id;

  public CardItem(Context context) {
    super(context);
  }

  @Override public void onCreate() {
    setOnPress(v -> {
      Intent intent = new Intent(CardActivity.class.getName());
      intent.setPackage(context.getPackageName());
      intent.putExtra("method", "showDialog");
      intent.putExtra("data", id);
      context.sendBroadcast(intent);
    });
  }

  @Override public void onDataCreated(JSONObject data) {

    // A missing isDefault counts as 0; only exactly 1 shows the badge, so a value of 2 hides it as
    // well.
    int isDefault = data.containsKey("isDefault") ? data.getIntValue("isDefault") : 0;
    defaultTx.setVisibility(isDefault == 1 ? View.VISIBLE : View.GONE);
    String cardNumber = data.getString("cardNumber");
    numberTx.setText(cardNumber);
    String logo = data.getString("logo");
    // The logo value is passed to Glide as the icon's image source.
    Glide.with(context).load(logo).into(icon);
  }
}

/*
 * Renders one bank card row in the card list. The bank name, card type and id are bound from JSON
 * keys through @Value, and onDataCreated sets the masked number, the default marker and the logo.
 * Pressing the row sends updateBankCard with the card id; on success the hosting activity
 * finishes, returning to the screen that opened it.
 */
package com.brarara.driver.cash;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.DataItem;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.widget.Widget;

import java.util.HashMap;

@ID(R.layout.item_cash)
public class CashItem extends Widget implements DataItem{

    @Value("openBankName")
    @ID(R.id.nameTx)
    private TextView nameTx;

    @ID(R.id.numberTx)
    private TextView numberTx;

    @ID(R.id.icon)
    private ImageView icon;

    @Value("cardType")
    @ID(R.id.typeTx)
    private TextView typeTx;

    @ID(R.id.select)
    private ImageView select;

    /**
     * Card id taken from the row's "id" key and sent to updateBankCard.
     */
    @Value("id")
    private String id;

    public CashItem(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        setOnPress(view -> {
            setDefault();
        });
    }

    private void setDefault() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", Util.userId);
        map.put("id", id);
        NetworkUtil.getNetworkAPI().updateBankCard(NetworkHelper.getInstance().getRequestBody(map)).enqueue(new BaseBack<BankCardResponseBean>() {
            @Override
            protected void onSuccess(BankCardResponseBean result) {
                ((Activity)context).finish();
            }
        });
    }

    @Override
    public void onDataCreated(JSONObject data) {
        // The text after index 12 gets a space at index 4; a 19-digit number ending "7890123"
        // yields "7890 123", shown after the fixed "XXXX XXXX XXXX " prefix.
        String last = data.getString("cardNumber").substring(12);
        last = new StringBuilder(last).insert(4, " ").toString();

        numberTx.setText("XXXX XXXX XXXX " + last);

        // A missing isDefault key counts as 0; the check mark shows only when the value is 1.
        int isDefault = 0;
        if (data.containsKey("isDefault")) {
            isDefault = data.getIntValue("isDefault");
        }
        select.setVisibility(isDefault == 1 ? View.VISIBLE : View.GONE);

        String logo = data.getString("logo");
        Glide.with(context).load(logo).into(icon);
    }
}

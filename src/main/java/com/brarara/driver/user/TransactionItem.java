/*
 * Renders one row of the transaction list. @Value fields are filled from the row's JSON and @ID
 * fields from the item layout; onDataCreated then turns them into the row's texts. Tapping the row
 * opens TransactionDetailActivity with the row's id. The swipe-revealed delete button posts that
 * id to the delete endpoint and hides the row on success. Both handlers read the id field when
 * clicked, so they use whatever value the data binding last set.
 */
package com.brarara.driver.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.DataItem;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.widget.TouchableOpacity;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.item_transaction)
public class TransactionItem extends Widget implements DataItem {


    @ID(R.id.im)
    private ImageView im;


    @Value("id")
    private String id;
    @Value("changeAmt")
    private String changeAmt;
    @Value("bankName")
    private String bankName;
    /**
     * Holds the JSON bankAccount value; onDataCreated shortens and brackets it in place before
     * display.
     */
    @Value("bankAccount")
    private String bankNumber;
    @Value(value = "createTime", formatDate = true)
    private String createTime;
    @Value("changeChannel")
    private String changeChannel;
    @ID(R.id.typeXt)
    private TextView typeXt;
    @ID(R.id.amountXt)
    private TextView amountXt;
    @ID(R.id.timeXt)
    private TextView timeXt;
    @ID(R.id.itemLy)
    private RelativeLayout itemLy;
    @ID(R.id.btnDelete)
    private TouchableOpacity btnDelete;
    @ID(R.id.swip_item)
    SwipeMenuLayout swip_item;

    public TransactionItem(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // Passes this row's id under TransactionDetailActivity.ID, which that screen reads to
        // request the details.
        itemLy.setOnClickListener((View v) -> {
            Intent intent = new Intent(context, TransactionDetailActivity.class);
            intent.putExtra(TransactionDetailActivity.ID, id);
            context.startActivity(intent);
        });
        // Sends {"id": id} as a JSON body. On success only this row's swipe layout is set to GONE,
        // so the row disappears without the list data being reloaded here.
        btnDelete.setOnPress((View v) -> {
            JSONObject params = new JSONObject();
            params.put("id", this.id);
            NetworkUtil.getNetworkAPI().deleteMoneyMessItem(NetworkHelper.getInstance().getRequestBodyJSONObject(params)).enqueue(new ResponseBack<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse bean) {
                    swip_item.setVisibility(View.GONE);
                }
            });
        });
    }


    @Override
    public void onDataCreated(JSONObject data) {
        // keep only the last four digits of the account
        if (bankNumber != null && bankNumber.length() > 4) {
            bankNumber = bankNumber.substring(bankNumber.length() - 4, bankNumber.length());
        }
        // Wraps the remaining digits in full-width brackets, e.g. "6222001234" → "1234" →
        // "（1234）".
        if (!TextUtils.isEmpty(bankNumber)) {
            bankNumber = "（" + bankNumber + "）";
        }
        // The "到" bank label is set only when both the name and the bracketed number are
        // non-empty; otherwise typeXt keeps its layout text.
        if (!TextUtils.isEmpty(bankName) & !TextUtils.isEmpty(bankNumber)) {
            typeXt.setText("到" + this.bankName + this.bankNumber);
        }
        amountXt.setText(this.changeAmt + " 元");
        timeXt.setText(this.createTime);
    }


}

/*
 * A tab variant whose selected and unselected looks use theme colors and a fake bold flag chosen
 * by the caller. TabNew creates these tabs and gives each one its label data from JSON. It also
 * passes a shared callback that resets every tab before the clicked tab selects itself in bold.
 */
package com.brarara.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.util.CommonUtil;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.tab_item_new)
public class TabItemNew extends Widget {
    @ID(R.id.image)
    private ImageView image;
    @ID(R.id.text)
    private TextView text;
    @ID(R.id.countTx)
    private TextView countTx;
    private View.OnClickListener listener;
    private View.OnClickListener onPress;
    private String type;
    private boolean disabled = false;

    public void setOnPressListener(View.OnClickListener listener, View.OnClickListener onPress) {
        this.listener = listener;
        this.onPress = onPress;
    }

    public void setDisabled() {
        disabled = true;
    }

    public TabItemNew(Context context) {
        super(context);
    }

    public String getType() {
        return type;
    }

    @Override
    public void onCreate() {
        setOnClickListener(view -> {
            if(!disabled) {
                listener.onClick(view);
                onPress.onClick(view);
                // Runs after both listeners, so the reset done by the shared callback does not
                // undo this tab's highlight.
                this.selected(true);
            }
        });
    }

    public void setData(JSONObject data) {
        text.setText(data.getString("text"));
        // getType returns the "type" value, which is also stored as the view tag; TabNew uses it
        // as the map key.
        setTag(type = data.getString("type"));
    }

    public void selected(boolean isBold) {
        image.setVisibility(VISIBLE);
        text.getPaint().setFakeBoldText(isBold);  // 设置加粗
        text.setTextColor(CommonUtil.getColor(R.color.theme));
    }

    public void unselect(boolean isBold) {
        image.setVisibility(GONE);
        text.getPaint().setFakeBoldText(isBold);  // 设置加粗
        text.setTextColor(CommonUtil.getColor(R.color.font_black));
    }

    /**
     * Zero or negative counts hide the badge; a count of 12 shows "12".
     */
    public void setCount(int count) {
        countTx.setText(count+"");
        countTx.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}

/*
 * A tab widget that shows a label, a selection image and a count badge. The container passes in
 * two click listeners and the label data. When the tab is clicked while enabled, it runs both
 * listeners and then marks itself selected.
 */
package com.brarara.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.tab_item)
public class TabItem extends Widget {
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

    /**
     * Both listeners must be set before an enabled tab is clicked, because the click handler calls
     * each one without a null check.
     */
    public void setOnPressListener(View.OnClickListener listener, View.OnClickListener onPress) {
        this.listener = listener;
        this.onPress = onPress;
    }

    public void setDisabled() {
        disabled = true;
    }

    public TabItem(Context context) {
        super(context);
    }

    public String getType() {
        return type;
    }

    @Override
    public void onCreate() {
        // onPress runs before selected(), so a callback that resets every tab's look does not undo
        // this tab's highlight.
        setOnClickListener(view -> {
            if(!disabled) {
                listener.onClick(view);
                onPress.onClick(view);
                this.selected();
            }
        });
    }

    public void setData(JSONObject data) {
        text.setText(data.getString("text"));
        setTag(type = data.getString("type"));
    }

    public void selected() {
        image.setVisibility(VISIBLE);
        text.setTextColor(0xFF454F63);
    }

    public void unselect() {
        image.setVisibility(GONE);
        text.setTextColor(0xFF78849E);
    }

    /**
     * A count of zero or less hides the badge, though its text is still updated; a count of 3
     * shows "3".
     */
    public void setCount(int count) {
        countTx.setText(count+"");
        countTx.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}

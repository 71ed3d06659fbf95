/*
 * Row of tabs built from a JSON array. Each entry becomes an equal-width TabItem, kept in a map by
 * its type so callers can select, disable or fetch a tab by type. Each item receives the caller's
 * listener and a shared callback that unselects every tab.
 */
package com.brarara.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Widget;

import java.util.HashMap;
import java.util.Map;

@ID(R.layout.tab)
public class Tab extends Widget {
    @ID(R.id.layout)
    private LinearLayout layout;

    /**
     * Keyed by TabItem.getType(); a repeated type replaces the earlier map entry, while the
     * earlier view stays in the layout.
     */
    private Map<String, TabItem> items = new HashMap<>();

    private View.OnClickListener onPressCallback = v -> {
        for (TabItem value : items.values()) {
            value.unselect();
        }
    };


    public Tab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreate() {
    }

    /**
     * Appends to the layout without removing earlier tabs, so each call adds more.
     */
    public void setData(JSONArray tabs, View.OnClickListener onClickListener) {
        for (int i = 0; i < tabs.size(); i++) {
            TabItem tabItem = new TabItem(context);
            tabItem.setOnPressListener(onClickListener, onPressCallback);
            tabItem.setData(tabs.getJSONObject(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            layout.addView(tabItem, layoutParams);
            items.put(tabItem.getType(), tabItem);
            // A 2-pixel divider goes only between neighbours, so three tabs get two dividers.
            if (i < tabs.size() - 1) {
                View view = new View(context);
                view.setBackgroundColor(0xffEFEFEF);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(2, ViewGroup.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(lp);
                layout.addView(view);
            }
        }
    }

    /**
     * 禁用模式
     */
    public void setDisabled() {
        for (TabItem value : items.values()) {
            value.setDisabled();
        }
    }

    public void setCurrent(String type) {
        for (TabItem value : items.values()) {
            value.unselect();
        }
        // An unknown type leaves every tab unselected, since all were cleared above.
        if (!items.containsKey(type))
            return;
        items.get(type).selected();
    }

    public TabItem getTabItem(String type) {
        return items.get(type);
    }
}

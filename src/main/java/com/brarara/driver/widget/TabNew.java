/*
 * A row of TabItemNew tabs built from a JSON array and kept in a map keyed by type. A click runs
 * the caller's listener, then the shared callback that unselects all tabs, then selects the
 * clicked tab. setCurrent does the same reset and select from code.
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
public class TabNew extends Widget {
    @ID(R.id.layout)
    private LinearLayout layout;
    /**
     * A repeated type replaces the earlier map entry. That tab stays in the layout but is no
     * longer reached by reset, disable or lookup.
     */
    private Map<String, TabItemNew> items = new HashMap<>();

    private View.OnClickListener onPressCallback = view -> {
        for (TabItemNew item : items.values()) {
            item.unselect(true);
        }
    };

    public TabNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreate() { }

    public void setData(JSONArray data, View.OnClickListener listener) {
        for (int i = 0; i < data.size(); i ++) {
            TabItemNew item = new TabItemNew(context);
            item.setOnPressListener(listener, onPressCallback);
            item.setData(data.getJSONObject(i));
            // Each tab gets a weight of 1, so the tabs split the layout's space evenly; four tabs
            // each get a quarter.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            layout.addView(item, params);
            items.put(item.getType(), item);
        }
    }

    public void setDisabled() {
        for (TabItemNew item: items.values()) {
            item.setDisabled();
        }
    }

    public void setCurrent(String type) {
        for (TabItemNew item : items.values()) {
            item.unselect(true);
        }
        if (!items.containsKey(type)) {
            return;
        }
        items.get(type).selected(true);
    }

    public TabItemNew getTabItem(String type) {
        return items.get(type);
    }
}

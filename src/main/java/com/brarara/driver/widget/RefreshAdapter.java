package com.brarara.driver.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.alibaba.fastjson.JSONObject;
import com.ralsafen.android.component.DataItem;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * List adapter whose rows are DataItem views built by reflection from a given class, each bound to
 * one JSONObject. The class must be a View with a public constructor that takes a Context. When
 * the adapter is given an Intent, the constructor must take a Context and an Intent instead.
 */
public class RefreshAdapter extends ArrayAdapter<JSONObject> {

    private final Class<? extends DataItem> type;
    private       Intent                    intent;

    public RefreshAdapter(Context context, int resource, List<JSONObject> objects, Class<? extends DataItem> type) {
        super(context, resource, objects);
        this.type = type;
    }

    public RefreshAdapter(Context context, int resource, List<JSONObject> objects, Class<? extends DataItem> type, Intent intent) {
        super(context, resource, objects);
        this.type = type;
        this.intent = intent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only a new row triggers reflection, and the
        // constructor is chosen by whether an intent was passed.
        if (convertView == null) {
            convertView = (View) (intent == null ? createItem() : createIntentItem());
        }
        DataItem dataItem = (DataItem) convertView;
        // Every bind, of a new or a recycled row, calls setData and then onDataCreated with the
        // same item.
        dataItem.setData(getItem(position));
        dataItem.onDataCreated(getItem(position));
        return convertView;
    }

    /**
     * 创建Item
     */
    private DataItem createIntentItem() {
        DataItem result = null;
        try {
            // getConstructor finds only public constructors; any failure is printed and null is
            // returned.
            Constructor<? extends DataItem> constructor = type.getConstructor(Context.class, Intent.class);
            result = constructor.newInstance(getContext(), intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 创建Item
     */
    private DataItem createItem() {
        DataItem result = null;
        try {
            Constructor<? extends DataItem> constructor = type.getConstructor(Context.class);
            result = constructor.newInstance(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}

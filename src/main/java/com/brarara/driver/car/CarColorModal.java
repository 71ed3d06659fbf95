/*
 * Modal picker for a car color. On creation it requests one page of nodes under a fixed parent id,
 * adds one tappable TextItem per node to a flex layout, and reports the tapped id and name through
 * OnSelectListener before closing. The name-to-id map it fills lets callers turn a shown color
 * name back into its id.
 */
package com.brarara.driver.car;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.SelectNodeResponse;
import com.brarara.driver.util.ListUtil;
import com.brarara.driver.widget.TextItem;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.AutoFlexLayout;
import com.ralsafen.android.widget.Modal;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ID(R.layout.modal_car_color)
public class CarColorModal extends Modal {
    @ID(R.id.closeBn)
    private TouchableOpacity closeBn;

    @ID(R.id.carTypeLayout)
    private AutoFlexLayout carTypeLayout;

    @ID(R.id.saveBn)
    private TouchableOpacity saveBn;

    private String carType;
    private String carTypeName;
    private OnSelectListener onSelectListener;
    /**
     * Filled as items are built, keyed by display name; when two nodes share a name, the id of the
     * later one is kept.
     */
    private Map<String, String> map = new HashMap<>();

    public CarColorModal(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        searchType();
        closeBn.setOnPress(v -> {
            close();
        });
    }

    private void searchType() {
        JSONObject jo = new JSONObject();
        jo.put("pageNum", 1);
        // One page of size 200 is requested and no further pages are fetched, so at most 200
        // colors can be shown.
        jo.put("pageSize", 200);
        jo.put("pid", "b707b5d0263645c5863434aea3b360a8");
        jo.put("delFlag", 0);
        jo.put("prohibit", 0);
        NetworkUtil.getNetworkAPI().getSelectNode(NetworkHelper.getInstance().getRequestBodyJSONObject(jo)).enqueue(new BaseBack<List<SelectNodeResponse>>() {
            @Override
            protected void onSuccess(List<SelectNodeResponse> selectNodeResponses) {
                // Each node becomes one item, in the order the response lists them.
                List<JSONObject> list = Util.formatList(ListUtil.getJSONObject(selectNodeResponses));
                for (JSONObject jo : list) {
                    carTypeLayout.addView(createItem(jo));
                }
            }
        });
    }

    private TextItem createItem(JSONObject jo) {
        String typeName = jo.getString("name");
        String id = jo.getString("id");
        map.put(typeName, id);
        TextItem textItem = new TextItem(context);
        textItem.setBackground(false);
        textItem.setText(typeName);
        textItem.setKey(id);
        textItem.setOnClickListener(view -> {
            carType = id;
            carTypeName = typeName;
            // onSelectListener must be set before the user taps, since it is called without a null
            // check.
            onSelectListener.onSelect(id, typeName);
            close();
        });
        return textItem;
    }

    /**
     * Returns the id for a shown name, or null when the name is unknown or the node list has not
     * arrived yet.
     */
    public String getCarType(String cartype) {
        return map.get(cartype);
    }

    public void setOnSelectListener(OnSelectListener paramOnSelectListener) {
        this.onSelectListener = paramOnSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(String key, String value);
    }
}

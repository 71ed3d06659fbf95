/*
 * Modal picker for a car energy type. On creation it requests one page of nodes under its own
 * fixed parent id, adds a tappable TextItem per node to a flex layout, and on a tap reports the id
 * and name through OnSelectListener and closes. A name-to-id map built along the way lets callers
 * look up an id from a shown name.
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

@ID(R.layout.modal_car_energy)
public class CarEnergyModal extends Modal {
    @ID(R.id.closeBn)
    private TouchableOpacity closeBn;

    @ID(R.id.carTypeLayout)
    private AutoFlexLayout carTypeLayout;
    private String carType;
    private String carTypeName;

    private OnSelectListener onSelectListener;
    /**
     * Keyed by display name; if two nodes share a name, the later one's id overwrites the earlier
     * one.
     */
    private Map<String, String> map = new HashMap<>();

    public CarEnergyModal(Context context) {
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
        // Only the first page of 200 nodes is requested, so any nodes beyond 200 are never shown.
        jo.put("pageSize", 200);
        jo.put("pid", "107861a635264f099786e84a589deead");
        jo.put("delFlag", 0);
        jo.put("prohibit", 0);
        NetworkUtil.getNetworkAPI().getSelectNode(NetworkHelper.getInstance().getRequestBodyJSONObject(jo)).enqueue(new BaseBack<List<SelectNodeResponse>>() {
            @Override
            protected void onSuccess(List<SelectNodeResponse> selectNodeResponses) {
                // Items are added in response order, one per node.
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
            // The listener is called without a null check, so setOnSelectListener must run before
            // any item is tapped.
            onSelectListener.onSelect(id, typeName);
            close();
        });
        return textItem;
    }

    /**
     * Gives null for a name not in the map, including every name until the node list has loaded.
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

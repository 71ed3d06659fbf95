/*
 * Shows a modal of choices loaded through the same getSelectNode request as CarTypeModal, but
 * always under one fixed parent id instead of one taken from an intent. onCreate sends the
 * request. Each returned node becomes a tappable item and an entry in a name-to-id map, and
 * tapping an item reports its id and name to the listener and closes the modal.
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

@ID(value = R.layout.modal_car_type)
public class CarWidthModal extends Modal {

    @ID(R.id.carTypeLayout)
    private AutoFlexLayout carTypeLayout;
    @ID(value = R.id.closeBn)
    private TouchableOpacity closeBn;
    @ID(R.id.saveBn)
    private TouchableOpacity saveBn;
    private String carWidth;
    private String carWidthName;

    private Map<String,String> map=new HashMap<>();

    @Override
    public void onCreate() {
        searchType();
        closeBn.setOnPress(v->close());
    }

    private void searchType() {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pageNum",1);
        // Only the first 200 nodes are requested.
        jsonObject.put("pageSize",200);
        // Fixed parent id; unlike in CarTypeModal, no intent can override it.
        jsonObject.put("pid","1762aa50e2c944f290ae51ba773b3601");
        jsonObject.put("delFlag",0);
        jsonObject.put("prohibit",0);
        NetworkUtil.getNetworkAPI()
                .getSelectNode(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject))
                .enqueue(new BaseBack<List<SelectNodeResponse>>() {
                    @Override
                    protected void onSuccess(List<SelectNodeResponse> bean) {
                        List<JSONObject> jsonList= Util.formatList(ListUtil.getJSONObject(bean));
                        for (JSONObject j:jsonList   ) {
                            TextItem carItem=createItem(j);

                            carTypeLayout.addView(carItem);


                        }




                    }
                });
    }

    private TextItem createItem(JSONObject jsonObject) {
        String name=jsonObject.getString("name");
        String id=jsonObject.getString("id");
        // Duplicate names keep only the id of the last node added.
        map.put(name,id);
        TextItem textItem = new TextItem(context);
        textItem.setBackground(false);
        textItem.setText(name);
        textItem.setKey(id);
        textItem.setOnClickListener(v->{
            CarWidthModal.this.carWidth=id;
            CarWidthModal.this.carWidthName=name;
            // Called without a null check, so setOnSelectListener must run before any item is
            // tapped.
            onSelectListener.onSelect(id,name);
            close();
        });
        return textItem;
    }

    /**
     * Returns null until the response has been handled, and for any name not in it.
     */
    public String getCarWidth(String name){
        return map.get(name);
    }

    /**
     * Takes no intent, so nothing a caller passes in can change the parent id sent in the request.
     */
    public CarWidthModal(Context context) {
        super(context);
    }

    public interface OnSelectListener{
        void onSelect(String pid,String name);
    }

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}

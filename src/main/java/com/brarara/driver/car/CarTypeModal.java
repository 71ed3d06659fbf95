/*
 * Shows a modal that lists choices fetched from a node-lookup request, one tappable item per
 * returned node, under a parent id taken from the launching intent. onCreate starts the request.
 * Its callback builds the items and records each name-to-id pair in a map, so getCarType can only
 * find names after that response has been handled. Tapping an item stores its id and name, hands
 * both to the registered listener and then closes the modal, while the close button closes it
 * without choosing anything.
 */
package com.brarara.driver.car;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.SelectNodeResponse;
import com.brarara.driver.util.ListUtil;
import com.blankj.utilcode.util.LogUtils;
import com.brarara.driver.widget.TextItem;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.AutoFlexLayout;
import com.ralsafen.android.widget.Modal;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ID(R.layout.modal_car_type)
public class CarTypeModal extends Modal {

    @ID(R.id.carTypeLayout)
    private AutoFlexLayout carTypeLayout;
    @ID(R.id.closeBn)
    private TouchableOpacity closeBn;
    @ID(R.id.saveBn)
    private TouchableOpacity saveBn;
    private String carType;
    private String carTypeName;
    /**
     * Key of the intent extra that searchType reads and sends as pid.
     */
    public static final String INTENT_TYPE="pid";
    public static final String CAR_TYPE_TRACTOR="5141ad06ed0c49a68868b571659833c7";
    public static final String CAR_TYPE_NON_TRACTOR="72c34fc9f59948359120908b34675293";

    private Map<String,String> map=new HashMap<>();

    @Override
    public void onCreate() {
        searchType();
        closeBn.setOnPress(v->close());
    }

    private void searchType() {
        // This default is used only when no intent was passed; when an intent exists, its extra
        // replaces it, and getStringExtra gives null if that extra is absent.
        String pid=CAR_TYPE_NON_TRACTOR;
        if (intent!=null){
            pid=intent.getStringExtra(INTENT_TYPE);
        }
        JSONObject jsonObject=new JSONObject();
        // Asks for the first page of up to 200 nodes in one call, so any nodes beyond 200 are
        // never fetched or shown.
        jsonObject.put("pageNum",1);
        jsonObject.put("pageSize",200);
        jsonObject.put("pid",pid);
        jsonObject.put("delFlag",0);
        jsonObject.put("prohibit",0);
        NetworkUtil.getNetworkAPI()
                .getSelectNode(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject))
                .enqueue(new BaseBack<List<SelectNodeResponse>>() {
                    @Override
                    protected void onSuccess(List<SelectNodeResponse> bean) {
                        // Each node is converted to a JSONObject and turned into an item in the
                        // order of the returned list.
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
        // Keyed by display name, so if two nodes share a name, the later one's id replaces the
        // earlier one.
        map.put(name,id);
        TextItem textItem = new TextItem(context);
        textItem.setBackground(false);
        textItem.setText(name);
        textItem.setKey(id);
        textItem.setOnClickListener(v->{
            CarTypeModal.this.carType=id;
            CarTypeModal.this.carTypeName=name;
            // onSelectListener must be set before any item is tapped, because it is called here
            // without a null check.
            onSelectListener.onSelect(id,name);
            close();
        });
        return textItem;
    }

    /**
     * Returns null for a name that has not loaded yet or that the request never returned.
     */
    public String getCarType(String name){
        LogUtils.e("cehshiname+"+name);
        return map.get(name);
    }

    public CarTypeModal(Context context,Intent intent) {
        super(context,intent);
    }

    public interface OnSelectListener{
        void onSelect(String pid,String name);
    }

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}

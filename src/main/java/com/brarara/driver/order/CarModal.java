/*
 * Shows a modal where the user picks one vehicle type and one vehicle width from two server-loaded
 * option lists, then returns both choices through OnSelectListener. onCreate fires two independent
 * select-node requests, and each fills its own AutoFlexLayout with TextItem chips built by
 * createItem. Tapping a chip stores its id and name in the matching field pair and restyles its
 * group. The save button passes both pairs to the listener and closes the modal, but only after
 * both have been chosen.
 */
package com.brarara.driver.order;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.SelectNodeResponse;
import com.brarara.driver.widget.TextItem;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.AutoFlexLayout;
import com.ralsafen.android.widget.Modal;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

@ID(R.layout.modal_car)
public class CarModal extends Modal {
    @ID(R.id.carTypeLayout)
    private AutoFlexLayout carTypeLayout;
    @ID(R.id.carWidthLayout)
    private AutoFlexLayout carWidthLayout;

    @ID(R.id.closeBn)
    private TouchableOpacity closeBn;

    @ID(R.id.saveBn)
    private TouchableOpacity saveBn;

    /**
     * Set by setOnSelectListener. While it is null the save button does nothing at all, not even
     * close.
     */
    private OnSelectListener onSelectListener;
    private TextItem currentType;
    private TextItem currentWidth;
    /**
     * The selected width and type ids stay null until a chip in that group is tapped; save checks
     * them for null.
     */
    private String carWidth;
    private String carType;
    private String carWidthName;
    private String carTypeName;
    /**
     * Both request callbacks write this flag, so it holds the outcome of whichever request
     * finished last: true on success, false on no data or failure.
     */
    public boolean isRequestState;
    private Call<BaseResponse<List<SelectNodeResponse>>> mCall;
    private Call<BaseResponse<List<SelectNodeResponse>>> mCallType;

    public CarModal(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // Both requests are enqueued back to back, and each group's chips are added whenever its
        // own response arrives, in either order.
        searchType();
        searchWidth();
        closeBn.setOnPress((e) -> {
            close();
        });

        saveBn.setOnPress((e) -> {
            if (onSelectListener != null) {
                // Width is checked before type. With nothing selected, only the width toast is
                // shown and the modal stays open.
                if(carWidth==null){
                    Toast.makeText(context,"未选择车长",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(carType==null){
                    Toast.makeText(context,"未选择车型",Toast.LENGTH_SHORT).show();
                    return;
                }
                onSelectListener.onSelect(carWidth,carWidthName,carType,carTypeName);
                close();
            }
        });
    }

    /**
     * Requests the first page of up to 200 child nodes for two comma-separated parent ids, sending
     * delFlag and prohibit as 0. Each returned node becomes a kind-0 chip in carTypeLayout.
     */
    private void searchType() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "200");
        map.put("pid", "72c34fc9f59948359120908b34675293,5141ad06ed0c49a68868b571659833c7");
        map.put("delFlag", 0);
        map.put("prohibit",0);
        mCallType = NetworkUtil.getNetworkAPI().getSelectNode(NetworkHelper.getInstance().getRequestBodyObject(map));
        mCallType.enqueue(new BaseBack<List<SelectNodeResponse>>() {
            @Override
            protected void onSuccess(List<SelectNodeResponse> data) {
                // The list is wrapped under a "data" key so Util.formatList, which takes a
                // JSONObject, can return the entries as JSONObjects for createItem.
                JSONObject tmp = new JSONObject();
                tmp.put("data",data);
                List<JSONObject> list = Util.formatList(tmp);
                for(JSONObject item:list){
                    carTypeLayout.addView(createItem(item,0));
                }
                isRequestState = true;

            }

            @Override
            protected void onNoData(int code, String msg) {
                isRequestState = false;
            }

            @Override
            protected void onFailed(int code, String msg) {
                isRequestState = false;
            }
        });
    }

    /**
     * Uses the same request shape as searchType but for a single parent id. Each returned node
     * becomes a kind-1 chip in carWidthLayout.
     */
    private void searchWidth(){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "200");
        map.put("pid", "1762aa50e2c944f290ae51ba773b3601");
        map.put("delFlag", 0);
        map.put("prohibit",0);
        mCall = NetworkUtil.getNetworkAPI().getSelectNode(NetworkHelper.getInstance().getRequestBodyObject(map));
        mCall.enqueue(new BaseBack<List<SelectNodeResponse>>() {
            @Override
            protected void onSuccess(List<SelectNodeResponse> data) {
                JSONObject tmp = new JSONObject();
                tmp.put("data",data);
                List<JSONObject> list = Util.formatList(tmp);
                for(JSONObject item:list){
                    carWidthLayout.addView(createItem(item,1));
                }
                isRequestState = true;

            }

            @Override
            protected void onNoData(int code, String msg) {
                isRequestState = false;
            }

            @Override
            protected void onFailed(int code, String msg) {
                isRequestState = false;
            }
        });
    }

    /**
     * Builds an unselected chip keyed by the node id. Kind 0 routes taps to the type fields and
     * carTypeLayout, and kind 1 routes them to the width fields and carWidthLayout.
     */
    private TextItem createItem(JSONObject json, int kind) {
        final String name = json.getString("name");
        final String id = json.getString("id");
        TextItem textItem = new TextItem(context);
        textItem.setBackground(false);
        textItem.setText(name);
        textItem.setKey(id);
        textItem.setOnClickListener(v -> {
            // 点击设置背景色和text颜色
            switch (kind) {
                case 0:
                    carType = id;
                    carTypeName = name;
                    // Every chip in the group is reset to the unselected background and dark text
                    // before the tapped one is highlighted. As a result, at most one chip per
                    // group looks selected.
                    carTypeLayout.each(e -> {
                        e.setBackgroundResource(R.drawable.be9ebef);
                        ((TextItem) e).setTextColor(0xff454F63);
                    });

                    v.setBackgroundResource(R.drawable.blue);
                    ((TextItem)v).setTextColor(0xffffffff);
                    break;
                case 1:
                    carWidth = id;
                    carWidthName = name;
                    carWidthLayout.each(e -> {
                        e.setBackgroundResource(R.drawable.be9ebef);
                        ((TextItem) e).setTextColor(0xff454F63);
                    });
                    v.setBackgroundResource(R.drawable.blue);
                    ((TextItem)v).setTextColor(0xffffffff);

                    break;
            }
        });
        return textItem;
    }


    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Receives ids and display names in the order width, width name, type, type name.
     */
    public interface OnSelectListener {
        void onSelect(String width,String carWidthName, String type,String carTypeName);
    }


}

/*
 * Shows a modal listing category options fetched from the server and reports the tapped option
 * through OnSelectListener. onCreate sends one select-node request for a fixed parent id. When
 * that request succeeds, it adds a TextItem per returned node via createItem. Each item closes the
 * modal on tap, so one tap both selects and dismisses.
 */
package com.brarara.driver.order;

import android.content.Context;
import android.view.View;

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

@ID(R.layout.modal_category)
public class CategoryModal extends Modal {
    @ID(R.id.layout)
    private AutoFlexLayout layout;
    @ID(R.id.closeBn)
    private TouchableOpacity closeBn;
    private Call<BaseResponse<List<SelectNodeResponse>>> mCall;


    private OnSelectListener onSelectListener;
    /**
     * True after a successful load and false after a no-data or failed response. It keeps its
     * default of false until the request returns.
     */
    public boolean isRequestState;

    public CategoryModal(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", " 200");
        map.put("pid", "9d5f6ae6894c4e6ab1d766cd81445aa1");
        map.put("delFlag", 0);
        map.put("prohibit",0);
        mCall = NetworkUtil.getNetworkAPI().getSelectNode(NetworkHelper.getInstance().getRequestBodyObject(map));
        mCall.enqueue(new BaseBack<List<SelectNodeResponse>>() {
            @Override
            protected void onSuccess(List<SelectNodeResponse> data) {
                JSONObject tmp = new JSONObject();
                tmp.put("data",data);

                // formatList reads the nodes back out of the "data" key as JSONObjects, from which
                // createItem reads name and id.
                List<JSONObject> list = Util.formatList(tmp);
                for(JSONObject item:list){
                    layout.addView(createItem(item));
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

        closeBn.setOnPress((e) -> {
            close();
        });

    }

    /**
     * The node id becomes the item's key and the first argument to onSelect, and the name becomes
     * its label and the second argument.
     */
    private TextItem createItem(JSONObject json) {
        final String name = json.getString("name");
        final String id = json.getString("id");
        TextItem textItem = new TextItem(context);
        textItem.setBackground(false);
        textItem.setText(name);
        textItem.setKey(id);
        // Taps arrive through the TouchableOpacity touch helper rather than a click listener.
        // close runs even when no listener is set, so the modal still dismisses.
        textItem.setOnTouchListener(new TouchableOpacity.OnTouchableOpacity(textItem, 0.25f) {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(id, name);
                }
                close();
            }
        });
        return textItem;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(String code, String name);
    }
}

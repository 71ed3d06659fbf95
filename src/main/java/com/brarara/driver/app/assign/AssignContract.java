/*
 * Shows a contract text screen whose title, heading and body come from the server. initView
 * supplies the layout. initData wires the back button and requests the first 200 nodes under a
 * fixed parent id, filtered by delFlag 0 and prohibit 0. On success it fills the bar title, title
 * and content views from the first returned node.
 */
package com.brarara.driver.app.assign;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.brarara.driver.R;
import com.brarara.driver.app.base.MyAppActivity;
import com.brarara.driver.databinding.ActivityAssignContractBinding;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.network.response.SelectNodeResponse;

import java.util.List;

public class AssignContract extends MyAppActivity<ActivityAssignContractBinding> {

    @Override
    public int initView(Bundle savedInState) {
        return R.layout.activity_assign_contract;
    }

    @Override
    public void initData(Bundle savedInState) {
        mBinding.backBn.setOnPress(v -> finish());

        // The request body is fastjson and is wrapped by NetworkHelper before the call. The pid
        // value is a fixed literal.
        JSONObject requestBodyJSON = new JSONObject();
        requestBodyJSON.put("pageNum", 1);
        requestBodyJSON.put("pageSize", 200);
        requestBodyJSON.put("pid", "ff9458ca5f744867966ce2fd6c2d409d");
        requestBodyJSON.put("delFlag", 0);
        requestBodyJSON.put("prohibit", 0);

        NetworkUtil.getNetworkAPI().getSelectNode(NetworkHelper.getInstance().getRequestBodyJSONObject(requestBodyJSON))
                .enqueue(new ResponseBack<List<SelectNodeResponse>>() {
                    @Override
                    protected void onSuccess(List<SelectNodeResponse> data) {
                        LogUtils.e(data);
                        // Only the first element of the returned list is read, and its value, name
                        // and desc feed three separate views.
                        String title = data.get(0).getValue();
                        String barTitle = data.get(0).getName();
                        String desc = data.get(0).getDesc();
                        mBinding.tvBarTitle.setText(barTitle);
                        mBinding.tvTitle.setText(title);
                        // The four leading spaces indent the first line of the description text.
                        mBinding.tvContent.setText("    " + desc);
                    }
                });
    }

}

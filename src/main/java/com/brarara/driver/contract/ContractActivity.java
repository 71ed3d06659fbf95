/*
 * Shows a paged, searchable list of contracts with one ContractItem row per record, filled from
 * selectContractInfoList. onBindCreate builds the adapter and the pull-to-refresh hooks,
 * onBindData loads the first page, and both the search box and pull-down go through refresh, which
 * resets to page 1 before calling search. pageNum and mCall are shared state: loadMore advances
 * pageNum, each search replaces mCall, and refresh and onDestroy cancel whichever call is current.
 * search writes into adapter, so onBindCreate must have run before it.
 */
package com.brarara.driver.contract;

import android.app.Activity;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.FastJsonBack;
import com.brarara.driver.widget.RefreshAdapter;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TextInput;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

@ID(R.layout.activity_contract)
public class ContractActivity extends Activity implements Binder {

    @ID(R.id.editText)
    private TextInput editText;
    @ID(R.id.listLy)
    private ListView listLy;
    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    private RefreshAdapter adapter;
    private Call<JsonObject> mCall;
    /**
     * Page counter sent as pageNum, starting at 1; for example, after two pull-ups it is 3, and
     * refresh sets it back to 1.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    @Override
    public void onBindCreate() {
        adapter = new RefreshAdapter(this,R.id.listLy,new ArrayList(),ContractItem.class);
        listLy.setAdapter(adapter);
        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                ContractActivity.this.refresh();
            }
            @Override
            public void loadMore() {
                // Advanced before the request so the next page is asked for; if that request
                // fails, onFailed turns load-more off and the counter stays advanced until
                // refresh.
                pageNum += 1;
                search();
            }
        });
    }

    @Override
    public void onBindData() {
        search();
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(view -> {
            finish();
        });
        editText.setOnSearchListener(value -> {
            refresh();
        });
    }

    private void search(){
          // Each call rebuilds the body from current state: pageNum, a fixed pageSize of 20,
          // contractType 1, userType 3 and Util.platformId as createId.
          Map<String,Object> map = new HashMap<>();
          map.put("pageNum",pageNum);
          map.put("pageSize",pageSize);
          map.put("createId",Util.platformId);
          map.put("contractType",1);  //合同类型
          map.put("userType",3); //司机userType 固定3
          String searchStr = editText.getText();
          // Only non-empty search text adds the three filter, so an empty box sends no text filter
          // at all.
          if(null != searchStr && !"".equals(searchStr))
          map.put("three",searchStr);
          mCall = NetworkUtil.getNetworkAPI().selectContractInfoList(NetworkHelper.getInstance().getRequestBodyObject(map));
          mCall.enqueue(new FastJsonBack<JsonObject>() {
              @Override
              protected void onSuccess(JSONObject data) {
                  // Rows are appended, not replaced, which lets page 2 follow page 1; refresh
                  // clears the adapter first to start a fresh list.
                  adapter.addAll(Util.formatList(data));
              }

              @Override
              protected void onFailed(int code, String message) {
                  super.onFailed(code, message);
                  refreshLy.setCanLoadMore(false);
              }

              @Override
              protected void onComplete() {
                  // Ends both the refresh and the load-more indicators, since this one callback
                  // serves requests started by either gesture.
                  refreshLy.finishRefresh();
                  refreshLy.finishLoadMore();
              }
          });
    }

    public void refresh(){
        pageNum = 1;
        refreshLy.setCanLoadMore(true);
        // Cancel the request still in flight so its page is not added to the list cleared below.
        if(null != mCall){
            mCall.cancel();
        }
        adapter.clear();
        search();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != mCall){
            mCall.cancel();
        }
    }
}

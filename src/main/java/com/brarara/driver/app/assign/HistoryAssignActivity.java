/*
 * Shows the driver's assignment history in a paged pull-to-refresh list, with requests flagged
 * isTransport "2". It is built on the Binder interface: onBindCreate wires the back button,
 * creates the AssignItem adapter, hooks refresh and load-more, and loads page 1. onBindListener
 * and onBindData are left empty. Every fetch goes through getUnReleaseListApi, which cancels any
 * in-flight call in mCall, requests pageNum and appends the results. refresh resets paging and
 * clears the rows first. onDestroy cancels the pending call.
 */
package com.brarara.driver.app.assign;

import android.app.Activity;
import android.view.View;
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
import com.brarara.driver.order.AssignItem;
import com.brarara.driver.widget.RefreshAdapter;
import com.ralsafen.android.ID;
import com.ralsafen.android.Receiver;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

@ID(R.layout.activity_history_assign)
public class HistoryAssignActivity extends Activity implements Binder {
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;
    @ID(R.id.listLy)
    private ListView listLy;
    @ID(R.id.addLy)
    private View addLy;

    /**
     * Holds the latest request so a newer fetch or onDestroy can cancel it.
     */
    private Call<JsonObject> mCall;
    private RefreshAdapter adapter;
    /**
     * pageNum is the next page to request. loadMore increments it and refresh resets it to 1. The
     * page size stays 20, so the third request asks for page 3 of 20 rows.
     */
    private int pageNum = 1, pageSize = 20;

    @Override
    public void onBindCreate() {
        backBn.setOnPress(view -> finish());
        adapter = new RefreshAdapter(HistoryAssignActivity.this, R.id.listLy, new ArrayList(), AssignItem.class);
        listLy.setAdapter(adapter);
        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                HistoryAssignActivity.this.refresh();
            }

            @Override
            public void loadMore() {
                // Advances the page before fetching, so the request asks for the page after the
                // rows already shown.
                pageNum++;
                getUnReleaseListApi();
            }
        });

        // The first load needs no clearing because the adapter was just created with an empty
        // list.
        pageNum = 1;
        getUnReleaseListApi();
    }

    @Override
    public void onBindListener() {

    }

    @Override
    public void onBindData() {

    }

    private void getUnReleaseListApi() {
        // Cancelling first keeps a stale page from being appended after a newer request, such as a
        // refresh during load-more.
        if (mCall != null) {
            mCall.cancel();
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("driverId", Util.platformId);
        // "2" selects the history set, whereas AssignFragment sends "1" to the same endpoint.
        map.put("isTransport", "2");

        mCall = NetworkUtil.getNetworkAPI().getAssignList(NetworkHelper.getInstance().getRequestBody(map));
        mCall.enqueue(new FastJsonBack<JsonObject>() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                addLy.setVisibility(View.GONE);
                refreshLy.setVisibility(View.VISIBLE);
                // Results are appended to existing rows. Each row is tagged with DATA_TYPE 2 to
                // tell it apart from the current-assignment rows tagged 1.
                adapter.addAll(Util.formatList(jsonObject, new Util.Callback() {
                    @Override
                    public void execute(JSONObject obj) {
                        obj.put("DATA_TYPE", 2);
                    }
                }));
            }

            @Override
            protected void onFailed(int code, String message) {
                // Any failure disables load-more until the next refresh. The empty placeholder
                // replaces the list only on code 400 with no rows, or when no adapter exists.
                refreshLy.setCanLoadMore(false);
                if (adapter != null) {
                    if (code == 400 & adapter.getCount() == 0) {
                        addLy.setVisibility(View.VISIBLE);
                        refreshLy.setVisibility(View.GONE);
                    }
                } else {
                    addLy.setVisibility(View.VISIBLE);
                    refreshLy.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onComplete() {
                refreshLy.finishRefresh();
                refreshLy.finishLoadMore();
            }
        });
    }

    @Receiver
    public void refresh() {
        pageNum = 1;
        refreshLy.setCanLoadMore(true);
        adapter.clear();
        getUnReleaseListApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCall != null) {
            mCall.cancel();
        }
    }
}

/*
 * Shows the driver's current assignments in a paged pull-to-refresh list, with requests flagged
 * isTransport "1". onCreate sets up an AssignItem adapter and hooks refresh and load-more, then
 * loads page 1. The search button opens HistoryAssignActivity. Every fetch goes through
 * getUnReleaseListApi, which cancels any in-flight call held in mCall before sending a new one and
 * appends the results. refresh resets paging and clears the rows first. onDestroy cancels the
 * pending call.
 */
package com.brarara.driver.app.assign;

import android.content.Intent;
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
import com.ralsafen.android.widget.BaseFragment;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

@ID(R.layout.fragment_assign)
public class AssignFragment extends BaseFragment {
    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;
    @ID(R.id.listLy)
    private ListView listLy;
    @ID(R.id.addLy)
    private View addLy;
    @ID(R.id.searchBn)
    private TouchableOpacity searchBn;

    private RefreshAdapter adapter;
    /**
     * pageNum is the next page to request. loadMore advances it and refresh resets it to 1. For
     * example, two load-mores after the first load request page 3 of size 20.
     */
    private int pageNum = 1, pageSize = 20;
    /**
     * Holds the latest request so a newer fetch or onDestroy can cancel it.
     */
    private Call<JsonObject> mCall;

    @Override
    public void onCreate() {
        adapter = new RefreshAdapter(getContext(), R.id.listLy, new ArrayList(), AssignItem.class);
        listLy.setAdapter(adapter);
        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                AssignFragment.this.refresh();
            }

            @Override
            public void loadMore() {
                // The page number is advanced before the request, so the fetch asks for the
                // following page.
                pageNum++;
                getUnReleaseListApi();
            }
        });

        // The initial load starts from page 1 without clearing, because the adapter begins empty.
        pageNum = 1;
        getUnReleaseListApi();

        searchBn.setOnPress(view -> {
            startActivity(new Intent(getContext(), HistoryAssignActivity.class));
        });
    }

    private void getUnReleaseListApi() {
        // Cancelling the previous call means only the most recent request's response reaches the
        // adapter, for example when a refresh interrupts a load-more.
        if (mCall != null) {
            mCall.cancel();
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));

        map.put("driverId", Util.platformId);
        map.put("isTransport", "1");

        mCall = NetworkUtil.getNetworkAPI().getAssignList(NetworkHelper.getInstance().getRequestBody(map));
        mCall.enqueue(new FastJsonBack<JsonObject>() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                addLy.setVisibility(View.GONE);
                refreshLy.setVisibility(View.VISIBLE);
                // Rows are appended, not replaced, so paging accumulates. Each parsed row is
                // tagged with DATA_TYPE 1, while the history screen tags its rows with 2.
                adapter.addAll(Util.formatList(jsonObject, new Util.Callback() {
                    @Override
                    public void execute(JSONObject obj) {
                        obj.put("DATA_TYPE", 1);
                    }
                }));
            }

            @Override
            protected void onFailed(int code, String message) {
                // Any failure stops further load-more until refresh turns it back on. The empty
                // placeholder replaces the list only on code 400 while the list is empty, or when
                // there is no adapter.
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

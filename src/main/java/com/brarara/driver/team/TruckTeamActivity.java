/*
 * Shows a paged, pull-to-refresh list of truck teams and lets the driver open one to see its
 * details. onBindCreate sets up a RefreshAdapter that renders each JSONObject row with
 * TruckTeamItem, wires refresh and load-more, and loads page 1. refresh resets paging and clears
 * the rows, and loadMore advances pageNum; both then call requestData, which sends pageNum and
 * pageSize and appends the returned rows. The screen also closes itself when an event with code
 * 0x19 arrives, which TruckTeamDetailsActivity posts after a successful apply.
 */
package com.brarara.driver.team;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.event.Event;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.FastJsonBack;
import com.brarara.driver.widget.RefreshAdapter;
import com.ralsafen.android.ID;
import com.ralsafen.android.Receiver;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 *  所属车队
 */
@ID(R.layout.activity_truck_team)
public class TruckTeamActivity extends MyBaseActivity implements Binder {

    @ID(R.id.backBn)
    private TouchableOpacity backBn;

    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;
    @ID(R.id.listLy)
    private ListView listLy;
    /**
     * Holds the latest page request; requestData cancels it before starting a new one and
     * onDestroy cancels it, so at most one response is appended at a time.
     */
    private Call<JsonObject> mCall;
    private RefreshAdapter adapter;
    /**
     * One-based page index sent to the server: refresh resets it to 1 and loadMore increments it,
     * so requests go 1, 2, 3 with 20 rows each.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    public void onBindCreate() {
        super.onBindCreate();
        backBn.setOnPress((view -> finish()));
        // The list starts empty and only grows through addAll in requestData; TruckTeamItem builds
        // each row.
        adapter = new RefreshAdapter(this, R.id.listLy, new ArrayList<>(), TruckTeamItem.class);
        listLy.setAdapter(adapter);
        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                TruckTeamActivity.this.refresh();
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request, so after page 1 the first pull-up asks
                // for page 2.
                pageNum++;
                requestData();
            }
        });
        // Initial load, without clearing the adapter because it is still empty.
        pageNum = 1;
        requestData();
    }


    @Override
    public void onBindListener() {

    }

    @Override
    public void onBindData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        LogUtils.e("onEventBusCome");
        if (event == null) return;
        // 0x19 equals 25, the code TruckTeamDetailsActivity posts after applying or reapplying, so
        // the list closes along with the details screen.
        if (event.getCode() == 0x19) {
            this.finish();
        }
    }

    /**
     * 获取数据
     */
    private void requestData() {
        // Dropping the pending call keeps a late response from an earlier page from being appended
        // after the new one.
        if (mCall != null) mCall.cancel();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNum", String.valueOf(pageNum));
        hashMap.put("pageSize", String.valueOf(pageSize));

        mCall = NetworkUtil.getNetworkAPI(false).selectTruckTeam(NetworkHelper.getInstance().getRequestBody(hashMap));
        mCall.enqueue(new FastJsonBack<JsonObject>() {
            @Override
            protected void onSuccess(com.alibaba.fastjson.JSONObject responseBody) {
                refreshLy.setVisibility(View.VISIBLE);
                // Pages are appended, never replaced; only refresh clears the rows beforehand.
                List<JSONObject> _binderGroup = Util.formatList(responseBody);
                adapter.addAll(_binderGroup);
            }

            @Override
            protected void onFailed(int errorCode, String msg) {
                // Any failure turns off load-more until refresh turns it back on.
                refreshLy.setCanLoadMore(false);
                if (adapter != null) {
                    // The list is hidden only for a 400 with no rows shown, so a 400 on page 3
                    // keeps pages 1 and 2 visible.
                    if (errorCode == 400 && adapter.getCount() == 0) {
                        refreshLy.setVisibility(View.GONE);
                    }
                } else {
                    refreshLy.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onComplete() {
                // Both indicators are stopped whatever gesture started the request, after success
                // or failure alike.
                refreshLy.finishRefresh();
                refreshLy.finishLoadMore();
            }
        });
    }

    @Receiver
    public void refresh() {
        // Order matters: reset the page, re-enable paging, drop old rows, then request page 1.
        pageNum = 1;
        refreshLy.setCanLoadMore(true);
        adapter.clear();
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A request still in flight is cancelled when the screen is destroyed.
        if (mCall != null) {
            mCall.cancel();
        }
    }
}

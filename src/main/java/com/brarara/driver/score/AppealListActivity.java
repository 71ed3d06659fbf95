/*
 * Paged list of the driver's appeals with pull to refresh and load more. pageNum and mCall are
 * shared between search, the refresh listener and refresh. loadMore advances the page and appends
 * the results. refresh resets to page 1, cancels the call in flight, clears the list and searches
 * again. Each response is converted to JSON objects tagged ACTIVITY_TYPE 1 and rendered by the
 * adapter with ScoreItem.
 */
package com.brarara.driver.score;

import android.app.Activity;
import android.widget.ListView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.util.ListUtil;
import com.brarara.driver.widget.RefreshAdapter;
import com.ralsafen.android.ID;
import com.ralsafen.android.Receiver;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 申诉列表
 */
@ID(R.layout.activity_appeal_list)
public class AppealListActivity extends Activity implements Binder {


    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.listLy)
    private ListView listLy;
    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;
    /**
     * 1-based page index; pageSize asks for 20 items per request.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private RefreshAdapter adapter;
    /**
     * Latest request, kept so refresh can cancel it before starting over.
     */
    private Call<BaseResponse<List<ScoreItemResponseBean>>> mCall;

    @Override
    public void onBindCreate() {
        // The adapter starts empty, and its rows are drawn by ScoreItem.
        adapter = new RefreshAdapter(this, R.id.listLy, new ArrayList(), ScoreItem.class);
        listLy.setAdapter(adapter);
    }

    @Override
    public void onBindData() {
        search();
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(v -> finish());
        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                AppealListActivity.this.refresh();
            }

            @Override
            public void loadMore() {
                // The page advances before the request, for example from 1 to 2, so items 21 to 40
                // are requested.
                pageNum++;
                search();
            }
        });
    }

    private void search() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("driverId", Util.platformId);
        mCall = NetworkUtil.getNetworkAPI().selectAppealList(NetworkHelper.getInstance().getRequestBodyObject(params));
        mCall.enqueue(new BaseBack<List<ScoreItemResponseBean>>() {
            @Override
            protected void onSuccess(List<ScoreItemResponseBean> list) {
                // Rows are appended, not replaced, so earlier pages stay above the new ones.
                adapter.addAll(Util.formatList(ListUtil.getJSONObject(list), jsonObject -> {
                    jsonObject.put("ACTIVITY_TYPE", 1);
                }));
            }

            @Override
            protected void onNoData(int code, String message) {
                super.onNoData(code, message);
                // No data or a failure stops further load-more until refresh enables it again.
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onFailed(int code, String message) {
                super.onFailed(code, message);
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onComplete() {
                // When the request completes, both the refresh and the load-more spinners are
                // stopped.
                super.onComplete();
                refreshLy.finishRefresh();
                refreshLy.finishLoadMore();
            }
        });
    }

    @Receiver
    public void refresh() {
        pageNum = 1;
        refreshLy.setCanLoadMore(true);
        if (mCall != null) {
            // Cancelling keeps a late response from the previous request from reaching the cleared
            // list.
            mCall.cancel();
        }
        adapter.clear();
        search();
    }
}

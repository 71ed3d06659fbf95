/*
 * Lists the driver's scored waybills page by page, fetching up to 20 records per request from
 * selectScoreList and appending them to a RefreshAdapter of ScoreItem rows. refresh goes back to
 * page 1, cancels any request still in flight, empties the adapter and fetches again. It runs on
 * every onResume, on pull-to-refresh, and when triggered through @Receiver. loadMore moves pageNum
 * forward before calling search. A failed or empty page turns load-more off until the next
 * refresh.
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

@ID(R.layout.activity_score_list)
public class ScoreListActivity extends Activity implements Binder {
    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;
    @ID(R.id.listLy)
    private ListView listLy;
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    /**
     * The page index sent to the server starts at 1, and only refresh sets it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * The last request sent is kept so refresh can cancel one still in flight before it clears the
     * list.
     */
    private Call<BaseResponse<List<ScoreItemResponseBean>>> mCall;
    private RefreshAdapter adapter;

    @Override
    public void onBindCreate() {
        adapter = new RefreshAdapter(this, R.id.listLy, new ArrayList(), ScoreItem.class);
        listLy.setAdapter(adapter);
    }

    @Override
    public void onBindData() {

    }

    /**
     * Because the list reloads from page 1 on every resume, coming back from a detail screen shows
     * fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(view -> {
            finish();
        });
        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                ScoreListActivity.this.refresh();
            }

            @Override
            public void loadMore() {
                pageNum++;
                search();
            }
        });
    }

    private void search() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Here the driver is identified by Util.platformId, and every page request also sends type
        // 0.
        map.put("driverId", Util.platformId);
        map.put("type", 0);
        mCall = NetworkUtil.getNetworkAPI().selectScoreList(NetworkHelper.getInstance().getRequestBodyObject(map));
        mCall.enqueue(new BaseBack<List<ScoreItemResponseBean>>() {
            @Override
            protected void onSuccess(List<ScoreItemResponseBean> resonse) {
                // Each record becomes a JSON object tagged with ACTIVITY_TYPE 0, so tapping its
                // row opens the score detail screen rather than the appeal screen.
                adapter.addAll(Util.formatList(ListUtil.getJSONObject(resonse),
                        data -> data.put("ACTIVITY_TYPE", 0)));
            }

            @Override
            protected void onFailed(int code, String message) {
                super.onFailed(code, message);
                // Turning load-more off stops further page requests after an error; refresh turns
                // it back on.
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onNoData(int code, String message) {
                super.onNoData(code, message);
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onComplete() {
                // Both the refresh indicator and the load-more indicator are stopped, whichever
                // gesture started the request.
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
            mCall.cancel();
        }
        adapter.clear();
        search();
    }
}

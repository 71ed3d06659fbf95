/*
 * Shows the current user's feedback entries as a paged, pull-to-refresh list. Each page is
 * requested from selectFeedbackList with the user id, page number and page size, and successful
 * results are appended to a RefreshAdapter that renders each row with ComplaintsItem.
 * Pull-to-refresh, refresh(), and a return from another activity with result code 2000 all reset
 * to page 1, clear the list and fetch again. Load-more advances pageNum before fetching. pageNum
 * and mCall are shared by all these paths.
 */
package com.brarara.driver.complaints;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.modal.PhoneModel;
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

@ID(R.layout.activity_complains)
public class ComplainsActivity extends Activity implements Binder {
    private Context context;

    @ID(R.id.btnBack)
    private TouchableOpacity btnBack;

    @ID(R.id.rightBtn)
    private TouchableOpacity rightBtn;

    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;

    @ID(R.id.listLy)
    private ListView listLy;

    @ID(R.id.btn_feekback)
    private TouchableOpacity btn_feekback;

    private RefreshAdapter adapter;

    /**
     * Holds the most recent list request so refresh() can cancel it before the adapter is cleared.
     */
    private Call<BaseResponse<List<ComplainsResponseBean>>> mCall;
    private List<JSONObject> list = new ArrayList<>();
    /**
     * pageNum is 1-based and rises by one on each load-more. pageSize stays at 20 rows per
     * request.
     */
    private int pageNum = 1, pageSize = 20;

    @Override
    public void onBindCreate() {
        context = this;

        // The adapter starts empty and must exist before any list request returns, because every
        // success callback appends to it.
        adapter = new RefreshAdapter(context, R.id.listLy, new ArrayList<>(), ComplaintsItem.class, getIntent());
        listLy.setAdapter(adapter);
    }

    /**
     * Builds the request from the current pageNum, so callers set pageNum first. For example,
     * after two load-more gestures it sends pageNum "3" and pageSize "20".
     */
    private void getMessageList() {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("id", Util.userId);
        mMap.put("pageNum", String.valueOf(pageNum));
        mMap.put("pageSize", String.valueOf(pageSize));

        mCall = NetworkUtil.getNetworkAPI().selectFeedbackList(NetworkHelper.getInstance().getRequestBody(mMap));
        mCall.enqueue(new BaseBack<List<ComplainsResponseBean>>() {
            @Override
            protected void onSuccess(List<ComplainsResponseBean> data) {
                adapter.addAll(Util.formatList(ListUtil.getJSONObject(data)));
            }

            @Override
            protected void onNoData(int code, String msg) {
                // An empty page turns off load-more until refresh() turns it back on.
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onFailed(int code, String msg) {
                // A failed request also turns off load-more, in the same way as an empty page.
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onComplete() {
                super.onComplete();

                // Closes both indicators because this method serves both refresh and load-more,
                // and the callback cannot tell which one started it.
                refreshLy.finishRefresh();
                refreshLy.finishLoadMore();
            }
        });
    }

    @Override
    public void onBindData() {
        getMessageList();
    }

    @Override
    public void onBindListener() {

        btn_feekback.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ComplainsActivity.this, FeekBackActivity.class);
                startActivityForResult(intent, 1000);
            }
        });
        btnBack.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightBtn.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PhoneModel(ComplainsActivity.this).show();
            }
        });

        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                ComplainsActivity.this.refresh();
            }

            @Override
            public void loadMore() {
                // Increments before the request so the fetch targets the next page, for example
                // moving from 1 to 2.
                pageNum++;
                getMessageList();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, so any activity started from here that returns 2000
        // reloads the list, whatever its request code.
        if (resultCode == 2000) {
            refresh();
        }
    }

    @Receiver
    public void refresh() {
        // Returns to the first page and turns load-more back on, in case an earlier empty or
        // failed page turned it off.
        pageNum = 1;
        refreshLy.setCanLoadMore(true);
        // Cancels first so the response to an earlier request is not appended to the list after it
        // has been cleared.
        if (mCall != null) {
            mCall.cancel();
        }
        adapter.clear();
        getMessageList();
    }

}

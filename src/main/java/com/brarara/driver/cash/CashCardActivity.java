/*
 * Shows the user's bank cards as a paged list with pull-to-refresh and load-more. pageNum is the
 * state shared by loadMore, which advances it, refresh, which resets it, and search, which
 * requests that page and appends the rows. The last request is kept in mCall so that refresh can
 * cancel it before clearing the list. A failed or empty load turns load-more off until the next
 * refresh turns it on again.
 */
package com.brarara.driver.cash;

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

@ID(R.layout.activity_cash_card)
public class CashCardActivity extends Activity implements Binder{

    @ID(R.id.backBn)
    private TouchableOpacity backBn;

    @ID(R.id.listLy)
    private ListView listLy;

    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;

    private RefreshAdapter adapter;

    /**
     * 1-based page index sent to the server.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Last request sent; refresh cancels it so a late response cannot append old rows after the
     * list is cleared.
     */
    Call<BaseResponse<List<BankCardResponseBean>>> mCall;

    @Override
    public void onBindCreate() {
        // Each row is created as a CashItem, and the list starts empty.
        adapter = new RefreshAdapter(this, R.id.listLy, new ArrayList(), CashItem.class);
        listLy.setAdapter(adapter);

        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                CashCardActivity.this.refresh();
            }

            @Override
            public void loadMore() {
                // Incremented before the request, so the first load-more asks for page 2.
                pageNum++;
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
    }

    private void search() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("userCode", Util.userId);
        mCall = NetworkUtil.getNetworkAPI().selectBankCardList(NetworkHelper.getInstance().getRequestBody(map));
        mCall.enqueue(new BaseBack<List<BankCardResponseBean>>() {
            @Override
            protected void onSuccess(List<BankCardResponseBean> result) {
                // Each page is converted to JSON objects and appended, not replacing earlier
                // pages; only refresh clears the list.
                adapter.addAll(Util.formatList(ListUtil.getJSONObject(result)));
            }



            @Override
            protected void onFailed(int code, String message) {
                super.onFailed(code, message);
                // Stops further load-more calls after an error; refresh turns it back on.
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onNoData(int code, String message) {
                super.onNoData(code, message);
                // An empty page means no more cards, so load-more is disabled the same way.
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onComplete() {
                // Both indicators are closed, whichever of refresh or load-more started the
                // request.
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

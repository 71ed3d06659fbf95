/*
 * Lists the driver's bank cards page by page and lets the user add one, make one the default, or
 * unbind one. refresh() resets paging, clears the adapter and fetches page one. Pull-to-refresh,
 * onResume and a successful default or unbind request all go through refresh(). Load-more bumps
 * pageNum and appends the next page to the same adapter. The card id stored by showDialog is the
 * one that setDefault and unbind send, so showDialog has to run before the controller's buttons
 * mean anything.
 */
package com.brarara.driver.card;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lxj.xpopup.XPopup;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.car.ReviewPopupView;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.BandCardResponse;
import com.brarara.driver.widget.RefreshAdapter;
import com.ralsafen.android.ID;
import com.ralsafen.android.Receiver;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

@ID(R.layout.activity_card)
public class CardActivity extends Activity implements Binder {
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.addBn)
    private TouchableOpacity addBn;
    @ID(R.id.unbindBn)
    private TouchableOpacity unbindBn;
    @ID(R.id.listLy)
    private ListView listLy;
    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;
    @ID(R.id.controller)
    private View controller;
    @ID(R.id.cancelBn)
    private TouchableOpacity cancelBn;
    @ID(R.id.defaultBn)
    private TouchableOpacity defaultBn;

    /**
     * Holds every loaded page, and its row count doubles as the number of cards when deciding
     * whether unbinding is allowed.
     */
    private RefreshAdapter adapter;


    /**
     * 1-based page index sent to the server; reset by refresh() and incremented just before each
     * load-more request.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * The list request in flight, kept so that a newer request can cancel it.
     */
    private Call<BaseResponse<List<BandCardResponse>>> mCall;
    /**
     * Card id chosen through showDialog; it stays null until that has run.
     */
    private String id;
    private CardModal cardModal;

    @Override
    public void onBindCreate() {
        adapter = new RefreshAdapter(this, R.id.listLy, new ArrayList(), CardItem.class);
        listLy.setAdapter(adapter);
        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                CardActivity.this.refresh();
            }

            @Override
            public void loadMore() {
                pageNum++;
                getMyCardListApi();
            }
        });
        cardModal = new CardModal(this);
        cardModal.setOnSelectListener(position -> unbind());
    }

    @Override
    public void onBindData() {
    }


    /**
     * onResume also runs right after the activity first appears, so this is where the first page
     * gets requested; onBindData loads nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh(); //添加保存后刷新
    }

    @Override
    public void onBindListener() {
        addBn.setOnPress(view -> {
            // Adding a card only goes ahead when Util.isChecked equals CHECK_SUC. Otherwise a
            // popup says verification must succeed first, and the edit screen is not opened.
            if (Util.isChecked != Util.CHECK_SUC ){
                new XPopup.Builder(this)
                        .offsetY(-200)
                        .asCustom(new ReviewPopupView(this , "认证成功后方可操作"))
                        .show();
                return;
            }
            startActivity(new Intent(this, CardEditActivity.class));
        });
        backBn.setOnPress(view -> {
            finish();
        });
        unbindBn.setOnPress(view -> {
            cardModal.show();
        });
        defaultBn.setOnPress(view -> {
            setDefault();
        });
        cancelBn.setOnPress(view -> {
            controller.setVisibility(View.GONE);
        });
        controller.setOnClickListener(view -> {
            controller.setVisibility(View.GONE);
        });
    }

    private void setDefault() {
        controller.setVisibility(View.GONE);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("userCode", Util.userId);
        maps.put("id", id);
        NetworkUtil.getNetworkAPI().setDefaultBankCrad(NetworkHelper.getInstance().getRequestBody(maps))
                .enqueue(new BaseBack<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        refresh();
                    }
                });
    }

    private void unbind() {
        // With one card or none, a toast is shown and no request is sent. Because of the early
        // return, the modal is not closed on this path.
        if (adapter.getCount() <= 1) {
            Toast.makeText(this, "只有一张银行卡时不允许解绑", Toast.LENGTH_SHORT).show();
            return;
        }
        controller.setVisibility(View.GONE);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("userCode", Util.userId);
        maps.put("id", id);
        NetworkUtil.getNetworkAPI().unBindBank(NetworkHelper.getInstance().getRequestBody(maps))
                .enqueue(new BaseBack<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        refresh();
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        cardModal.close();
                    }
                });
    }

    private void getMyCardListApi() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("pageNum", String.valueOf(pageNum));
        maps.put("pageSize", String.valueOf(pageSize));
        maps.put("userCode", Util.userId);
        // Cancelling the previous call keeps a stale page from being appended after the adapter
        // was cleared, for example page 3 still loading when the user pulls to refresh.
        if (mCall != null) mCall.cancel();
        mCall = NetworkUtil.getNetworkAPI().getMyCardList(NetworkHelper.getInstance().getRequestBody(maps));
        mCall.enqueue(new BaseBack<List<BandCardResponse>>() {
            @Override
            protected void onSuccess(List<BandCardResponse> data) {
                // The list is wrapped under a "data" key so Util.formatList can turn it into the
                // JSONObject rows the adapter takes. Each page is appended rather than replacing
                // earlier pages.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("data", data);
                refreshLy.setVisibility(View.VISIBLE);
                adapter.addAll(Util.formatList(jsonObject));
            }

            @Override
            protected void onNoData(int code, String msg) {
                refreshLy.setCanLoadMore(false);
                // An empty first page means there are no cards, so the whole list area is hidden;
                // an empty later page only stops further load-more.
                if (pageNum == 1) {
                    refreshLy.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onComplete() {
                // Both indicators are stopped because this one callback serves both refresh and
                // load-more requests.
                super.onComplete();
                refreshLy.finishRefresh();
                refreshLy.finishLoadMore();
            }
        });
    }

    @Receiver
    public void refresh() {
        pageNum = 1;
        // Load-more is switched back on here because an earlier empty or failed page turned it
        // off.
        refreshLy.setCanLoadMore(true);
        adapter.clear();
        getMyCardListApi();
    }

    @Receiver
    public void showDialog(String id) {
        // With one card or none, neither default nor unbind is offered: the controller stays
        // hidden and id keeps its old value.
        if (adapter.getCount() <= 1) {
            return;
        }
        this.id = id;
        controller.setVisibility(View.VISIBLE);
    }
}

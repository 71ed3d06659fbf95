/*
 * Screen that lists the driver's bound vehicles and lets a verified driver add one or switch to
 * another. onBindCreate sets up the adapter, pull-to-refresh and the verification reminder,
 * onBindData sends the first getMyCarList request, and onBindListener wires the buttons. The list
 * response decides whether the add tiles, the list or the empty view is shown, and it records
 * mCheckState, which later decides what the switch button does. The switch path calls
 * getDriverIsOrder, whose success sets carStatus and brings back the add tiles, so a following add
 * passes carStatus true to CarAddMidfyActivity. An EventBus event with code 9 and the refresh
 * receiver both reload the list.
 */
package com.brarara.driver.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.util.CommonUtil;
import com.brarara.driver.util.ListUtil;
import com.brarara.driver.widget.RefreshAdapter;
import com.ralsafen.android.ID;
import com.ralsafen.android.Receiver;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.util.console;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

@ID(R.layout.activity_car)
public class CarActivity extends Activity implements Binder {
    @ID(R.id.listLy)
    private ListView listLy;

    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;

    @ID(R.id.backBn)
    private TouchableOpacity backBn;

    @ID(R.id.switchBn)
    private TouchableOpacity switchBn;

    @ID(R.id.noDataLy)
    private LinearLayout noDataLy;

    /**
     * Holds the list rows, which are cleared and refilled in full after every successful load.
     */
    private RefreshAdapter adapter;

    /**
     * Only ever set to 1 in this class, so each request asks for the first page of 20 rows.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @ID(R.id.re_add_no_trance)
    private RelativeLayout re_add_no_trance;   //非牵引车
    @ID(R.id.re_add_yes_trance)
    private RelativeLayout re_add_yes_trance;  //牵引车

    @ID(R.id.re_add_car)
    private RelativeLayout re_add_car;

    private Handler handler = new Handler();

    @ID(R.id.tv_no_tractor)
    private TextView tv_no_tractor;
    @ID(R.id.tv_yes_tractor)
    private TextView tv_yes_tractor;

    public static final String CAR_TYPE = "cartype";
    public static final String CAR_STATUS = "status";
    public static final int CAR_TYPE_NON_TRACTOR = 1;   //非牵引车
    public static final int CAR_TYPE_TRACTOR = 2;  //牵引车

    /**
     * Becomes true after getDriverIsOrder succeeds and is sent with every add intent; it is reset
     * in onDestroy.
     */
    private boolean carStatus = false;
    /**
     * Kept so refresh can cancel a request still in flight before it starts a new one.
     */
    private Call<BaseResponse<List<CarItemResponseBean>>> mCall;

    private int stepNum = 1;
    boolean isOnClick;
    BasePopupView remindPopup;
    /**
     * Check state of the first returned car, compared in the switch handler against a fixed id; it
     * stays null until a non-empty list loads.
     */
    private String mCheckState;

    @Override
    public void onBindCreate() {
        EventBusUtil.register(this);
        // The reminder is shown instead of the add flow while Util.isChecked is not CHECK_SUC.
        remindPopup = new XPopup.Builder(this)
                .offsetY(-200)
                .asCustom(new ReviewPopupView(this, "认证成功后方可操作"));

        adapter = new RefreshAdapter(this, R.id.listLy, new ArrayList<>(), CarItem.class);
        listLy.setAdapter(adapter);
        // Paging is off, so only refresh reloads and loadMore does nothing.
        refreshLy.setCanLoadMore(false);
        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                CarActivity.this.refresh();
            }

            @Override
            public void loadMore() {

            }
        });
    }

    @Override
    public void onBindData() {
        getMyCarList();
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(view -> finish());
        re_add_no_trance.setOnClickListener(view -> {
            // An unverified driver gets the reminder popup, and the tile keeps its current look.
            if(Util.isChecked!=Util.CHECK_SUC){
                remindPopup.show();
                return;
            }
            isOnClick=false;
            re_add_no_trance.setBackgroundResource(R.mipmap.pic_bule_vehicle);
            re_add_yes_trance.setBackgroundResource(R.mipmap.pic_gray_vehicle);
            tv_no_tractor.setTextColor(CommonUtil.getColor(R.color.theme));
            tv_yes_tractor.setTextColor(CommonUtil.getColor(R.color.font_black));
            // The highlight is drawn first and the add screen opens 150 ms later; the intent
            // carries the non-tractor type 1, the current carStatus and a fixed review label.
            handler.postDelayed(()->{
                Intent intent = new Intent(this, CarAddMidfyActivity.class);
                intent.putExtra(CAR_TYPE, CAR_TYPE_NON_TRACTOR);
                intent.putExtra(CAR_STATUS,carStatus);
                intent.putExtra("review","初次审核");
                startActivity(intent);
            }, 150);
        });
        re_add_yes_trance.setOnClickListener(view -> {
            if(Util.isChecked!=Util.CHECK_SUC){
                remindPopup.show();
                return;
            }
            isOnClick=true;
            re_add_yes_trance.setBackgroundResource(R.mipmap.pic_bule_vehicle);
            re_add_no_trance.setBackgroundResource(R.mipmap.pic_gray_vehicle);
            tv_no_tractor.setTextColor(CommonUtil.getColor(R.color.font_black));
            tv_yes_tractor.setTextColor(CommonUtil.getColor(R.color.theme));
            // Same flow as the non-tractor tile, but with CAR_TYPE_TRACTOR (2) and the tile colors
            // swapped.
            handler.postDelayed(()->{
                Intent intent = new Intent(this, CarAddMidfyActivity.class);
                intent.putExtra(CAR_TYPE, CAR_TYPE_TRACTOR);
                intent.putExtra(CAR_STATUS,carStatus);
                intent.putExtra("review","初次审核");
                startActivity(intent);
            }, 150);
        });
        switchBn.setOnPress(view -> {
            LogUtils.e(mCheckState);
            // When mCheckState equals the fixed id, switching is refused with a toast; a null
            // state, as before any list loads, does not match and so goes on to getDriverIsOrder.
            if(!TextUtils.equals(mCheckState,"ea131ff4637e4e9db4a8572ed0b412a7")) {
                getDriverIsOrder();
            }else{
                ToastUtils.showShort("车辆信息审核中，不允许换车");
            }
        });
    }

    private void getMyCarList() {
        console.log("search");
        JSONObject jo = new JSONObject();
        jo.put("pageNum", pageNum);
        jo.put("pageSize", pageSize);
        jo.put("driverId", Util.platformId);
        // An isMotorcade of 1 is sent as 1 and any other value as 2; for example, 0 becomes 2.
        jo.put("isMotorcade", Util.isMotorcade==1?1:2);
        mCall = NetworkUtil.getNetworkAPI().selectBindCar(NetworkHelper.getInstance().getRequestBodyJSONObject(jo));
        mCall.enqueue(new BaseBack<List<CarItemResponseBean>>() {

            @Override
            protected void onSuccess(List<CarItemResponseBean> responseBeans) {
                // On an empty first page with isMotorcade 2, the list and the no-data view are
                // shown and the add tiles hidden; for any other isMotorcade, the add tiles replace
                // the list.
                if (pageNum == 1&&responseBeans.size()==0) {
                    re_add_car.setVisibility(Util.isMotorcade==2?View.GONE:View.VISIBLE);
                    refreshLy.setVisibility(Util.isMotorcade==2?View.VISIBLE:View.GONE);
                    noDataLy.setVisibility(Util.isMotorcade==2?View.VISIBLE:View.GONE);
                }else {
                    // pageNum is always 1 here, so this branch runs only with at least one
                    // element, and get(0) has a row to read.
                    mCheckState=responseBeans.get(0).getCheckState();
                    re_add_car.setVisibility(View.GONE);
                    refreshLy.setVisibility(View.VISIBLE);
                    // The switch button is offered only when isMotorcade is not 2.
                    switchBn.setVisibility(Util.isMotorcade==2?View.GONE:View.VISIBLE);
                    noDataLy.setVisibility(View.GONE);
                }
                // Clear followed by addAll replaces the rows instead of appending, which matches
                // the single-page load.
                adapter.clear();
                adapter.addAll(Util.formatList(ListUtil.getJSONObject(responseBeans)));
            }

            @Override
            protected void onNoData(int errorCode, String message) {
                // With no data or a failure, the current rows and view visibility stay as they
                // were.
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onFailed(int errorCode, String message) {
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onComplete() {
                // Stops the refresh and load-more indicators once the call finishes.
                refreshLy.finishRefresh();
                refreshLy.finishLoadMore();
            }
        });

    }

    private void getDriverIsOrder() {
        JSONObject jo = new JSONObject();
        jo.put("driverId", Util.platformId);
        // Only the success callback is overridden, so an error leaves the screen unchanged.
        NetworkUtil.getNetworkAPI().selectDriverIsOrder(NetworkHelper.getInstance().getRequestBodyJSONObject(jo)).enqueue(new ResponseBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                // The list and the switch button are hidden and the add tiles return, so the next
                // add intent carries carStatus true.
                carStatus = true;
                re_add_car.setVisibility(View.VISIBLE);
                refreshLy.setVisibility(View.GONE);
                switchBn.setVisibility(View.GONE);
            }
        });
    }

    @Receiver
    public void refresh() {
        // Cancelling the pending call keeps a late response from the older request from landing
        // after this reset.
        pageNum = 1;
        if (mCall != null) {
            mCall.cancel();
        }
        adapter.clear();
        getMyCarList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dissAndRefresh(Event event) {
        // Only event code 9 is handled; it hides the add tiles, shows the list and reloads, and
        // the adapter is cleared only once the response arrives.
        if (event.getCode() == 9) {
            console.log("dissAndRefresh");
            re_add_car.setVisibility(View.GONE);
            refreshLy.setVisibility(View.VISIBLE);
            getMyCarList();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onBindCreate, so the bus stops delivering events to this
        // activity after it is destroyed.
        EventBusUtil.unregister(this);
        carStatus = false;
    }
}

/*
 * Shows a paged list of freight orders fetched from the server, with a right-hand drawer of search
 * filters that narrow the request. onCreate wires the adapter, pull-to-refresh, the goods-category
 * and vehicle pickers, the drawer buttons and date pickers, then loads page 1. Filter values live
 * twice, in the drawer widgets and in the string fields; resetSearchInfo copies between them, and
 * getGoodListApi reads only the fields, and only while searchType is true. refresh restarts at
 * page 1 on a cleared adapter, while loadMore advances pageNum and appends.
 */
package com.brarara.driver.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.FastJsonBack;
import com.brarara.driver.order.CarModal;
import com.brarara.driver.order.CategoryModal;
import com.brarara.driver.order.OrderItem;
import com.brarara.driver.widget.RefreshAdapter;
import com.ralsafen.android.ID;
import com.ralsafen.android.Receiver;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.widget.BaseFragment;
import com.ralsafen.android.widget.DrawerLayout;
import com.ralsafen.android.widget.TextInput;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;

@ID(R.layout.fragment_freight)
public class FreightFragment extends BaseFragment {

    @ID(R.id.searchBn)
    private TouchableOpacity searchBn;

    @ID(R.id.listLy)
    private ListView listLy;

    //请求服务器查询第几页，初始第1页
    private int pageNum=1;
    //请求服务器，每页返回多少条
    private int pageSize=20;

    private CategoryModal categoryModal;
    /**
     * Sent unchanged as the checkState parameter of every list request, whether or not filters are
     * active.
     */
    private String checkState="ab9d7a24c6794424865901b983ac280a";


    @ID(R.id.drawLy)
    private DrawerLayout drawLy;

    @ID(R.id.goodsName)
    private TextInput goodsName;
    /**
     * Unlike the other filter strings this starts null, which is why the request checks it with
     * TextUtils.isEmpty before calling trim.
     */
    private String goodsNameStr;

    @ID(R.id.goodsTypeNameTx)
    private TextView goodsTypeNameTx;

    /**
     * Committed filter values read by getGoodListApi; an empty string means the filter is left out
     * of the request.
     */
    private String goodsTypeNameStr="";


    @ID(R.id.carTx)
    private TextView carTx;

    private CarModal carModal;

    private String carTypeNameStr="";
    private String carWidthNameStr="";

    @ID(R.id.startPlaceTx)
    private TextInput startPlaceTx;
    @ID(R.id.endPlaceTx)
    private TextInput endPlaceTx;
    @ID(R.id.startDateTx)
    private TextView startDateTx;
    @ID(R.id.endDateTx)
    private TextView endDateTx;

    private String startLocationStr="";
    private String endLocationStr="";

    private String startTimeStr="";
    private String endTimeStr="";

    @ID(R.id.confirmBn)
    private TouchableOpacity confirmBn;

    @ID(R.id.resetBn)
    private TouchableOpacity resetBn;

    /**
     * Set by confirm and cleared by reset; decides whether getGoodListApi sends the filters and
     * whether opening the drawer restores or blanks the widgets.
     */
    private boolean searchType;

    @ID(R.id.addLy)
    private View addLy;

    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;

    private RefreshAdapter adapter;
    /**
     * Latest list request, kept so the next request or onDestroy can cancel it.
     */
    private Call<JsonObject> mCall;

    @Override
    public void onCreate() {
        // The adapter starts empty; rows arrive only through the success callback in
        // getGoodListApi.
        adapter = new RefreshAdapter(getContext(), R.id.listLy, new ArrayList(), OrderItem.class);
        listLy.setAdapter(adapter);
        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                FreightFragment.this.refresh();
            }

            @Override
            public void loadMore() {
                // The page advances before the request, and its results are appended after the
                // rows already shown.
                pageNum++;
                getGoodListApi();
            }
        });

        // An existing picker is kept only when its isRequestState flag is set; otherwise a new one
        // is built for the current context.
        if (categoryModal != null) {
            if (!categoryModal.isRequestState) {
                categoryModal = new CategoryModal(getContext());
            }
        } else {
            categoryModal = new CategoryModal(getContext());
        }
        categoryModal.setOnSelectListener((goodsTypeId, goodsTypeName) -> {
            goodsTypeNameStr = goodsTypeName;
            goodsTypeNameTx.setText(goodsTypeName);
        });


        if (carModal != null) {
            if (!carModal.isRequestState) {
                carModal = new CarModal(getContext());
            }
        } else {
            carModal = new CarModal(getContext());
        }
        // Type and length are stored separately but shown in carTx joined by one space, which
        // resetSearchInfo(2) later splits on whitespace.
        carModal.setOnSelectListener((String carId, String carLength, String specialCarId, String specialCate) -> {
            carTypeNameStr = specialCate;
            carWidthNameStr = carLength;
            if (!TextUtils.isEmpty(carTypeNameStr + carWidthNameStr)) {
                carTx.setTextColor(Color.parseColor("#000000"));
                carTx.setText(specialCate + " " + carLength);
            } else {
                carTx.setText("请选择车长车型");
            }
        });

        searchBn.setOnPress(view -> drawLy.openDrawer(Gravity.RIGHT));

        drawLy.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {
            }

            @Override
            public void onDrawerOpened(View view) {
                // After a confirm the drawer shows the committed filters (type 1), otherwise blank
                // widgets (type 0), so unconfirmed edits from an earlier opening are dropped.
                if (searchType) {
                    resetSearchInfo(1);
                } else {
                    resetSearchInfo(0);
                }
            }

            @Override
            public void onDrawerClosed(View view) {
            }

            @Override
            public void onDrawerStateChanged(int i) {
            }
        });

        goodsTypeNameTx.setOnClickListener(v -> {
            hideKeyBroad();
            categoryModal.show();
        });
        carTx.setOnClickListener(v -> {
            hideKeyBroad();
            carModal.show();
        });

        // Reset clears widgets and fields but does not reload; the cleared filters take effect on
        // the next request.
        resetBn.setOnPress(v -> {
            searchType = false;
            resetSearchInfo(0);
        });
        // Order matters: searchType and the fields must be filled from the widgets before refresh
        // builds the request.
        confirmBn.setOnPress(v -> {
            searchType = true;
            resetSearchInfo(2);
            refresh();
            drawLy.closeDrawer(Gravity.RIGHT);
        });

        startDateTx.setOnClickListener(createTouchTime(startDateTx));
        endDateTx.setOnClickListener(createTouchTime(endDateTx));

        pageNum = 1;
        getGoodListApi();
        // addLy is the empty-state view shown after a failed first load; tapping it retries from
        // page 1.
        addLy.setOnClickListener(v -> {
            refresh();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != drawLy) {
            drawLy.closeDrawer(Gravity.RIGHT);
        }
    }

    private void hideKeyBroad() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 列表查询，List
     */
    private void getGoodListApi(){
        // Cancels the previous call so only one list request is ever pending.
        if(mCall != null){
            mCall.cancel();
        }

        HashMap<String,String> map = new HashMap<>();
        map.put("pageNum",String.valueOf(pageNum));
        map.put("pageSize",String.valueOf(pageSize));
        map.put("createId", Util.userId);
        map.put("publishRange","1");
        //业务类型
        map.put("menuSelectType","1");
        //是否是车队
        map.put("isMotorcade","1");
        //是否上架
        map.put("shelfState","1");
        map.put("checkState", checkState);

        // Each filter is skipped when empty; locations and dates are also skipped while they still
        // hold the "请选择" placeholder.
        if(searchType){
            if(!TextUtils.isEmpty(goodsNameStr)&& !"".equals(goodsNameStr.trim())){
                //货物信息
                map.put("goodsInfo", goodsNameStr);
            }

            if(!"".equals(goodsTypeNameStr)){
                //货物类型
                map.put("goodsTypeName",goodsTypeNameStr);
            }

            if(!"".equals(carWidthNameStr)){
                //车长
                map.put("carWidthName",carWidthNameStr);
            }

            if(!"".equals(carTypeNameStr)){
                //车型
                map.put("carTypeName",carTypeNameStr);
            }
            if(!"请选择".equals(startLocationStr) && !"".equals(startLocationStr)){
                //装货地址
                map.put("deliveryAddress",startLocationStr);
            }
            if(!"请选择".equals(endLocationStr)  && !"".equals(endLocationStr)){
                //卸货地址
                map.put("receivingAddress",endLocationStr);
            }
            if(!"请选择".equals(startTimeStr) && !"".equals(startTimeStr)){
                //开始时间
                map.put("selectStartTime",""+ DateUtil.format(startTimeStr,"yyyy-MM-dd"));
            }
            if(!"请选择".equals(endTimeStr) && !"".equals(endTimeStr)){
                //结束时间
                map.put("selectEndTime",""+ DateUtil.format(endTimeStr,"yyyy-MM-dd"));
            }
        }
        mCall = NetworkUtil.getNetworkAPI().getFreightList(NetworkHelper.getInstance().getRequestBody(map));

        mCall.enqueue(new FastJsonBack<JsonObject>() {
            @Override
            protected void onSuccess(JSONObject data) {
                // On success the empty-state view is hidden and the parsed items are appended,
                // each tagged with DATA_TYPE 0 before it reaches the adapter.
                addLy.setVisibility(View.GONE);
                refreshLy.setVisibility(View.VISIBLE);
                adapter.addAll(Util.formatList(data, new Util.Callback() {
                    @Override
                    public void execute(JSONObject item) {
                        item.put("DATA_TYPE", Integer.valueOf(0));
                    }
                }));
            }

            @Override
            protected void onFailed(int code, String msg) {
                // Any failure disables load-more until refresh re-enables it. The empty view
                // replaces the list only for code 400 with no rows yet, so a failing later page
                // leaves earlier rows visible.
                refreshLy.setCanLoadMore(false);
                if(adapter != null){
                    if(code == 400 && adapter.getCount()==0){
                        addLy.setVisibility(View.VISIBLE);
                        refreshLy.setVisibility(View.GONE);
                    }
                }else{
                    addLy.setVisibility(View.VISIBLE);
                    refreshLy.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onComplete() {
                // Both spinners are stopped because this callback cannot tell whether a
                // pull-to-refresh or a load-more started the request.
                refreshLy.finishRefresh();
                refreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Type 0 clears widgets and fields, type 1 copies fields into widgets, and type 2 copies
     * widgets into fields; any other value does nothing.
     */
    private void resetSearchInfo(int type){
        if(type == 0){
            goodsName.setText("");
            goodsTypeNameTx.setText("");
            carTx.setText("");

            goodsNameStr="";
            goodsTypeNameStr="";
            carTypeNameStr="";
            carWidthNameStr="";
            startLocationStr="";
            endLocationStr="";
            startTimeStr="";
            endTimeStr="";
            startDateTx.setText("请选择");
            endDateTx.setText("请选择");
            startPlaceTx.setText("");
            endPlaceTx.setText("");

            // This is the same grey as the "#81849e" that type 1 uses for unset values.
            startDateTx.setTextColor(0xFF81849E);
            endDateTx.setTextColor(0xFF81849E);
        }else if(type == 1){
            goodsName.setText(goodsNameStr);
            goodsTypeNameTx.setText(goodsTypeNameStr);
            if(!TextUtils.isEmpty(carTypeNameStr+carWidthNameStr)){
                carTx.setText(carTypeNameStr +" "+carWidthNameStr);
                carTx.setTextColor(Color.parseColor("#000000"));
            }else{
                carTx.setText("请选择车长车型");
                carTx.setTextColor(Color.parseColor("#81849e"));
            }
            startPlaceTx.setText(startLocationStr);
            endPlaceTx.setText(endLocationStr);

            // A stored date is shown in black only when it is non-empty and not the placeholder;
            // otherwise the grey placeholder is restored.
            if(!TextUtils.isEmpty(startTimeStr) & !TextUtils.equals(startTimeStr,"请选择")){
                startDateTx.setText(startTimeStr);
                startDateTx.setTextColor(Color.parseColor("#000000"));
            }else {
                startDateTx.setText("请选择");
                startDateTx.setTextColor(Color.parseColor("#81849e"));
            }

            if(!TextUtils.isEmpty(endTimeStr) &  !TextUtils.equals(endTimeStr,"请选择")){
                endDateTx.setText(endTimeStr);
                endDateTx.setTextColor(Color.parseColor("#000000"));
            }else {
                endDateTx.setText("请选择");
                endDateTx.setTextColor(Color.parseColor("#81849e"));
            }

        }else if(type == 2){
            goodsNameStr=goodsName.getText();
            goodsTypeNameStr=goodsTypeNameTx.getText().toString();
            // The car text is split on whitespace: one token sets carTypeNameStr, two tokens such
            // as "X 4.2" set carWidthNameStr to "4.2", and the placeholder text is ignored.
            if(!TextUtils.isEmpty(carTx.getText()) && !"请选择车长车型".equals(carTx.getText().toString())){
                String[] split = carTx.getText().toString().split("\\s+");
                if(split.length==1){
                    carTypeNameStr=split[0];
                }
                if(split.length==2){
                    carWidthNameStr=split[1];
                }
            }
            startLocationStr=startPlaceTx.getText();
            endLocationStr=endPlaceTx.getText();
            startTimeStr=startDateTx.getText().toString();
            endTimeStr=endDateTx.getText().toString();

        }
    }

    /**
     * Returns a click listener that opens a date picker on today's date and writes the chosen date
     * into tv as yyyy-MM-dd; it becomes a filter only when confirm copies it through
     * resetSearchInfo(2).
     */
    private View.OnClickListener createTouchTime( TextView tv){
        return v->{
            hideKeyBroad();
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog;
            dialog = new DatePickerDialog(getActivity(),
                    0,
                    (view, year, month, dayOfMonth) -> {
                        // DatePicker months are 0-based, so one is added; month 0 becomes "01" and
                        // day 5 becomes "05" after zero padding.
                        month = month + 1;
                        tv.setText(year + "-" + (month < 10 ? ("0" + month) : (month + "")) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : (dayOfMonth + "")));
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        };
    }

    /**
     * Shared by pull-to-refresh, confirm and the empty view. It resets to page 1, re-enables
     * load-more that a failure may have turned off, and clears the rows before the new request.
     */
    @Receiver
    public void refresh() {
        pageNum=1;
        refreshLy.setCanLoadMore(true);
        adapter.clear();
        getGoodListApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending list request so its callbacks don't touch views of a destroyed fragment.
        if(mCall != null){
            mCall.cancel();
        }
    }
}

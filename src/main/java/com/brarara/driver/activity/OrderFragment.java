/*
 * Shows the driver's paged order list under a row of status tabs, with a side drawer of search
 * filters, and fills a pull-to-refresh list from the network. A tab press maps the tab's tag to
 * orderState through setOrderState and restarts paging. The drawer's confirm button copies its
 * widgets into the filter strings and sets searchType, so getMyOrderList adds those filters as
 * request parameters. refresh() goes back to page one and clears the adapter before requesting,
 * while loadMore raises pageNum and appends. Only the latest request is kept in mCall; each new
 * request, and onDestroy, cancels the one before it.
 */
package com.brarara.driver.activity;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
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
import com.brarara.driver.widget.Tab;
import com.ralsafen.android.ID;
import com.ralsafen.android.Receiver;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.util.FileUtil;
import com.ralsafen.android.widget.BaseFragment;
import com.ralsafen.android.widget.DrawerLayout;
import com.ralsafen.android.widget.TextInput;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

@ID(R.layout.fragment_order)
public class OrderFragment extends BaseFragment {
    /**
     * Page number sent to the server. refresh() resets it to 1 and loadMore adds one, so pages 1,
     * 2, 3 are requested in turn, each with pageSize 20 rows.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;
    @ID(R.id.listLy)
    private ListView listLy;
    @ID(R.id.addLy)
    private View addLy;
    private RefreshAdapter adapter;
    @ID(R.id.tab)
    private Tab titleTab;

    @ID(R.id.drawLy)
    private DrawerLayout drawLy; //侧边菜单

    //货物名称
    @ID(R.id.goodsName)
    private TextInput goodsName;

    //货物种类
    @ID(R.id.goodsTypeNameTx)
    private TextView goodsTypeNameTx;

    //车长车型
    @ID(R.id.carTx)
    private TextView carTx;

    //装货地点
    @ID(R.id.startPlaceTx)
    private TextInput startPlaceTx;

    //卸货地点
    @ID(R.id.endPlaceTx)
    private TextInput endPlaceTx;

    @ID(R.id.startDateTx)
    private TextView startDateTx;

    @ID(R.id.endDateTx)
    private TextView endDateTx;

    //搜索按钮
    @ID(R.id.searchBn)
    private TouchableOpacity searchBn;
    @ID(R.id.resetBn)
    private TouchableOpacity resetBn;
    @ID(R.id.confirmBn)
    private TouchableOpacity confirmBn;

    /**
     * Status filter chosen by setOrderState and sent on every request; ALL and UnSign both map to
     * the same value as this starting one.
     */
    private String orderState = "";//订单状态
    /**
     * Starts null, unlike the other filter strings. getMyOrderList checks it with
     * TextUtils.isEmpty before calling trim, and resetSearchInfo modes 0 and 2 replace it with a
     * string.
     */
    private String goodsNameStr;//名称
    private String goodsTypeNameStr = "";//种类
    private String carTypeNameStr = "";//车长车型
    private String carWidthNameStr = "";//车长车型
    private String startLocationStr = "";//装货地点
    private String endLocationStr = "";//卸货地点
    private String startTimeStr = "";//起始时间
    private String endTimeStr = "";//结束时间


    private CategoryModal categoryModal;//类别搜索
    private CarModal carModal;
    private SharedPreferences share;
    /**
     * Request currently in flight. getMyOrderList cancels it before starting another, so only the
     * newest page or filter request stays live.
     */
    private Call<JsonObject> mCall;
    /**
     * Set true when the drawer's confirm button applies filters and false on reset. It decides
     * whether getMyOrderList sends the filter strings, and whether opening the drawer writes them
     * back into the widgets (mode 1) or clears the widgets (mode 0).
     */
    private boolean searchType;//搜索方式
    private Set<String> history = new HashSet<>();
    /**
     * Tag of the selected tab. getMyOrderList also checks it to add isAgreeSign for UnSign,
     * because orderState alone can't tell UnSign from ALL.
     */
    private String current = "ALL";


    @Override
    public void onCreate() {
        // Tab definitions are read from a bundled JSON file. Each tab view's tag is the key that
        // onTabPress passes to setOrderState.
        JSONArray tabs = FileUtil.readJSONArray("menu_order.json", getContext());

        titleTab.setData(tabs, onTabPress);
        titleTab.setCurrent(current);
        adapter = new RefreshAdapter(getContext(), R.id.listLy, new ArrayList<>(), OrderItem.class);

        listLy.setAdapter(adapter);

        // Pull-down starts over from page one. Pull-up requests the next page, and that page is
        // appended to the rows already in the adapter.
        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                OrderFragment.this.refresh();
            }

            @Override
            public void loadMore() {
                pageNum++;
                getMyOrderList();
            }
        });


        // An existing CategoryModal is kept only while its isRequestState is true; otherwise a new
        // one is built. In both cases the select listener below is attached again.
        if (categoryModal != null) {
            if (!categoryModal.isRequestState)
                this.categoryModal = new CategoryModal(getContext());
        } else  this.categoryModal = new CategoryModal(getContext());

        this.categoryModal.setOnSelectListener((goodsTypeId,goodsTypeName)->{
            this.goodsTypeNameStr=goodsTypeName;
            goodsTypeNameTx.setText(goodsTypeName);
        });

        if (carModal != null) {
            if (!carModal.isRequestState)
                this.carModal = new CarModal(getContext());
        } else  this.carModal = new CarModal(getContext());

        this.carModal.setOnSelectListener((carWidth,carWidthName,carType,carTypeName)->{
            this.carTypeNameStr = carTypeName;
            this.carWidthNameStr = carWidthName;
            // The two names are joined so that one non-empty part is enough: type "A" with an
            // empty width shows "A " in black.
            if (!TextUtils.isEmpty(this.carTypeNameStr+this.carWidthNameStr)){
                carTx.setTextColor(Color.parseColor("#000000"));
                carTx.setText(carTypeName+" "+carWidthName);
            } else {
                carTx.setText("请选择车长车型");
            }
        });


        searchBn.setOnPress(view -> drawLy.openDrawer(Gravity.RIGHT));

        drawLy.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            // On opening, the drawer shows the applied filters again after a confirm; if the
            // filters were never applied or were reset, it opens blank.
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                if (searchType) {//搜索之前改过状态
                    resetSearchInfo(1);
                } else {
                    resetSearchInfo(0);
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        goodsTypeNameTx.setOnClickListener((parent) -> {
            categoryModal.show();
        });

        carTx.setOnClickListener((parent) -> {
            carModal.show();
        });

        resetBn.setOnPress(v -> {
            searchType = false;
            resetSearchInfo(0);
        });

        // resetSearchInfo(2) must run before refresh(), because it copies the widget values into
        // the strings that getMyOrderList reads.
        confirmBn.setOnPress(v -> {
            searchType = true;
            resetSearchInfo(2);
            refresh();
            drawLy.closeDrawer(Gravity.RIGHT);
        });

        // Each date field opens a picker that writes the chosen date into that TextView. Mode 2 of
        // resetSearchInfo later reads the date back as text.
        startDateTx.setOnClickListener(createTouchTime(startDateTx));
        endDateTx.setOnClickListener(createTouchTime(endDateTx));

        // First load uses whatever orderState setCurrent may have set before onCreate.
        pageNum = 1;
        getMyOrderList();
        // The empty-state view shows after a failed first page; tapping it reloads from page one.
        addLy.setOnClickListener(v -> refresh());

    }

    @Override
    public void onPause() {
        super.onPause();
        // The drawer is closed on pause so that it isn't still open when the fragment comes back.
        if (drawLy != null) drawLy.closeDrawer(Gravity.RIGHT);
    }

    /**
     * Mode 0 clears both the widgets and the stored filter strings. Mode 1 writes the stored
     * strings back into the widgets. Mode 2 reads the widgets into the strings. Any other value
     * does nothing.
     */
    private void resetSearchInfo(int type) {
        if (type == 0) {
            goodsName.setText("");
            goodsTypeNameTx.setText("");
            carTx.setText("");

            goodsNameStr = "";
            goodsTypeNameStr = "";
            carTypeNameStr = "";
            carWidthNameStr = "";

            startLocationStr = "";
            endLocationStr = "";

            startTimeStr = "";
            endTimeStr = "";

            startDateTx.setText("请选择");
            endDateTx.setText("请选择");

            startPlaceTx.setText("");
            endPlaceTx.setText("");

            startDateTx.setTextColor(0xff81849e);
            endDateTx.setTextColor(0xff81849e);


        } else if (type == 1) {
            goodsName.setText(goodsNameStr);
            goodsTypeNameTx.setText(goodsTypeNameStr);
            if (!TextUtils.isEmpty(this.carTypeNameStr + this.carWidthNameStr)) {//不为空
                carTx.setText(this.carTypeNameStr + " " + this.carWidthNameStr);
                carTx.setTextColor(Color.parseColor("#000000"));
            } else {
                carTx.setText("请选择车长车型");
                carTx.setTextColor(Color.parseColor("#81849e"));
            }

            startPlaceTx.setText(startLocationStr);
            endPlaceTx.setText(endLocationStr);

            // A date shows in black only when it is a real value. An empty date or the placeholder
            // text returns the field to the grey placeholder.
            if (!TextUtils.isEmpty(startTimeStr) & !TextUtils.equals(startTimeStr, "请选择")) {
                startDateTx.setText(startTimeStr);
                startDateTx.setTextColor(Color.parseColor("#000000"));
            } else {
                startDateTx.setText("请选择");
                startDateTx.setTextColor(Color.parseColor("#81849e"));
            }

            if (!TextUtils.isEmpty(endTimeStr) & !TextUtils.equals(endTimeStr, "请选择")) {
                endDateTx.setText(endTimeStr);
                endDateTx.setTextColor(Color.parseColor("#000000"));
            } else {
                endDateTx.setText("请选择");
                endDateTx.setTextColor(Color.parseColor("#81849e"));
            }

        } else if (type == 2) {
            goodsNameStr = goodsName.getText();
            goodsTypeNameStr = goodsTypeNameTx.getText().toString();
            // The car text is split on whitespace. One word sets only carTypeNameStr; two words,
            // such as "X Y", set only carWidthNameStr to "Y". Any other count changes neither.
            if (!TextUtils.isEmpty(carTx.getText()) && !"请选择车长车型".equals(carTx.getText().toString())) {
                String[] str = carTx.getText().toString().split("\\s+");
                if (str.length == 1) carTypeNameStr = str[0];
                if (str.length == 2) carWidthNameStr = str[1];
            }
            startLocationStr = startPlaceTx.getText();
            endLocationStr = endPlaceTx.getText();

            // These may hold the placeholder "请选择"; getMyOrderList skips that value when building
            // parameters.
            startTimeStr = startDateTx.getText().toString();
            endTimeStr = endDateTx.getText().toString();
        }

    }


    /**
     * The pressed view's tag both picks the status filter and becomes current, then the list
     * reloads from page one.
     */
    private View.OnClickListener onTabPress = (v) -> {
        setOrderState(v.getTag().toString());
        current = v.getTag().toString();
        refresh();
    };

    /**
     * Doesn't request anything; the new state applies on the next getMyOrderList call. If it is
     * called before onCreate, the tab bar also starts on this tab.
     */
    public void setCurrent(String current) {
        this.current = current;
        setOrderState(this.current);
    }

    private View.OnClickListener createTouchTime(TextView item) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                // The picker's month is zero-based, so it is raised by one. Month and day are
                // zero-padded: month index 2 and day 5 become "03" and "05", giving year-03-05.
                new DatePickerDialog(getActivity(),0, (view1, year, month, dayOfMonth) -> {
                    month++;
                    item.setText(year + "-" + (month < 10 ? "0" + month : String.valueOf(month)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth)));
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        };
    }


    /**
     * Names not listed in the switch leave orderState unchanged.
     */
    private void setOrderState(String name) {
        switch (name) {
            case "ALL":
                orderState = "";
                break;
            case "AllClose":
                orderState = "AllClose";
                break;
            case "UnReceive":
                orderState = "b3b3fdffd45c4320972e8b7a2b3b98fa";
                break;
            case "UnShip":
                orderState = "0b202141810e4a4d93a96cb1e7e8d98b";
                break;
            case "UnSign":
                orderState = "";
                break;
            case "Shipping":
                orderState = "99d1ec78045548348781712e3f901c44";
                break;
            case "UnComment":
                orderState = "394a452d51d647f98f504095b8fa194b";
                break;
            default:
                break;
        }

    }


    /**
     * Builds the request from the filters, the paging and the status. The result is appended to
     * the adapter, so callers that want a fresh list go through refresh(), which clears the
     * adapter first.
     */
    private void getMyOrderList() {
        if (mCall != null) {
            mCall.cancel();
        }
        Map<String, String> param = new HashMap<>();
        if (searchType) {
            // The trim check keeps a name made only of spaces out of the request.
            if (!TextUtils.isEmpty(goodsNameStr) && !"".equals(goodsNameStr.trim()))
                param.put("goodsInfo", goodsNameStr);
            if (!"".equals(goodsTypeNameStr))
                param.put("goodsTypeName", goodsTypeNameStr);
            if (!"".equals(carWidthNameStr))
                param.put("carWidthName", carWidthNameStr);
            if (!"".equals(carTypeNameStr))
                param.put("carTypeName", carTypeNameStr);
            // Locations and dates are sent only when they are neither empty nor the placeholder
            // text.
            if ((!"请选择".equals(startLocationStr)) && !"".equals(startLocationStr))
                param.put("deliveryAddress", startLocationStr);
            if ((!"请选择".equals(endLocationStr)) && !"".equals(endLocationStr))
                param.put("receivingAddress", endLocationStr);
            if ((!"请选择".equals(startTimeStr)) && !"".equals(startTimeStr)) {
                // The same formatted start date goes under two keys; the end date below does the
                // same.
                param.put("selectStartTime", "" + DateUtil.format(startTimeStr, "yyyy-MM-dd"));
                param.put("takestartTime", "" + DateUtil.format(startTimeStr, "yyyy-MM-dd"));
            }
            if ((!"请选择".equals(endTimeStr)) && !"".equals(endTimeStr)) {
                param.put("selectEndTime", "" + DateUtil.format(endTimeStr, "yyyy-MM-dd"));
                param.put("takeendTime", "" + DateUtil.format(endTimeStr, "yyyy-MM-dd"));
            }
        }
        // Paging, driver, status and order-type parameters are sent on every request, whether or
        // not filters are applied.
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        param.put("driverId", Util.platformId);
        param.put("orderState", orderState);
        param.put("UserType", "3");
        param.put("isOrder", "1");
        // The UnComment tab additionally asks for orders scored for the driver.
        if (orderState.equals("394a452d51d647f98f504095b8fa194b"))
            param.put("isScoreForDriver", "1");
        LogUtils.e(current);
        if ("UnSign".equals(current))
            param.put("isAgreeSign", "1");

        // The AllClose tab uses the closed-order endpoint with isClose set to 2 and no createId;
        // every other tab uses the normal order list filtered by the creating user.
        if (orderState != "AllClose") {
            param.put("createId", Util.userId);
            mCall = NetworkUtil.getNetworkAPI().getMyOrderList(NetworkHelper.getInstance().getRequestBody(param));
            mCall.enqueue(new FastJsonBack<JsonObject>() {
                @Override
                protected void onSuccess(JSONObject data) {
                    addLy.setVisibility(View.GONE);
                    refreshLy.setVisibility(View.VISIBLE);
                    // Each returned row is tagged with DATA_TYPE 2 before it is appended. The list
                    // view is shown and the empty-state view is hidden.
                    adapter.addAll(Util.formatList(data, (val) -> val.put("DATA_TYPE", 2)));
                }

                @Override
                protected void onFailed(int code, String error) {
                    // A failure stops further load-more. The empty-state view replaces the list
                    // only for code 400 when nothing has been loaded yet, so rows already shown
                    // from earlier pages stay visible.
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
                    // Runs after success or failure and stops both the refresh and load-more
                    // spinners.
                    refreshLy.finishRefresh();
                    refreshLy.finishLoadMore();
                }
            });
        }else {
            param.put("isClose","2");
            mCall=NetworkUtil.getNetworkAPI().getMyOrderCloseList(NetworkHelper.getInstance().getRequestBody(param));
            mCall.enqueue(new FastJsonBack<JsonObject>() {
                @Override
                protected void onSuccess(JSONObject data) {
                    addLy.setVisibility(View.GONE);
                    refreshLy.setVisibility(View.VISIBLE);
                    adapter.addAll(Util.formatList(data, (val) -> val.put("DATA_TYPE", 2)));
                }

                @Override
                protected void onFailed(int code, String error) {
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
    }


    /**
     * Re-enables load-more, which a failed request may have turned off, and clears the rows before
     * fetching page one.
     */
    @Receiver
    public void refresh() {
        pageNum = 1;
        refreshLy.setCanLoadMore(true);
        adapter.clear();
        getMyOrderList();
    }

    @Override
    public void onDestroy() {
        // Cancels any pending request on destroy.
        super.onDestroy();
        if (mCall != null) {
            mCall.cancel();
        }
    }

}

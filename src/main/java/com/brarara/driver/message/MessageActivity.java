/*
 * Shows the user's messages in a paged pull-to-refresh list filtered by tab (unread, read or all),
 * with an edit mode for checking rows and then marking them read or deleting them in one request.
 * Rows are fastjson JSONObjects with two added flags, showCheckBtn and showCheckIcon, which the
 * selection handlers change before telling the adapter to redraw. Tab presses and refresh reset to
 * page 1 and reload, and loadMore asks for the next page and appends it. After a mark-read or
 * delete succeeds, refreshMessageList reloads page 1 and keeps the check buttons if edit mode is
 * still open.
 */
package com.brarara.driver.message;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import com.brarara.driver.widget.Tab;
import com.ralsafen.android.ID;
import com.ralsafen.android.Receiver;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.util.FileUtil;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@ID(R.layout.activity_message)
public class MessageActivity extends Activity implements Binder {

    @ID(R.id.msgTab)
    private Tab tab;
    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;
    @ID(R.id.listLy)
    private ListView listLy;
    @ID(R.id.rightTv)
    private TextView rightTv;
    @ID(R.id.rightImg)
    private ImageView rightImg;
    @ID(R.id.rightBtn)
    private TouchableOpacity rightBtn;

    @ID(R.id.img_select)
    private ImageView img_select;
    @ID(R.id.btn_allselect)
    private TouchableOpacity btn_allselect;
    @ID(R.id.ll_bottom)
    private LinearLayout ll_bottom;
    @ID(R.id.xt_read)
    private TextView xt_read;
    @ID(R.id.xt_delete)
    private TextView xt_delete;
    @ID(R.id.btnBack)
    private TouchableOpacity btnBack;

    private RefreshAdapter adapter;
    private Context context;

    /**
     * Holds the rows from the latest list response. getIds and the selection handlers read and
     * write their showCheckIcon flags.
     */
    private List<JSONObject> data = new ArrayList<>();
    /**
     * The page number starts at 1. Refresh and refreshMessageList reset it to 1, and loadMore
     * increments it before requesting.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * 0 for the "UnRead" tab, 1 for "Read", 2 for "All". With 2, no isRead filter is sent.
     */
    private int isRead = 0;
    /**
     * Mirrors the select-all icon: the selected drawable is shown while this is true and the
     * select drawable while it is false.
     */
    private boolean allSelect = false;

    /**
     * Keeps the latest list request so refresh can cancel it before starting another.
     */
    Call<BaseResponse<List<MessageResponseBean>>> mCall;

    @Override
    public void onBindCreate() {
        context = this;

        // onTabPress matches the tab views' tags against "UnRead", "Read" and "All"; any other tag
        // changes neither the filter nor the list.
        JSONArray menu = FileUtil.readJSONArray("menu_msg.json", this);
        tab.setData(menu, onTabPress);
        tab.setCurrent("UnRead");
        adapter = new RefreshAdapter(context, R.id.listLy, new ArrayList(), MessageItem.class, getIntent());
        listLy.setAdapter(adapter);
    }

    /**
     * Builds the list request from the current filter and page and sends it. isClear is true for
     * first-page loads, which replace the adapter's contents, and false for loadMore, which
     * appends. For example, with isRead 2 and pageNum 3 the body holds userId, pageSize 20 and
     * pageNum 3, with no isRead key.
     */
    private void getMessageList(final boolean isClear) {
        JSONObject params = new JSONObject();
        params.put("userId", Util.userId);
        if (isRead != 2) {
            params.put("isRead", isRead);
        }
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        mCall = NetworkUtil.getNetworkAPI().selectMessageList(NetworkHelper.getInstance().getRequestBodyJSONObject(params));
        mCall.enqueue(new BaseBack<List<MessageResponseBean>>() {
            @Override
            protected void onSuccess(List<MessageResponseBean> list) {
                refreshLy.showView(0);
                data = new ArrayList<>();
                JSONArray temp = ListUtil.getJSONArray(list);
                for (int i = 0; i < temp.size(); i++) {
                    JSONObject obj = temp.getJSONObject(i);
                    // Rows from this path always start unchecked and without a check button.
                    obj.put("showCheckBtn", false);
                    obj.put("showCheckIcon", false);
                    data.add(obj);
                }
                if (isClear) {
                    adapter.clear();
                }
                adapter.addAll(data);
            }

            @Override
            protected void onNoData(int type, String desc) {
                // Any no-data reply turns off load-more. Only the "无可查询数据" description on a
                // first-page load switches the layout to showView(2); other descriptions go to
                // BaseBack's own handling.
                refreshLy.setCanLoadMore(false);
                if ("无可查询数据".equals(desc)) {
                    if (isClear) {
                        refreshLy.showView(2);
                    }
                } else {
                    super.onNoData(type, desc);
                }
            }

            @Override
            protected void onFailed(int type, String desc) {
                super.onFailed(type, desc);
                refreshLy.setCanLoadMore(false);
            }

            // It stops both the refresh and the load-more indicator, whichever one started this
            // request.
            @Override
            protected void onComplete() {
                super.onComplete();
                refreshLy.finishRefresh();
                refreshLy.finishLoadMore();
            }
        });
    }

    @Override
    public void onBindData() {
        getMessageList(true);
    }

    @Override
    public void onBindListener() {
        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                MessageActivity.this.refresh();
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request, so the request asks for the next page.
                pageNum++;
                getMessageList(false);
            }
        });

        rightBtn.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取转态
                int status = ll_bottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                // Toggles edit mode: status is the opposite of the bottom bar's current
                // visibility. Opening it shows the text label and hides the icon, and the loop
                // below gives every row showCheckBtn true and showCheckIcon false, so every row
                // starts unchecked.
                switch (status) {
                    case View.VISIBLE:
                        rightTv.setVisibility(View.VISIBLE);
                        rightImg.setVisibility(View.GONE);
                        break;
                    case View.GONE:
                        rightTv.setVisibility(View.GONE);
                        rightImg.setVisibility(View.VISIBLE);
                        break;
                }

                ll_bottom.setVisibility(status);
                // Opening or closing edit mode always resets select-all to off.
                img_select.setBackgroundResource(R.drawable.select);
                allSelect = false;
                Boolean showCheck = ll_bottom.getVisibility() == View.VISIBLE;
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).put("showCheckBtn", showCheck);
                    data.get(i).put("showCheckIcon", !showCheck);
                }
                adapter.notifyDataSetChanged();
            }
        });

        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                MessageActivity.this.refresh();
            }

            @Override
            public void loadMore() {
                pageNum++;
                getMessageList(false);
            }
        });

        btn_allselect.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // temp is the same list object as data, so the loop sets every row's showCheckIcon
                // to the new allSelect in place; notifyDataSetInvalidated makes the rows redraw
                // with it.
                allSelect = !allSelect;
                img_select.setBackgroundResource(allSelect ? R.drawable.selected : R.drawable.select);
                List<JSONObject> temp = data;
                for (int i = 0; i < data.size(); i++) {
                    temp.get(i).put("showCheckIcon", allSelect);
                }
                data = temp;
                adapter.notifyDataSetInvalidated();
            }
        });

        xt_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks all checked rows read in a single request, using the comma-separated ids
                // from getIds.
                String ids = getIds();
                hasReadMsg(ids, 0);
            }
        });

        xt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ids = getIds();
                // With no checked rows, no delete request is sent.
                if (TextUtils.isEmpty(ids)) {
                    return;
                }
                JSONObject parms = new JSONObject();
                // The ids go as one comma-separated string under batchDelete.
                parms.put("batchDelete", ids);//传参
                NetworkUtil.getNetworkAPI().deleteMessageItem(NetworkHelper.getInstance().getRequestBodyJSONObject(parms)).enqueue(new BaseBack<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse body) {
                        // After a successful delete, page 1 is reloaded with the current filter.
                        refreshMessageList();
                    }
                });
            }
        });

        btnBack.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Marks one message read by passing its single id as the batch string.
     */
    @Receiver
    public void itemReadMsg(String id) {
        hasReadMsg(id, 1);
    }

    //标记为已读
    public void hasReadMsg(final String id, final int status) {
        JSONObject parms = new JSONObject();
        // batch holds either a single id or a comma-separated list of ids.
        parms.put("batch", id);//传参
        NetworkUtil.getNetworkAPI().updateMessageRead(NetworkHelper.getInstance().getRequestBodyJSONObject(parms)).enqueue(new BaseBack<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse body) {
                refreshMessageList();//刷新列表
            }
        });
    }

    /**
     * Joins the ids of rows whose showCheckIcon is true, putting each new id in front of the
     * string. For example, checked ids 5 then 7 give "5," then "7,5,", and after the trailing
     * comma is trimmed the result is "7,5". With none checked it returns "". Every checked row
     * must have an integer id.
     */
    private String getIds() {
        String ids = "";
        for (int i = 0; i < data.size(); i++) {
            JSONObject temp = data.get(i);
            boolean showCheckIcon = temp.getBoolean("showCheckIcon");
            if (showCheckIcon) {
                int id = temp.getInteger("id");
                ids = id + "," + ids;
            }
        }
        if (ids.length() > 0) {
            return ids.substring(0, ids.length() - 1);
        }
        return "";
    }

    /**
     * Removes the row whose id equals id from both the adapter and data and keeps the rest. id
     * goes through Integer.parseInt, so a non-numeric value throws NumberFormatException.
     */
    private void removeUnSelect(String id) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            JSONObject temp = data.get(i);
            temp.getBoolean("showCheckIcon");
            int value = temp.getInteger("id");
            if (value == Integer.parseInt(id)) {
                //一条
                adapter.remove(temp);
            } else {
                list.add(temp);
            }
        }
        data = list;
        adapter.notifyDataSetInvalidated();
    }

    private void removeSelect() {
        List<JSONObject> list = new ArrayList<>();
        // On the "All" tab, checked rows stay and are marked isRead 1. On the other tabs, checked
        // rows are removed from the adapter and from data.
        if (isRead == 2) {
            for (int i = 0; i < data.size(); i++) {
                JSONObject temp = data.get(i);
                boolean showCheckIcon = temp.getBoolean("showCheckIcon");
                if (showCheckIcon) {
                    temp.put("isRead", 1);
                }
                list.add(temp);

            }
        } else {
            for (int i = 0; i < data.size(); i++) {
                JSONObject temp = data.get(i);
                if (temp.getBoolean("showCheckIcon")) {
                    //一条
                    adapter.remove(temp);
                } else {
                    list.add(temp);
                }
            }
        }

        data = list;
        adapter.notifyDataSetInvalidated();
    }

    @Deprecated
    private void reCheckItem() {
        if (data.size() > 0 && ll_bottom.getVisibility() == View.GONE) {
            for (JSONObject item : data) {
                item.put("showCheckIcon", false);
            }
        }
    }

    /**
     * Starts again from page 1 with the current filter. It re-enables load-more, cancels any list
     * request still pending, empties the adapter and closes edit mode by hiding the bottom bar.
     */
    @Receiver
    public void refresh() {
        pageNum = 1;
        refreshLy.setCanLoadMore(true);
        // Cancelling keeps a late response for an earlier filter or page from reaching the success
        // handler after this reload.
        if (mCall != null) {
            mCall.cancel();
        }
        adapter.clear();
        getMessageList(true);

        allSelect = false;
        ll_bottom.setVisibility(View.GONE);
    }

    /**
     * Toggles the check on the row whose id matches, then sets select-all to true only if every
     * row ends up checked. For example, with three rows of which two are checked, toggling the
     * third makes isAll true and shows the selected drawable.
     */
    @Receiver
    public void refreshSelectData(String id) {
        Boolean isAll = true;
        List<JSONObject> temp = data;
        for (int i = 0; i < data.size(); i++) {
            JSONObject item = data.get(i);
            int value = item.getInteger("id");
            Boolean showCheckIcon = item.getBoolean("showCheckIcon");
            if (value == Integer.parseInt(id)) {
                temp.get(i).put("showCheckIcon", !showCheckIcon);
            }
            if (!temp.get(i).getBoolean("showCheckIcon")) {
                isAll = false;//全选标记
            }
        }
        img_select.setBackgroundResource(isAll ? R.drawable.selected : R.drawable.select);

        data = temp;
        adapter.notifyDataSetInvalidated();
        allSelect = isAll;
    }

    /*已读未读或者删除后刷新列表*/
    private void refreshMessageList() {
        JSONObject params = new JSONObject();
        params.put("userId", Util.userId);
        if (isRead != 2) {
            params.put("isRead", isRead);
        }
        params.put("pageSize", pageSize);
        // pageNum is reset to 1 here, so a later loadMore continues from page 2.
        pageNum = 1;
        params.put("pageNum", pageNum);
        mCall = NetworkUtil.getNetworkAPI().selectMessageList(NetworkHelper.getInstance().getRequestBodyJSONObject(params));
        mCall.enqueue(new BaseBack<List<MessageResponseBean>>() {
            @Override
            protected void onSuccess(List<MessageResponseBean> list) {
                data = new ArrayList<>();
                JSONArray temp = ListUtil.getJSONArray(list);
                for (int i = 0; i < temp.size(); i++) {
                    JSONObject obj = temp.getJSONObject(i);
                    if (ll_bottom.getVisibility() == View.GONE) {
                        obj.put("showCheckBtn", false);
                    } else {
                        obj.put("showCheckBtn", true);
                    }
                    obj.put("showCheckIcon", false);
                    data.add(obj);
                }

                adapter.clear();
                adapter.addAll(data);
            }

            @Override
            protected void onNoData(int type, String desc) {
                refreshLy.setCanLoadMore(false);
                if ("无可查询数据".equals(desc)) {
                    adapter.clear();
                    data = new ArrayList<>();
                    //list没有数据则关闭
                    ll_bottom.setVisibility(View.GONE);
                } else {
                    super.onNoData(type, desc);
                }
            }

            @Override
            protected void onFailed(int type, String desc) {
                super.onFailed(type, desc);
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                refreshLy.finishRefresh();
                refreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Each handled tab hides the right-side text, shows the icon, sets isRead (0 unread, 1 read, 2
     * all) and calls refresh, which also closes edit mode.
     */
    private View.OnClickListener onTabPress = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            rightTv.setVisibility(View.GONE);
            rightImg.setVisibility(View.VISIBLE);
            String id = view.getTag().toString();
            switch (id) {
                case "UnRead":
                    isRead = 0;
                    refresh();
                    break;
                case "Read":
                    isRead = 1;
                    refresh();
                    break;
                case "All":
                    isRead = 2;
                    refresh();
                    break;
            }
        }
    };

    private void changeBottomLyStatus(final boolean show) {

    }

}

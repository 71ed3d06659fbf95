/*
 * Lists transaction details for one month, 20 rows at a time, in a pull-to-refresh list. The
 * selected month (monthAll, "yyyy-MM") starts as the current month and can be changed through a
 * month picker limited to the past year. Choosing a month or pulling down resets to page 1,
 * cancels the pending call, clears the adapter and fetches again, while load-more bumps pageNum
 * and appends. Every request also sends the static Util.userId and the channel set in onBindData.
 */
package com.brarara.driver.user;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.modal.SelMonthModal;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.widget.RefreshAdapter;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.util.DateUtil;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * <功能描述> 交易明细页面
 *
 */
@ID(R.layout.activity_transaction)
public class TransactionActivity extends MyBaseActivity implements Binder {

	public static int count = 0;

	@ID(R.id.backBn)
	private TouchableOpacity backBt;
	@ID(R.id.monthLy)
	private RelativeLayout monthLy;
	@ID(R.id.listLy)
	private ListView listLy;
	@ID(R.id.monthXt)
	private TextView monthXt;
	@ID(R.id.refreshLy)
	private PullToRefreshLayout refreshLy;
	private RefreshAdapter adapter;
	private SelMonthModal allMonthModal;

	/**
	 * 1-based page index, which refresh resets and loadMore increments.
	 */
	private int pageNum = 1;
	private int pageSize = 20;

	private String monthCurrent;  //当前月份
	private String changeChannel = null; //交易类型
	/**
	 * Kept so refresh can cancel a request still in flight before clearing the list.
	 */
	private Call<BaseResponse<List<TransactionDetailResponseBean>>> mCall;
	private String monthAll;

	@Override
	public void onBindCreate() {
		super.onBindCreate();
		adapter = new RefreshAdapter(this, R.id.listLy, new ArrayList(), TransactionItem.class);
		listLy.setAdapter(adapter);
	}

	@Override
	public void onBindData() {
		// Both start as the current month, and the label reads "本月" only while they are equal.
		monthAll = monthCurrent = DateUtil.format(new Date(),"yyyy-MM");
		changeChannel = "打款";
		initDialog();
		getList();
	}

	@Override
	public void onBindListener() {
		refreshLy.setRefreshListener(new BaseRefreshListener() {
			@Override
			public void refresh() {
				TransactionActivity.this.refresh();
			}

			@Override
			public void loadMore() {
				pageNum++;
				getList();
			}
		});

		backBt.setOnPress(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		monthLy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				allMonthModal.show();
			}
		});
	}

	private void initDialog() {
		Calendar instance = Calendar.getInstance();
		int year = instance.get(Calendar.YEAR);
		int month = instance.get(Calendar.MONTH) + 1;
		// The picker spans the same month one year back up to this month, for example month 3 of
		// year Y-1 through month 3 of Y, and opens on the current month.
		allMonthModal = new SelMonthModal(this, year - 1, month, year, month);
		allMonthModal.setDate(year, month);
		allMonthModal.setOkClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				allMonthModal.close();
				monthAll = allMonthModal.getMonth();
				monthXt.setText(monthAll.equals(monthCurrent) ? "本月" : monthAll);
				pageNum = 1;
				refresh();
			}
		});
	}

	/**
	 * Load-more is re-enabled because any failure turns it off, and the cancel stops a stale page
	 * from being appended after the clear.
	 */
	public void refresh() {
		pageNum = 1;
		refreshLy.setCanLoadMore(true);

		if (mCall != null) {
			mCall.cancel();
		}
		adapter.clear();
		getList();
	}

	private void getList() {
		monthXt.setText(monthAll.equals(monthCurrent) ? "本月" : monthAll);
		getServerData(monthAll);
	}

	private void getServerData(String createTime) {
		Map<String, String> params = new HashMap<>();
		params.put("pageNum", String.valueOf(pageNum));
		params.put("pageSize", String.valueOf(pageSize));
		params.put("userId", Util.userId);
		params.put("changeChannel", changeChannel);
		// The server gets the first day of the month, so "YYYY-MM" becomes "YYYY-MM-01".
		params.put("createTime", createTime + "-01");
		mCall = NetworkUtil.getNetworkAPI(false).selectTransactionList(NetworkHelper.getInstance().getRequestBody(params));
		mCall.enqueue(new ResponseBack<List<TransactionDetailResponseBean>>() {

			@Override
			protected void onSuccess(List<TransactionDetailResponseBean> result) {
				refreshLy.showView(0);
				// Util.formatList takes a JSONObject, so the list is first wrapped under the key
				// "data", and the resulting rows are appended to those already shown.
				JSONObject data = new JSONObject();
				data.put("data",result);
				adapter.addAll(Util.formatList(data));
			}

			@Override
			protected void onFailed(int code, String msg) {
				// Any failure stops further load-more until the next refresh.
				refreshLy.setCanLoadMore(false);
				if (adapter != null) {
					// View 2 is shown only for code 400 while the list is still empty, so a
					// failing later page leaves the loaded rows visible.
					if (code == 400 & adapter.getCount() == 0) {
						refreshLy.showView(2);
					}
				} else {
					refreshLy.showView(2);
				}
			}

			@Override
			protected void onComplete() {
				super.onComplete();
				// Stops both the refresh and the load-more indicators, whichever action started
				// the request.
				refreshLy.finishRefresh();
				refreshLy.finishLoadMore();
			}
		});
	}
}

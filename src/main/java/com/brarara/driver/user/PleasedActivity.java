/*
 * Shows the feedback statistics screen. On data binding it posts a request with id 1 and hands the
 * returned JSON to a Check instance, which fills every view that carries a @Value key. It then
 * writes the period label and appends percent signs. The back button only finishes the activity.
 */
package com.brarara.driver.user;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.network.BaseFastBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.ralsafen.android.ID;
import com.ralsafen.android.check.Check;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.widget.TouchableOpacity;

/**
 * <功能描述> 满意度统计页面
 *
 */
@ID(R.layout.activity_pleased)
public class PleasedActivity extends Activity implements Binder {

	@ID(R.id.backBn)
	private TouchableOpacity backBn;
	@ID(R.id.feedCount)
	@Value("feedCount")
	private TextView feedCount;
	@ID(R.id.feedComplete)
	@Value("feedComplete")
	private TextView feedComplete;
	/**
	 * Shows completePercentage despite the field name, and the next view shows goodPercentage.
	 */
	@ID(R.id.feedComplete_perfent1)
	@Value("completePercentage")
	private TextView feedComplete_perfent1;
	@ID(R.id.feedComplete_perfent2)
	@Value("goodPercentage")
	private TextView feedComplete_perfent2;
	@ID(R.id.feedCountPhone)
	@Value("feedCountPhone")
	private TextView feedCountPhone;
	@ID(R.id.feedCountEmail)   //邮件
	@Value("feedCountEmail")
	private TextView feedCountEmail;
	@ID(R.id.feedCountGoods)
	@Value("feedCountGoods")
	private TextView feedCountGoods;
	@ID(R.id.feedCountService)
	@Value("feedCountService")
	private TextView feedCountService;
	@ID(R.id.feedCountFau)   //故障
	@Value("feedCountFau")
	private TextView feedCountFau;
	@ID(R.id.feedCountOther)
	@Value("feedCountOther")
	private TextView feedCountOther;
	@ID(R.id.feedCountDriver)
	@Value("feedCountDriver")
	private TextView feedCountDriver;
	@ID(R.id.feedCountFun)
	@Value("feedCountFun")
	private TextView feedCountFun;
	@ID(R.id.feedPercentageFun)
	@Value("feedPercentageFun")
	private TextView feedPercentageFun;
	@ID(R.id.feedPercentageFau)    //故障
	@Value("feedPercentageFau")
	private TextView feedPercentageFau;
	@ID(R.id.feedPercentageService)
	@Value("feedPercentageService")
	private TextView feedPercentageService;
	@ID(R.id.feedPercentageOther)
	@Value("feedPercentageOther")
	private TextView feedPercentageOther;
	@ID(R.id.useFeed)
	@Value("useFeed")
	private TextView useFeed;
	@ID(R.id.dateTx)
	private TextView dateTx;
	private Check check;

	@Override
	public void onBindCreate() {

	}

	@Override
	public void onBindData() {
		// Check is built here with the activity, before the request is sent, so it exists when the
		// callback below uses it.
		check = new Check(this);
		JSONObject jsonObject = new JSONObject();
		// Only statistics record 1 is requested.
		jsonObject.put("id",1);
		NetworkUtil.getNetworkAPI()
				.selectFeedStatistics(NetworkHelper.getInstance().getRequestBodyJSONObject(jsonObject)).enqueue(new BaseFastBack<PleaseResponseBean>() {
			@Override
			protected void onSuccess(JSONObject result) {
				// Must run before the percent checks below, since they read the text that setData
				// has just written.
				check.setData(result);
				// A key missing from the result comes back null from fastjson's getString and is
				// concatenated as the text "null".
				dateTx.setText("统计周期："+result.getString("startDate")+ "——" +result.getString("endDate"));
				//满意度加百分比号
				if(!TextUtils.isEmpty(feedComplete_perfent1.getText().toString())) {
					feedComplete_perfent1.setText(feedComplete_perfent1.getText() + "%");
				}
				if(!TextUtils.isEmpty(feedComplete_perfent2.getText().toString())) {
					feedComplete_perfent2.setText(feedComplete_perfent2.getText() + "%");
				}
				if(!TextUtils.isEmpty(feedPercentageFun.getText().toString())) {
					feedPercentageFun.setText(feedPercentageFun.getText() + "%");
				}
				if(!TextUtils.isEmpty(feedPercentageService.getText().toString())) {
					feedPercentageService.setText(feedPercentageService.getText() + "%");
				}
				if(!TextUtils.isEmpty(feedPercentageFau.getText().toString())) {
					feedPercentageFau.setText(feedPercentageFau.getText() + "%");
				}
				if(!TextUtils.isEmpty(feedPercentageOther.getText().toString())) {
					feedPercentageOther.setText(feedPercentageOther.getText() + "%");
				}
			}
		});
	}

	@Override
	public void onBindListener() {
		// The back button just finishes the screen.
		backBn.setOnPress(v -> finish());
	}
}

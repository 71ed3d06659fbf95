/*
 * Hub screen that, on binding, requests the first page of image entries and remembers the first
 * entry's name and address. Its buttons open the process screen, the satisfaction statistics, or
 * AgreementsActivity in one of three modes chosen by the TYPE extra. The image mode opens only
 * once a successful request has left a non-empty address.
 */
package com.brarara.driver.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.brarara.driver.R;
import com.brarara.driver.login.AgreementsActivity;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.ImgSelectInfoResponse;
import com.brarara.driver.util.T;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * <功能描述> 宣宣传表页面
 *
 */
@ID(R.layout.activity_publicity)
public class PublicityActivity extends Activity implements Binder {

	@ID(R.id.backBn)
	private TouchableOpacity backBn;
	@ID(R.id.methodBn)
	private TouchableOpacity methodBn;
	@ID(R.id.feedbackBn)
	private TouchableOpacity feedbackBn;   //满意度统计
	@ID(R.id.privateBtn)
	private TouchableOpacity privateBtn;
	@ID(R.id.platfromBtn)
	private TouchableOpacity platfromBtn;
	@ID(R.id.tv_persion_point)
	private TextView tv_persion_point;
	@ID(R.id.to_persion_ponit)
	private TouchableOpacity to_persion_ponit;

	private Call<BaseResponse<List<ImgSelectInfoResponse>>> mCall;
	/**
	 * Null until the request succeeds with a non-empty list, and the image button checks it before
	 * use.
	 */
	private String imgUrl;

	@Override
	public void onBindCreate() {

	}

	@Override
	public void onBindData() {
		getDriverInfo();
	}

	private void getDriverInfo() {
		HashMap<String, String> hashMap = new HashMap<>();
		// Only page 1 is asked for, and only its first entry is used.
		hashMap.put("pageNum", "1");
		mCall = NetworkUtil.getNetworkAPI().getImgSelect(NetworkHelper.getInstance().getRequestBody(hashMap));
		mCall.enqueue(new BaseBack<List<ImgSelectInfoResponse>>() {
			@Override
			protected void onSuccess(List<ImgSelectInfoResponse> result) {
				// Guards against a null or empty list so get(0) cannot throw, and on an empty
				// result the label and imgUrl stay unchanged.
				if (checkList(result)){
					tv_persion_point.setText(result.get(0).getImageName());
					imgUrl = result.get(0).getImageAddress();
				}
			}
		});
	}

	/**
	 * True only for a non-null collection with at least one element.
	 */
	protected boolean checkList(Collection list) {
		return list != null && list.size() > 0;
	}

	@Override
	public void onBindListener() {
		backBn.setOnPress(v -> finish());

		methodBn.setOnPress(v -> startActivity(new Intent(PublicityActivity.this, ProcessActivity.class)));

		//满意度统计
		feedbackBn.setOnPress(v -> startActivity(new Intent(PublicityActivity.this, PleasedActivity.class)));

		//平台规范使用书
		platfromBtn.setOnPress(v -> {
			Intent intent = new Intent(PublicityActivity.this,AgreementsActivity.class);
			// TYPE picks which content AgreementsActivity shows, here the platform rules text.
			intent.putExtra("TYPE",AgreementsActivity.TYPE_PLATFROM);
			startActivity(intent);

		});
		//隐私声明
		privateBtn.setOnPress(v -> {
			Intent intent = new Intent(PublicityActivity.this,AgreementsActivity.class);
			intent.putExtra("TYPE",AgreementsActivity.TYPE_PRIVATE);
			startActivity(intent);
		});

		//我的个隐
		to_persion_ponit.setOnPress(v -> {
			// Covers a request still in flight or one that failed (imgUrl null), as well as an
			// empty address, by showing a toast instead of opening the page.
			if (TextUtils.isEmpty(imgUrl)) {
				T.show("图片地址不存在");
				return;
			}
			Intent intent = new Intent(PublicityActivity.this,AgreementsActivity.class);
			intent.putExtra("TYPE",AgreementsActivity.TYPE_IMG);
			intent.putExtra("IMG_URL",imgUrl);
			// Passes the label text as PAGE_NAME, and that text is the image name once the request
			// has succeeded.
			intent.putExtra("PAGE_NAME",tv_persion_point.getText().toString());
			startActivity(intent);
		});
	}
}

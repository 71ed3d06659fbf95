/*
 * Static disposal-process screen whose only behaviour is a back button that finishes the activity.
 */
package com.brarara.driver.user;

import android.app.Activity;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

/**
 * <功能描述> 处置流程页面
 *
 */
@ID(R.layout.activity_process)
public class ProcessActivity extends Activity implements Binder {

	@ID(R.id.backBn)
	private TouchableOpacity backBn;

	@Override
	public void onBindCreate() {

	}

	/**
	 * Nothing is loaded, and the layout alone supplies the content.
	 */
	@Override
	public void onBindData() {

	}

	@Override
	public void onBindListener() {
		backBn.setOnPress(v -> finish());
	}
}

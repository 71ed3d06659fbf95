/*
 * Settings screen backed by the private "Login" preferences file. It shows the installed version
 * name and toggles the new-message alert flag, which lives both in that file and in the static
 * Util.newMsgAlert. It also opens phone change, password reset, about-us and the upgrade check.
 * Logging out wipes the file, blanks Util.userId and restarts at the login screen in a fresh task,
 * and on destroy the screen posts a close event naming RegistNewActivity.
 */
package com.brarara.driver.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.app.activity.LoginNewActivity;
import com.brarara.driver.app.activity.RegistNewActivity;
import com.brarara.driver.util.Event;
import com.brarara.driver.widget.UserItem;
import com.tencent.bugly.beta.Beta;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

import org.greenrobot.eventbus.EventBus;

/**
 * <功能描述> 设置
 */
@ID(R.layout.activity_setting)
public class SettingActivity extends MyBaseActivity implements Binder {

	@ID(R.id.versionLy)
	private RelativeLayout versionLy;
	@ID(R.id.msgLy)
	private RelativeLayout msgLy;
	@ID(R.id.passwordItem)
	private UserItem passwordItem;
	@ID(R.id.modifyPhoneItem)
	private UserItem modifyPhoneItem;
	@ID(R.id.switchIm)
	private ImageView switchIm;
	@ID(R.id.arrowVersionIm)
	private ImageView arrowIm;
	@ID(R.id.backBn)
	private TouchableOpacity backBn;
	@ID(R.id.loginoutXt)
	private TextView loginoutXt;
	@ID(R.id.versionXt)
	private TextView versionXt;
	@ID(R.id.usItem)
	private UserItem useItem;

	@ID(R.id.updateItem)
	private UserItem updateItem;
	private SharedPreferences sharedPreferences;

	private String version;
	private int versionCode;

	@Override
	public void onBindCreate() {
		// The toggle and logout handlers both write to this file.
		sharedPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE);
	}

	@Override
	public void onBindData() {
		// The icon reflects the in-memory flag, not a fresh read of the file.
		switchIm.setBackgroundResource(Util.newMsgAlert ? R.drawable.msg_open : R.drawable.msg_close);
		setVersion();
	}

	@Override
	public void onBindListener() {
		modifyPhoneItem.setClick(v -> {
			startActivity(new Intent(this, ChangePhoneActivity.class));
		});


		passwordItem.setClick(v -> {
			// Reuses the registration screen in forget-password mode with IS_MODIF_PASS set to
			// true, and SINGLE_TOP keeps an instance already on top from being stacked a second
			// time.
			Intent intent = new Intent(this, RegistNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//指定当前Activity的加载模式为SingleTop
			intent.putExtra("TYPE", RegistNewActivity.TYPE_FORGET);
			intent.putExtra("IS_MODIF_PASS", true);
			startActivity(intent);
		});

		switchIm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stores the inverse of the current flag with a synchronous commit, then reads it
				// back so the static flag and the file agree. If the flag was true, both become
				// false and the icon switches to msg_close.
				sharedPreferences.edit().putBoolean("newMsg", !Util.newMsgAlert).commit();
				Util.newMsgAlert = sharedPreferences.getBoolean("newMsg", true);
				switchIm.setBackgroundResource(Util.newMsgAlert ? R.drawable.msg_open : R.drawable.msg_close);
			}
		});
		backBn.setOnPress(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		loginoutXt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears every key in the file, newMsg included, while Util.newMsgAlert keeps its
				// current value in memory.
				sharedPreferences.edit().clear().commit();
				Util.userId = "";

				// NEW_TASK with CLEAR_TASK drops the whole back stack, so pressing Back on the
				// login screen cannot return here.
				Intent intent = new Intent(SettingActivity.this, LoginNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
			}
		});

		useItem.setClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));
			}
		});

		updateItem.setClick(v -> {
			//立即检查更新
			Beta.checkAppUpgrade();
		});
	}

	/**
	 * 设置版本信息
	 */
	private void setVersion() {
		PackageManager packageManager = getPackageManager();
		PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			version = packageInfo.versionName;
			versionCode = packageInfo.versionCode;
			versionXt.setText(version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		versionXt.setText(version);
		// The version arrow is hidden whatever the outcome.
		arrowIm.setVisibility(View.GONE);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().post(new Event.CloseSelfEvent("RegistNewActivity"));
	}

}

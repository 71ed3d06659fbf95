/*
 * Shows a first-run consent panel with two tappable agreement links, or skips straight to startup
 * once consent has been stored. Startup asks for runtime permissions on API 23 and up, then sends
 * the saved login token to the server to be checked. A missing or rejected token opens the login
 * screen. A refreshed token leads, after a half-second delay, to the main screen, with saved user
 * fields copied into static Util fields. The integer "SHOW_PRIVACY_POLICY_FLAG" and the "Login"
 * preferences file are the state kept between launches.
 */
package com.brarara.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.master.permissionhelper.PermissionHelper;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.app.activity.LoginNewActivity;
import com.brarara.driver.login.AgreementsActivity;
import com.brarara.driver.login.LoginResponseBean;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.callback.ResponseBack;
import com.brarara.driver.util.CommonUtil;
import com.brarara.driver.util.DataHelper;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.util.AppManager;

import java.util.HashMap;
import java.util.List;

@ID(R.layout.activity_launcher)
public class LauncherActivity extends MyBaseActivity implements Binder {

    @ID(R.id.im)
    private ImageView im;
    @ID(R.id.xt)
    private TextView xt;

    @ID(R.id.flPrivacy)
    private FrameLayout flPrivacy;
    @ID(R.id.tvContent)
    private TextView tvContent;
    @ID(R.id.tvCancel)
    private TextView tvCancel;
    @ID(R.id.tvOk)
    private TextView tvOk;
    private PermissionHelper permissionHelper;
    private Handler handler = new Handler();


    @Override
    public void onBindCreate() {
        Util.initCheckStatus();
    }

    @Override
    public void onBindListener() {
        // Writing 0 here is the only place the flag is cleared, so onBindData skips the panel on
        // every later launch. The application's lazyInit is called only after consent, and startup
        // then continues as it would without the panel.
        tvOk.setOnClickListener(v -> {
            DataHelper.setIntergerSF(LauncherActivity.this,"SHOW_PRIVACY_POLICY_FLAG",0);
            MyApplication.getInstance().lazyInit();
            init();
        });
        // Declining closes the launcher without starting any other screen, so nothing past the
        // panel runs until the user agrees.
        tvCancel.setOnClickListener(v -> finish());
    }

    @Override
    public void onBindData() {
        xt.getPaint().setFakeBoldText(true);
        // Any value other than 0 shows the consent panel instead of continuing startup.
        int p = DataHelper.getIntergerSF(this,"SHOW_PRIVACY_POLICY_FLAG");
        if(p != 0){
            initPrivacyPolicyViews();
        }else{
            init();
        }
    }

    /**
     * Builds the consent text by appending to tvContent in order, so the append order is the
     * reading order. Calling it twice would duplicate the text, because append never clears what
     * is already there.
     */
    private void initPrivacyPolicyViews() {
        flPrivacy.setVisibility(View.VISIBLE);
        tvContent.append("欢迎使用魔之运司机版！我们将通过");
        SpannableString s1 = new SpannableString("《魔之运平台司机服务协议》");
        // The span covers the whole title, from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text appended next to it from becoming part of the link.
        s1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LauncherActivity.this, AgreementsActivity.class);
                intent.putExtra("TYPE", AgreementsActivity.TYPE_PLATFROM);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling, including the underline, and the next
                // line then overrides only the color with the theme color.
                super.updateDrawState(ds);
                ds.setColor(CommonUtil.getColor(R.color.theme));
            }
        }, 0, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(s1);
        tvContent.append("和");
        SpannableString s2 = new SpannableString("《隐私协议》");
        s2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LauncherActivity.this, AgreementsActivity.class);
                // The "TYPE" extra selects which agreement AgreementsActivity shows; the first
                // link passes TYPE_PLATFROM and this one passes TYPE_PRIVATE.
                intent.putExtra("TYPE", AgreementsActivity.TYPE_PRIVATE);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtil.getColor(R.color.theme));
            }
        }, 0, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(s2);
        tvContent.append("，帮助你了解我们为你提供的服务，及收集、处理个人信息的方式。\n" +
                "点击“同意”按钮代表你已同意前述协议及以下约定。\n" +
                "1. 在仅浏览时，我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如网络设备硬件地址、日志信息，用于识别设备。进行信息推送和安全风控，并申请存储权限，用于下载及缓存相关文件。\n" +
                "2. 我们可能申请相机权限，用于用户扫码接单。\n" +
                "3. 上述权限以及摄像头、相册、存储空间、等敏感权限均不会默认或强制开启收集信息。\n" +
                "4. 为实现分享、第三方登录、参加相关活动、综合统计分析等目的所必需的，我们可能会调用剪切板并使用与功能相关的最小必要信息（口令、链接、统计参数等）。");
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans, so
        // neither agreement link would open.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void init() {
        // Below API 23 (M), permissions are granted at install time, so the request is skipped and
        // startup goes straight to initData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.ACCESS_BACKGROUND_LOCATION)
                    .permission(Permission.READ_PHONE_STATE)
                    .permission(Permission.CAMERA)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // Startup continues even when isAll is false, so a partial grant does
                            // not block the launch.
                            initData();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // On a permanent denial the user is sent to the settings page and
                            // initData is not called, so the launcher stays open. Any other denial
                            // still lets startup continue.
                            if (quick) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(LauncherActivity.this, denied);
                            } else {
                                initData();
                            }
                        }
                    });
        } else {
            initData();
        }
    }

    private void initData() {
        checkUpdateToken();
    }

    private void checkUpdateToken() {
        // The preferences are opened through AppManager's current activity, while jumpPage opens
        // the same "Login" file through this activity.
        SharedPreferences sharedPreferences = AppManager.getAppManager().currentActivity().getSharedPreferences("Login", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("token", "");
        // With no saved token there is no network call. Login opens and finish removes the
        // launcher, so Back does not return to it.
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginNewActivity.class));
            finish();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // The token goes into the request body as a one-entry map, and on success the server's
        // token replaces the stored one.
        NetworkUtil.getNetworkAPI().checkUpdateToken(NetworkHelper.getInstance().getRequestBody(params))
                .enqueue(new ResponseBack<LoginResponseBean>() {
                    @Override
                    protected void onSuccess(LoginResponseBean loginResponseBean) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("token",  loginResponseBean.getToken());
                        // commit writes synchronously, so the new token is saved before the
                        // delayed jump reads the same preferences.
                        editor.commit();
                        jumpPage();
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        // Any failure, after the base class handling, sends the user to login,
                        // because the stored token can no longer be trusted.
                        super.onFailed(code, message);
                        startActivity(new Intent(LauncherActivity.this, LoginNewActivity.class));
                        finish();
                    }
                });
    }

    private void jumpPage() {
        // After 500 ms the next screen is chosen. Both branches end in finish, so the launcher is
        // never left in the back stack.
        handler.postDelayed(() -> {
            SharedPreferences preferences = getSharedPreferences("Login", Context.MODE_PRIVATE);
            // A valid token but an empty or absent "userid" still means no usable session, so
            // login opens.
            if ("".equals(preferences.getString("userid", ""))) {
                startActivity(new Intent(LauncherActivity.this, LoginNewActivity.class));
            } else {
                Util.userId = preferences.getString("userid", "");
                Util.platformId = preferences.getString("platformId", "");
                Util.userPhone = preferences.getString("phone", "");
                Util.userName = preferences.getString("name", "");
                // The defaults apply when a key is missing: message alerts on (true), isChecked 0,
                // authStatus "1", isAutoSign "0".
                Util.newMsgAlert = preferences.getBoolean("newMsg", true);
                Util.isChecked = preferences.getInt("isChecked", 0);
                Util.authStatus = preferences.getString("authStatus", "1");
                Util.isAutoSign = preferences.getString("isAutoSign", "0");
                startActivity(new Intent(LauncherActivity.this, MainActivity.class));
            }
            finish();
        }, 500);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}

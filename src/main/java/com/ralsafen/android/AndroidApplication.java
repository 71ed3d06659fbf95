/*
 * The application entry point. It records the display metrics and the instance in static fields,
 * then hooks into every activity's lifecycle. When an activity annotated with a layout ID is
 * created, it gets its content view, field binding, receiver registration and status bar setup.
 * Cached user values are then reloaded and any Binder or Binder2 hooks run. When an activity is
 * destroyed, it is removed from the activity stack and its receiver is unregistered. Third-party
 * services start in lazyInit, which onCreate calls only when the privacy flag reads 0.
 */
package com.ralsafen.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.hdgq.locationlib.LocationOpenApi;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.network.HttpLogUtil;
import com.brarara.driver.order.SendCredLocationActivity;
import com.brarara.driver.util.DataHelper;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.Binder2;
import com.ralsafen.android.util.AppManager;
import com.ralsafen.android.util.StatusBarUtil;
import com.ralsafen.android.util.console;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AndroidApplication extends Application {
    /**
     * Sizes in pixels and the density scale come from the display metrics at startup; for example,
     * a width of 1080 at density 3.0 is 360 dp.
     */
    public static float screen_width, screen_height, density;
    public static String packageName;
    public static AndroidApplication appInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // An empty builder installs a VM policy with no checks, replacing any policy already
            // in place.
            StrictMode.setVmPolicy(builder.build());
        }

        HttpLogUtil.init();

        packageName = getPackageName();
        appInstance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screen_width = metrics.widthPixels;
        screen_height = metrics.heightPixels;
        density = metrics.density;

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
                Class target = activity.getClass();
                ID id = (ID) target.getAnnotation(ID.class);
                if (id != null) {
                    // The layout is set before autowiring because field binding looks views up in
                    // the content view; without it, annotated view fields would stay null.
                    activity.setContentView(id.value());
                    ViewAutowired.autowired(activity);
                    StatusBarUtil.setActionBar(activity);
                }
                // Called for every activity, annotated or not, before the Binder hooks run.
                Util.initPlatformId();  // 保存接口所使用的平台id
                Util.initUserId();
                Util.initIsChecked();
                Util.initIsMotorcade();   // 我是否是车队
                Util.initYHMC();   // 我的用户名
                Util.initAuthStatus();   // 认证状态
                Util.initIsAutoSign();  // 获取是否是自动签发
                Util.initUserName();
                if (activity instanceof Binder) {
                    Binder component = (Binder) activity;
                    // Binder hooks run in a fixed order (create, then data, then listeners), after
                    // the content view and fields are ready.
                    component.onBindCreate();
                    component.onBindData();
                    component.onBindListener();
                }
                if (activity instanceof Binder2) {
                    Binder2 component = (Binder2) activity;
                    component.onBindCreate(savedInstanceState);
                }
                if(activity instanceof SendCredLocationActivity){
                }else {
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                console.log("onActivityDestroyed", activity);
                AppManager.getAppManager().removeActivity(activity);
                // Does nothing for activities that never registered a receiver, such as those
                // without a layout ID.
                ViewAutowired.unregisterReceiver(activity);
            }
        });
        // Unless the stored flag reads 0, the location, storage, crash and upgrade services are
        // not initialized here.
        if (DataHelper.getIntergerSF(this, "SHOW_PRIVACY_POLICY_FLAG") == 0) {
            lazyInit();
        }
    }

    private void initUpload() {
        try {
            // Any exception from the location library is swallowed, so the rest of lazyInit still
            // runs.
            LocationOpenApi.init(appInstance);
            LogUtils.e("ceshidddd+init");
        } catch (Exception e) {
        }

    }


    public void lazyInit() {
        /**
         * 位置初始化
         */
        initUpload();
        //初始化mmkv
        MMKV.initialize(this);

        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash reports upload only from the process whose name equals the package name, or when
        // the process name cannot be read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        /**
         * 自动更新配置
         */
        // true:app启动自动检查更新 false:不会自动检查更新,需要手动检查
        Beta.autoCheckUpgrade = true;
        Beta.enableHotfix = false;   //是否开启热更新能力
        // 设置自定义升级对话框UI布局
        Beta.upgradeDialogLayoutId = R.layout.dialog_upgrade;
        // Only MainActivity may show the upgrade dialog.
        Beta.canShowUpgradeActs.add(MainActivity.class);
        //自动更新关闭WIFI下自动下载
        Beta.autoDownloadOnWifi = false;
        //设置是否显示apk信息
        Beta.canShowApkInfo = true;
        //自动更新设置是否显示通知
        Beta.enableNotification = true;
        /**
         *  bugly错误上报工具
         */
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * 获取进程名
     **/
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // For pid 1234 this reads /proc/1234/cmdline. Its first line holds the process name
            // followed by NUL bytes, which String.trim removes because they count as whitespace.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only when reading fails; the caller treats null like the main process.
        return null;
    }
}

// Stands in for Bugly (com.tencent.bugly), whose SDK reaches its maker's servers: keeps what init is given; nothing is sent.
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public final class Bugly {
    public static Context applicationContext;
    public static String appId;
    public static boolean isDebug;
    public static CrashReport.UserStrategy strategy;

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean isDebug, CrashReport.UserStrategy strategy) {
        Bugly.applicationContext = context.getApplicationContext();
        Bugly.appId = appId;
        Bugly.isDebug = isDebug;
        Bugly.strategy = strategy;
    }
}

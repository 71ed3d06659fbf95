// Stands in for Bugly's upgrade service Beta (com.tencent.bugly.beta): keeps the upgrade settings; no upgrade is ever waiting.
package com.tencent.bugly.beta;

import android.widget.Toast;

import com.tencent.bugly.Bugly;

import java.util.ArrayList;
import java.util.List;

public final class Beta {
    public static boolean autoCheckUpgrade = true;
    public static boolean enableHotfix;
    public static int upgradeDialogLayoutId;
    public static List<Class> canShowUpgradeActs = new ArrayList<>();
    public static boolean autoDownloadOnWifi;
    public static boolean canShowApkInfo = true;
    public static boolean enableNotification = true;

    private Beta() {
    }

    /** A check asked for by the user: there is no newer version to offer. */
    public static void checkAppUpgrade() {
        Toast.makeText(Bugly.applicationContext, "已是最新版本", Toast.LENGTH_SHORT).show();
    }
}

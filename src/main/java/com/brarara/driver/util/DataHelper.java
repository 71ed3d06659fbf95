package com.brarara.driver.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarara.driver.network.response.SDKResponse;

/**
 * Small settings kept in the "DataHelper" SharedPreferences file.
 */
public class DataHelper {
    private static final String SP_NAME = "DataHelper";
    // A key never set reads as this, not 0, so the privacy panel shows on first launch.
    private static final int UNSET = -1;

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static int getIntergerSF(Context context, String key) {
        return sp(context).getInt(key, UNSET);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).commit();
    }

    /**
     * Keeps the SDK settings for packageName; true when they were written.
     */
    public static boolean saveDeviceData(Context context, String packageName, SDKResponse data) {
        return sp(context).edit()
                .putString(packageName + ".appSecurity", data.getAppSecurity())
                .putString(packageName + ".appEnvironment", data.getAppEnvironment())
                .commit();
    }
}

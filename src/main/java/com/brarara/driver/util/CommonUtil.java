/*
 * Resource lookups through the static MyApplication.appInstance, so callers need no Context but
 * that instance must be non-null at call time. startActivity alone uses the Context it is given,
 * to start the named class with an explicit Intent.
 */
package com.brarara.driver.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.brarara.driver.activity.MyApplication;

public class CommonUtil {
    public static String getString(int id) {
        return MyApplication.appInstance.getResources().getString(id);
    }

    public static int getDimens(int id) {
        return MyApplication.appInstance.getResources().getDimensionPixelSize(id);
    }

    public static int getColor(int id) {
        return MyApplication.appInstance.getResources().getColor(id);
    }

    public static Drawable getDrawable(int id) {
        return MyApplication.appInstance.getResources().getDrawable(id);
    }

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static String[] getStringArray(int id) {
        return MyApplication.appInstance.getResources().getStringArray(id);
    }
}

/*
 * Makes the activity's status bar translucent and colors it through a StatusBar view placed as the
 * first child of the layout root. Both setActionBar overloads work in the same order. They set
 * FLAG_TRANSLUCENT_STATUS, enable a SystemBarTintManager with a transparent tint and color the
 * StatusBar view. Above Android M they then clear the decor view's semi-transparent status bar
 * color by reflection, and last they pick light or dark icons. The Context overload takes the
 * color and icon choice as arguments. The Activity overload reads both from the StatusBar view and
 * returns early if there is none.
 */
package com.ralsafen.android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ralsafen.android.widget.StatusBar;

import java.lang.reflect.Field;

public class StatusBarUtil {

    public static void setActionBar(Context context, int color, boolean isBlack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(context, true);
        }
        // The context must be an Activity; any other Context throws ClassCastException here.
        Activity activity = (Activity) context;
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.TRANSPARENT);
        StatusBar status = getStatusBar(context);
        if (status != null) {
            status.setColor(color);
        }
        Window window = activity.getWindow();
        // The reflective write targets a hidden framework field; any failure, such as a missing
        // class or field, is swallowed and the window keeps its default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(window.getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
            }
        }
        // Both branches replace the whole system UI visibility value, so other flags set earlier
        // on the decor view are dropped; 0 means light icons.
        if (isBlack) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    public static void setActionBar(Activity activity) {
        StatusBar status = getStatusBar(activity);
        // Returning before any window change leaves activities without a StatusBar view untouched.
        if (status == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(activity, true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(Color.TRANSPARENT);
        // Reapplies the color the view read from its own attributes, where the other overload uses
        // the color passed in.
        status.setColor(status.getColor());
        boolean isBlack = status.isBlack();
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(window.getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {}
        }
        if (isBlack) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    /**
     * Only casts the Context to Activity and delegates.
     */
    private static StatusBar getStatusBar(Context context) {
        return getStatusBar((Activity)context);
    }

    /**
     * Walks content root, then the layout's root ViewGroup, then its first child. Gives null when
     * that child is not a StatusBar. Throws if the layout root is not a ViewGroup or the content
     * root has no child.
     */
    private static StatusBar getStatusBar(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        ViewGroup container = (ViewGroup) root.getChildAt(0);
        View view = container.getChildAt(0);
        if (view instanceof StatusBar) {
            return (StatusBar) view;
        }
        return null;
    }

    /**
     * 设置透明状态栏
     */
    public static void setTranslucentStatus(Context context, boolean on) {
        // on sets FLAG_TRANSLUCENT_STATUS with OR, and off clears it by AND with the complement,
        // leaving other window flags alone; setAttributes is what makes the window apply the
        // change.
        Activity activity = (Activity) context;
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}

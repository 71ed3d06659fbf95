/*
 * Shows toast messages from any thread: the toast runs on the main looper, either at once or by
 * posting it there.
 */
package com.brarara.driver.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ralsafen.android.AndroidApplication;

/**
 * Toasts over the app, with the Application as context; callable from any thread.
 */
public class T {
    /**
     * Bound to the main looper, so posted toasts run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        showShort(msg);
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        Runnable r = () -> Toast.makeText(AndroidApplication.appInstance, msg, duration).show();
        // On the main thread the toast shows at once; from any other thread it is posted and
        // appears after the caller has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }
}

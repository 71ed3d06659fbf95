package com.ralsafen.android.util;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The living activities, oldest first. AndroidApplication adds each on create and removes it on
 * destroy. Read from other threads (OkHttp), so the list is thread-safe.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final CopyOnWriteArrayList<Activity> activities = new CopyOnWriteArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The newest living activity, or null when there is none.
     */
    public Activity currentActivity() {
        Object[] all = activities.toArray();
        return all.length == 0 ? null : (Activity) all[all.length - 1];
    }
}

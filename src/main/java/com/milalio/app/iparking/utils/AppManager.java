/*
 * Keeps one process-wide list of open activities so callers can finish them by class, finish all
 * of them, or finish all but MainActivity. Activities join the list through add and leave it
 * through removeDestroyed. The finishing methods loop over a copy so the list can change inside
 * the loop.
 */
package com.milalio.app.iparking.utils;

import android.app.Activity;

import com.milalio.app.iparking.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动栈管理
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    /**
     * 结束并移除与给定活动同类的所有活动
     */
    public void remove(Activity activity) {
        for (Activity a : new ArrayList<>(activities)) {
            // Compares exact runtime classes, so subclasses of the given activity's class are not
            // matched.
            if (a.getClass() == activity.getClass()) {
                activities.remove(a);
                a.finish();
            }
        }
    }

    /**
     * 活动销毁时移出栈
     */
    public void removeDestroyed(Activity activity) {
        activities.remove(activity);
    }

    public void removeAll() {
        for (Activity a : new ArrayList<>(activities)) {
            a.finish();
        }
        activities.clear();
    }

    public void removeAllExceptMain() {
        for (Activity a : new ArrayList<>(activities)) {
            if (!(a instanceof MainActivity)) {
                activities.remove(a);
                a.finish();
            }
        }
    }
}

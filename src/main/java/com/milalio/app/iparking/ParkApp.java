/*
 * Initializes process-wide services once per process start: first the network manager, then a
 * greenDAO session on the local file iparking.db, then a counter of started activities kept up to
 * date by lifecycle callbacks. The session and the counter live in static fields, so any code can
 * read them through getDaoInstant and isCurrent without a Context.
 */
package com.milalio.app.iparking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.milalio.app.iparking.bean.DaoMaster;
import com.milalio.app.iparking.bean.DaoSession;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.NetWorkManager;

/**
 * 应用：网络与本地数据库的初始化，当前登录用户
 */
public class ParkApp extends Application {

    public static ResponseUserInfo.DataBean userInfo;
    private static DaoSession daoSession;
    /**
     * Counts activities between onStart and onStop; only the callbacks below change it, each start
     * adding one and each stop taking one away.
     */
    private static int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        NetWorkManager.getInstance().init();
        // getDaoInstant returns null until this line has run.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "iparking.db").getWritableDb()).newSession();
        startedActivities = 0;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }

    /**
     * 应用是否有已启动的界面
     */
    public static boolean isCurrent() {
        // Example: A starts (1), B starts (2), A stops (1) gives true; B stopping as well leaves 0
        // and gives false.
        return startedActivities > 0;
    }
}

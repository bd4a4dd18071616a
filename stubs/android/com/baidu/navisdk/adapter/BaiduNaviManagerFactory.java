// Stand-in for the Baidu navigation SDK's entry point: one manager of each kind.
package com.baidu.navisdk.adapter;

public class BaiduNaviManagerFactory {
    private static final IBaiduNaviManager NAVI = new IBaiduNaviManager();
    private static final IBNRoutePlanManager PLAN = new IBNRoutePlanManager();
    private static final IBNTTSManager TTS = new IBNTTSManager();
    private static final IBNRouteGuideManager GUIDE = new IBNRouteGuideManager(PLAN);

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return PLAN;
    }

    public static IBNTTSManager getTTSManager() {
        return TTS;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return GUIDE;
    }
}

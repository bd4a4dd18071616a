// Stand-in for the Baidu navigation route planner: checks the nodes, computes the route length
// (great-circle legs) and reports 1000 (start), 1002 (planned) and 8000 (ready to guide), or
// 1003 (failed), through the caller's handler.
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class IBNRoutePlanManager {
    List<BNRoutePlanNode> route = new ArrayList<>();
    double length;

    public boolean routeplanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle options, Handler handler) {
        handler.sendEmptyMessage(1000);
        boolean ok = nodes.size() >= 2;
        double total = 0;
        for (int i = 0; ok && i < nodes.size(); i++) {
            BNRoutePlanNode n = nodes.get(i);
            ok = n.latitude != 0 && n.longitude != 0 && Math.abs(n.latitude) <= 90 && Math.abs(n.longitude) <= 180;
            if (ok && i > 0) total += PlaceData.distance(point(nodes.get(i - 1)), point(n));
        }
        if (!ok) {
            handler.sendEmptyMessage(1003);
            return false;
        }
        route = new ArrayList<>(nodes);
        length = total;
        handler.sendEmptyMessage(1002);
        handler.sendEmptyMessage(8000);
        return true;
    }

    static LatLng point(BNRoutePlanNode n) {
        return new LatLng(n.latitude, n.longitude);
    }
}

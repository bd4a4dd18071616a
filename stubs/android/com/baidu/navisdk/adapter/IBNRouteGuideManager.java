// Stand-in for the Baidu navigation guidance: a plain view naming the planned route's start,
// destination (by the nearest known place) and length, with a button that ends the guidance.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.PlaceData;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.Locale;

public class IBNRouteGuideManager {
    private final IBNRoutePlanManager plan;

    IBNRouteGuideManager(IBNRoutePlanManager plan) {
        this.plan = plan;
    }

    /**
     * Unlike the Baidu SDK, whose guidance view draws a live map with turn-by-turn prompts, this
     * stub returns static text. The text is built from the last route the planner kept, and the
     * view's only control finishes the host activity.
     */
    public View onCreate(final Activity activity, BNRoutePlanNode start) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        if (plan.route.isEmpty()) {
            line(root, "没有可用的导航路线");
        } else {
            LatLng from = IBNRoutePlanManager.point(start != null ? start : plan.route.get(0));
            LatLng to = IBNRoutePlanManager.point(plan.route.get(plan.route.size() - 1));
            PoiInfo near = PlaceData.nearest(to.latitude, to.longitude);
            line(root, "起点：" + from);
            line(root, "终点：" + (near != null ? near.name + "附近 " : "") + to);
            line(root, String.format(Locale.US, "全程约%.1f公里", plan.length / 1000));
        }
        Button end = new Button(activity);
        end.setText("结束导航");
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        root.addView(end);
        return root;
    }

    private static void line(LinearLayout root, String text) {
        TextView tv = new TextView(root.getContext());
        tv.setText(text);
        tv.setTextSize(16);
        root.addView(tv);
    }
}

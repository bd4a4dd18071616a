package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.views.WFYTitle;

/**
 * Car guidance: shows the navigation engine's guidance view for the route just planned, which
 * starts at the node passed as the "routePlanNode" extra.
 */
public class CarGuideActivity extends BaseActivity {

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_car_guide;
    }

    @Override
    public void initTitle(WFYTitle title) {
        title.setTitleText("导航");
        title.setIvRightVisiable(View.GONE);
    }

    @Override
    public void initView() {
        BNRoutePlanNode startNode = (BNRoutePlanNode) getIntent().getSerializableExtra(MapFragment.ROUTE_PLAN_NODE);
        View guideView = BaiduNaviManagerFactory.getRouteGuideManager().onCreate(this, startNode);
        ((FrameLayout) findViewById(R.id.fl_car_guide)).addView(guideView);
    }
}

/*
 * Shows the latest location pushed in by setLocation, which may arrive before or after the view
 * exists. Both paths end in showLocation, so whichever comes second fills in the text.
 */
package com.milalio.app.iparking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.milalio.app.iparking.R;

/**
 * 首页：显示当前位置，进入车位市场，搜索跳到地图
 */
public class MainFragment extends BaseFragment {

    private TextView tvLocation;
    private BDLocation location;

    @Override
    public int setLayoutResourceID() {
        return R.layout.fragment_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvLocation = view.findViewById(R.id.tv_home_location);
        view.findViewById(R.id.bt_parking_market).setOnClickListener(
                v -> startActivity(new Intent(mActivity, ParkingMarketActivity.class)));
        view.findViewById(R.id.tv_home_search).setOnClickListener(v -> ((MainActivity) mActivity).searchOnMap());
        showLocation();
    }

    /**
     * 地图页每次定位后调用；视图未创建时先保存
     */
    public void setLocation(BDLocation location) {
        this.location = location;
        showLocation();
    }

    private void showLocation() {
        // Does nothing until both the text view and a location exist.
        if (tvLocation != null && location != null) {
            // Prefers the street address and falls back to the city when the location has no
            // address object or its address text is null.
            String address = location.getAddress() != null ? location.getAddress().address : null;
            tvLocation.setText(address != null ? address : location.getCity());
        }
    }
}

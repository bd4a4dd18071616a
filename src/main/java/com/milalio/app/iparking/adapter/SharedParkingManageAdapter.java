package com.milalio.app.iparking.adapter;

import com.milalio.app.iparking.R;

/**
 * "My shared spaces". No endpoint exists for it, so the rows are the demo shares of
 * res/values/share.xml, shown as the market list shows its spaces.
 */
public class SharedParkingManageAdapter extends ParkingMarketAdapter {

    public SharedParkingManageAdapter() {
        super(R.layout.item_shared_parking_manage,
                new int[]{R.array.share_manage_addresses, R.array.share_manage_times, R.array.share_manage_states},
                new int[]{R.id.tv_share_address, R.id.tv_share_time, R.id.tv_share_state});
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        setOnItemCLickListener(listener);
    }
}

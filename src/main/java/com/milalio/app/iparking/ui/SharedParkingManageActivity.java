/*
 * Shows the list of shared parking spaces the user manages and routes to the related screens.
 * initView sets up a vertical RecyclerView with 5dp dividers and an adapter whose item taps open
 * EditSharedParkingActivity. The two bottom buttons either return to the main screen by closing
 * every other activity or open ShareParkingActivity to add a new share.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.SharedParkingManageAdapter;
import com.milalio.app.iparking.utils.AppManager;
import com.milalio.app.iparking.utils.ScreenUtil;
import com.milalio.app.iparking.views.MyDividerItemDecoration;
import com.milalio.app.iparking.views.WFYTitle;

//共享停车场管理
public class SharedParkingManageActivity extends BaseActivity {
    /**
     * Bound by SharedParkingManageActivity_ViewBinding; these fields are null before binding and
     * after unbind().
     */
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;
    @BindView(R.id.rv_shared_parking_manage)
    RecyclerView rvSharedParkingManage;
    @BindView(R.id.bt_main)
    Button btMain;
    @BindView(R.id.bt_share)
    Button btShare;

    @Override
    public void initTitle(WFYTitle titleBar) {
        titleBar.setTitleText("共享管理");
        titleBar.setIvRightVisiable(View.GONE);
    }

    @Override
    public void initView() {
        initRecycleView();
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Orientation is set on the manager after it is attached; the divider below reads it back,
        // so both must agree on vertical.
        rvSharedParkingManage.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Divider height is converted from 5dp to pixels so the gap looks the same on screens of
        // different density.
        int dp_5 = ScreenUtil.dip2px(this,5);
        rvSharedParkingManage.addItemDecoration(new MyDividerItemDecoration(mContext, linearLayoutManager.getOrientation(), dp_5,R.color.de_bg_f2));

        // Created with no data here, so the list starts with whatever the adapter holds by
        // default.
        SharedParkingManageAdapter sharedParkingManageAdapter = new SharedParkingManageAdapter();
        rvSharedParkingManage.setAdapter(sharedParkingManageAdapter);

        sharedParkingManageAdapter.setOnItemClickListener(new SharedParkingManageAdapter.ItemClickListener() {
            @Override
            public void onItemclick(int position) {
                // The tapped position is not passed on, so every item opens the same edit screen.
                startBaseActivity(SharedParkingManageActivity.this, EditSharedParkingActivity.class);
            }
        });
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_shared_parking_manage;
    }

    /**
     * Both buttons reach this method through the click listeners the binding class sets up.
     */
    @OnClick({R.id.bt_main, R.id.bt_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_main:
                // Closes every tracked activity except the main one, then finishes this screen
                // too, leaving main on top.
                AppManager.getInstance().removeAllExceptMain();
                finish();
                break;
            case R.id.bt_share:
                startBaseActivity(this, ShareParkingActivity.class);
                break;
        }
    }
}

/*
 * Shows the parking-space sharing list. The screen removes the common title bar, sets up a
 * vertical RecyclerView with dividers and a ParkingMarketAdapter, and opens
 * ParkingMarketDetailActivity when a row is tapped. The back image closes the screen.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.ParkingMarketAdapter;
import com.milalio.app.iparking.views.MyDividerItemDecoration;
import com.milalio.app.iparking.views.WFYTitle;

//车位共享页面
public class ParkingMarketActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.et_poi)
    EditText etPoi;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.ll_spinner)
    LinearLayout llSpinner;
    @BindView(R.id.rv_parking_market)
    RecyclerView rvParkingMarket;

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_parking_market;
    }

    @Override
    public void initTitle(WFYTitle title) {
        // The common WFYTitle is removed entirely rather than just hidden; this layout has its own
        // back button in iv_back.
        title.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        initRecycleView();
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvParkingMarket.setLayoutManager(layoutManager);
        // Vertical is already the LinearLayoutManager default, and setting it after
        // setLayoutManager still applies on the next layout pass.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvParkingMarket.addItemDecoration(new MyDividerItemDecoration(
                mContext, LinearLayoutManager.VERTICAL));

        // No data is passed to the adapter here, so the list shows whatever ParkingMarketAdapter
        // supplies on its own.
        ParkingMarketAdapter parkingMarketAdapter = new ParkingMarketAdapter();
        rvParkingMarket.setAdapter(parkingMarketAdapter);

        parkingMarketAdapter.setOnItemCLickListener(new ParkingMarketAdapter.ItemClickListener() {
            @Override
            public void onItemclick(int position) {
                // The tapped position is not used, so every row opens the same detail screen with
                // no extra data.
                startBaseActivity(ParkingMarketActivity.this,ParkingMarketDetailActivity.class);
            }
        });
    }

    /**
     * The generated binding wires this method to iv_back through a debouncing click listener.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

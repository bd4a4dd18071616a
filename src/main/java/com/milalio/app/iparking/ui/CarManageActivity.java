/*
 * Lists the signed-in user's vehicles and lets them add one or enter an edit mode to check and
 * delete several at once. loadVehicle fetches the list and handleResult switches between a list
 * panel and an empty panel, installing a new adapter each time. The title's right button toggles
 * edit mode by flagging every item, the select-all box checks every item while editing, and delete
 * sends the checked ids. All of these share the data list stored by the last successful load, the
 * isEdit flag and the adapter; coming back to the screen resets edit mode and reloads.
 */
package com.milalio.app.iparking.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.VehicleInfoListAdapter;
import com.milalio.app.iparking.bean.RequestBase;
import com.milalio.app.iparking.bean.RequestDeleteCar;
import com.milalio.app.iparking.bean.ResponseCarInfo;
import com.milalio.app.iparking.bean.ResponseDeleteCar;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.views.WFYTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理
 */
public class CarManageActivity extends BaseActivity {

    @BindView(R.id.lv_veh_list)
    ListView lvVehList;

    @BindView(R.id.bt_vehicle_manage_add)
    Button btVehicleManageAdd;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;

    @BindView(R.id.rl_hasdata)
    RelativeLayout rlHasdata;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Kept so resetEdit can change the title text later, which requires initTitle to have run
     * first.
     */
    private WFYTitle mTitle;
    private boolean isEdit = false;//是否编辑
    private VehicleInfoListAdapter vehicleInfoListAdapter;
    /**
     * Replaced on each successful load and null until the first one arrives.
     */
    private List<ResponseCarInfo.DataBean> data;

    private ResponseUserInfo.DataBean mUserInfo;


    @Override
    public void initTitle(WFYTitle wfyTitle) {
        wfyTitle.setTitleText("车辆管理");
        wfyTitle.setIvRightVisiable(View.INVISIBLE);
        wfyTitle.setRightText("编辑");
        mTitle = wfyTitle;
        wfyTitle.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode needs at least one vehicle; a list never loaded and an empty list both
                // just show a toast and leave the mode unchanged.
                if (data == null) {
                    showToast(getString(R.string.no_car));
                    return;
                }
                if (data.size() == 0) {
                    showToast(getString(R.string.no_car));
                    return;
                }
                isEdit = !isEdit;
                if (isEdit) {
                    wfyTitle.setRightText("完成");
                    btVehicleManageAdd.setVisibility(View.INVISIBLE);
                    rlEdit.setVisibility(View.VISIBLE);
                } else {
                    wfyTitle.setRightText("编辑");
                    btVehicleManageAdd.setVisibility(View.VISIBLE);
                    rlEdit.setVisibility(View.INVISIBLE);
                }

                // The mode is copied onto every item and the adapter is then told to redraw, since
                // rows read the per-item flag.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setEdit(isEdit);
                }
                vehicleInfoListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        // Without a signed-in user nothing loads and the select-all listener is never attached.
        boolean isLogin = ParkApp.userInfo != null ? true : false;

        if (isLogin) {
            mUserInfo = ParkApp.userInfo;

            loadVehicle();

            ckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Select-all acts only in edit mode. Because resetEdit clears isEdit before
                    // unchecking this box, that uncheck does not reach the items.
                    if (isEdit) {
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setChecked(isChecked);
                        }
                        vehicleInfoListAdapter.notifyDataSetChanged();
                    }
                }
            });

            getLayoutInflater().inflate(R.layout.car_manager_list_foot_view, null);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Reset before reloading so the screen never comes back in edit mode.
        resetEdit();//重置状态

        boolean isLogin = ParkApp.userInfo != null ? true : false;
        if (isLogin) {
            mUserInfo = ParkApp.userInfo;

            loadVehicle();
        }
    }

    //重置状态
    private void resetEdit(){
        rlEdit.setVisibility(View.GONE);
        isEdit = false;
        ckAll.setChecked(false);
        mTitle.setRightText("编辑");
        btVehicleManageAdd.setVisibility(View.VISIBLE);
    }

    /**
     * The lock covers only building and subscribing; the response arrives later outside it.
     */
    synchronized void loadVehicle() {//加载车辆信息
        RequestBase requestBase = new RequestBase();
        // The numeric id is sent as a string, so id 42 becomes "42".
        requestBase.setUserId("" + mUserInfo.getId());
        requestBase.setToken(mUserInfo.getToken());


        HttpResultSubscriber subscriber = new HttpResultSubscriber<ResponseCarInfo>() {
            @Override
            public void onSuccess(ResponseCarInfo iResponseVehicleInfo) {
                data = iResponseVehicleInfo.getData();

                // A null list leaves the panels and adapter from the previous load on screen.
                if (data != null) {
                    handleResult(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        };

        NetWorkManager.getRequest().getList(requestBase)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(subscriber);
    }


    private void handleResult(List<ResponseCarInfo.DataBean> data) {

        if (data == null) {
            showToast("车辆信息获取失败");
            return;
        }

        if (data.size() > 0) {
            rlHasdata.setVisibility(View.VISIBLE);
            llNodata.setVisibility(View.GONE);

            //加载适配器
            vehicleInfoListAdapter = new VehicleInfoListAdapter(CarManageActivity.this, data);
            lvVehList.setAdapter(vehicleInfoListAdapter);

        } else {
            // An empty list only swaps the panels; the previous adapter stays set.
            rlHasdata.setVisibility(View.GONE);
            llNodata.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.bt_vehicle_manage_add, R.id.bt_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_vehicle_manage_add: //新增车辆
                Intent intent = new Intent();
                intent.setClass(this, CarAddActivity.class);
                // On return from the add screen, onRestart reloads the list.
                startActivityForResult(intent, 1002);
                break;
            case R.id.bt_delete: //删除车辆
                // Delete acts only in edit mode. Ids of checked items are collected in list order:
                // with three vehicles and the first and third checked, two ids are sent.
                if (isEdit) {
                    ArrayList<String> carIds = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        ResponseCarInfo.DataBean dataBean = data.get(i);
                        boolean checked = dataBean.isChecked();
                        if (checked) {
                            carIds.add(dataBean.getId());
                        }
                    }

                    removeCar(carIds);
                }
                break;
        }
    }

    private void removeCar(ArrayList<String> carIds) {
        // An empty selection sends nothing and leaves the button enabled.
        if (carIds != null && carIds.size() > 0) {
            // Disabled until either callback enables it again, so the same ids are not sent twice.
            btDelete.setEnabled(false);
            RequestDeleteCar iRequestDeleteCar = new RequestDeleteCar();
            // The token is read from the global user info at the moment of deletion rather than
            // from mUserInfo.
            iRequestDeleteCar.setToken(ParkApp.userInfo.getToken());
            iRequestDeleteCar.setCarIds(carIds);

            HttpResultSubscriber subscriber = new HttpResultSubscriber<ResponseDeleteCar>() {
                @Override
                public void onSuccess(ResponseDeleteCar iResponseDeleteCar) {
                    btDelete.setEnabled(true);
                    showToast(iResponseDeleteCar.getStatusMsg());
                    // After a delete, edit mode ends and the list is reloaded from the server. On
                    // error the current list stays, its items leaving edit mode unchecked.
                    resetEdit();
                    loadVehicle();
                }

                @Override
                public void onError(int code, String msg) {
                    showToast(msg);
                    resetEdit();
                    // resetEdit alone leaves items checked, because select-all ignores changes
                    // outside edit mode, so each item's flags are cleared by hand here.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setEdit(false);
                        data.get(i).setChecked(false);
                    }
                    vehicleInfoListAdapter.notifyDataSetChanged();
                    btDelete.setEnabled(true);
                }
            };
            NetWorkManager.getRequest().removeCar(iRequestDeleteCar)
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(subscriber);
        }
    }


    @Override
    public int setLayoutResourceID() {
        // The layout must provide the list, both buttons, the select-all box and the three panels
        // bound above.
        return R.layout.activity_vehicle_manage;
    }
}

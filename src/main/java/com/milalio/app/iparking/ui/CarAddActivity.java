/*
 * Adds a vehicle. On confirm it checks that ParkApp holds a user record, builds the plate from the
 * province spinner and code field through BaseActivity.plateNumber, and sends it with the user's
 * id and token. Success shows the server message and finishes with RESULT_OK; an error shows the
 * message and enables the button again.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.AllCapTransformationMethod;
import com.milalio.app.iparking.bean.RequestAddCar;
import com.milalio.app.iparking.bean.ResponeseAddCar;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.views.WFYTitle;

/**
 * 添加车辆：省份简称 + 车牌代码，成功后返回车辆管理
 */
public class CarAddActivity extends BaseActivity {

    @BindView(R.id.sp_province)
    Spinner spProvince;
    @BindView(R.id.et_vehicle_add)
    EditText etVehicleAdd;
    @BindView(R.id.bt_sure)
    Button btSure;

    @Override
    public void initTitle(WFYTitle title) {
        title.setIvRightVisiable(View.GONE);
        title.setTitleText("添加车辆");
    }

    @Override
    public void initView() {
        //设置输入为大写字母
        etVehicleAdd.setTransformationMethod(new AllCapTransformationMethod(true));
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_car_add;
    }

    @OnClick(R.id.bt_sure)
    public void onViewClicked() {
        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        // Checked before the plate, so no plate message appears when there is no user to send it
        // with.
        if (userInfo == null) {
            showToast(getString(R.string.unknow_user_info));
            return;
        }
        String number = plateNumber(spProvince, etVehicleAdd);
        // plateNumber has already focused the field or shown the reason for rejection, so this
        // only stops.
        if (number == null) {
            return;
        }
        RequestAddCar requestAddCar = new RequestAddCar();
        requestAddCar.setUserId(userInfo.getId());
        requestAddCar.setToken(userInfo.getToken());
        requestAddCar.setPlateNumber(number);

        // Disabled before the request so repeated taps cannot add the vehicle twice. onError
        // enables it again, while onSuccess leaves it disabled because the screen finishes.
        btSure.setEnabled(false);
        // The subscriber is not registered with NetWorkManager.add, so cancelling by tag does not
        // stop this request.
        NetWorkManager.getRequest().addCar(requestAddCar)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new HttpResultSubscriber<ResponeseAddCar>() {
                    @Override
                    public void onSuccess(ResponeseAddCar responeseAddCar) {
                        showToast(responeseAddCar.getStatusMsg());
                        // Set before finish() so the result reaches a caller that started this
                        // screen for a result.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        btSure.setEnabled(true);
                    }
                });
    }
}

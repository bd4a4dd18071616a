/*
 * A screen where the signed-in user picks a province and types a plate number, sends it with their
 * token and user id as a RequestPaymentOnBehalf, and receives an order number. The base-class
 * hooks supply the title, input setup and layout id. The confirm button drives the only network
 * call. On a successful reply that carries data, the third-party order number is handed to
 * CarParkRecordDetailActivity in a Bundle. Every other outcome ends in a toast and the screen
 * stays open.
 */
package com.milalio.app.iparking.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.AllCapTransformationMethod;
import com.milalio.app.iparking.bean.RequestPaymentOnBehalf;
import com.milalio.app.iparking.bean.ResponsePaymentOnBehalf;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.views.WFYTitle;

public class PaymentOnBehalfActivity extends BaseActivity {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.sp_province)
    Spinner spProvince;
    @BindView(R.id.et_vehicle_add)
    EditText etVehicleAdd;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.ll1)
    LinearLayout ll1;

    @Override
    public void initTitle(WFYTitle title) {
        title.setIvRightVisiable(View.GONE);
        title.setTitleText("临停代缴");

    }

    @Override
    public void initView() {
        //设置输入为大写字母
        etVehicleAdd.setTransformationMethod(new AllCapTransformationMethod(true));
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_payment_on_behalf;
    }

    /**
     * Each confirm tap checks for a logged-in user and then for a plate, stopping at the first one
     * missing. Only after both checks pass does it build and send a new request, so repeated taps
     * each send their own request.
     */
    @OnClick(R.id.bt_sure)
    public void onViewClicked() {

        // ParkApp.userInfo is shared app-wide state. When it is null, no token or id can be sent,
        // so the user gets a toast and no request is built.
        final ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        if (userInfo == null) {
            showToast(getString(R.string.unknow_user_info));
            return;
        }
        // plateNumber combines the spinner's province with the typed text. A null result means
        // there is no usable plate, and the tap ends here without a request.
        final String number = plateNumber(spProvince, etVehicleAdd);
        if (number == null) {
            return;
        }
        RequestPaymentOnBehalf paymentOnBehalf = new RequestPaymentOnBehalf();
        paymentOnBehalf.setPlateNumber(number);
        paymentOnBehalf.setToken(userInfo.getToken());
        paymentOnBehalf.setUserId(userInfo.getId());

        // Both callbacks run on the subscriber given to the request below. onSuccess is reached
        // only for replies that HttpResultSubscriber treats as successful, and onError receives
        // its code and message.
        HttpResultSubscriber<ResponsePaymentOnBehalf> subscriber = new HttpResultSubscriber<ResponsePaymentOnBehalf>() {
            @Override
            public void onSuccess(ResponsePaymentOnBehalf bean) {
                ResponsePaymentOnBehalf.DataBean data = bean.getData();
                // A successful reply can still have no data. In that case there is no order number
                // to open, so the user sees the park-info error instead.
                if (data != null) {
                    Bundle carParkRecordDetailBundle = new Bundle();
                    // The key "i_order_number" must match the one CarParkRecordDetailActivity
                    // reads, or the detail screen receives no order number.
                    carParkRecordDetailBundle.putString("i_order_number", data.getThirdOrderNumber());
                    startActivityByBundle(PaymentOnBehalfActivity.this, CarParkRecordDetailActivity.class, carParkRecordDetailBundle);
                } else {
                    showToast(getString(R.string.error_park_info));

                }
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);

            }
        };

        // The shared scheduler transformer is applied before subscribing, so the callbacks above
        // run on the threads that applySchedulers chooses.
        NetWorkManager.getRequest().getPaymentOnBehalfOrderNumber(paymentOnBehalf).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(subscriber);
        // The same subscriber is also registered with NetWorkManager under this activity's class,
        // which keys it to this screen.
        NetWorkManager.getInstance().add(PaymentOnBehalfActivity.class, subscriber);

    }
}

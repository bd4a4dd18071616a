/*
 * Collects owner name, frame number, engine number and brand for a vehicle and submits them as a
 * certification request. Plate number, user id and record id come from one of two serializable
 * intent extras: a manually entered request, or a recognition result that also pre-fills the name,
 * frame and engine fields. A click validates the fields in order, builds a new request from the
 * extra plus the fields, and sends it; success shows the server message, sets result code 2000 and
 * closes the screen.
 */
package com.milalio.app.iparking.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.RequestCarAuth;
import com.milalio.app.iparking.bean.ResponseCarAuth;
import com.milalio.app.iparking.bean.ResponseUploadCarLicense;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.views.WFYTitle;

public class CarAuthManualInputActivity extends BaseActivity {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.et_frame_number)
    EditText etFrameNumber;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.et_engine_number)
    EditText etEngineNumber;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.et_brand)
    EditText etBrand;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.bt_to_identification)
    Button btToIdentification;
    private RequestCarAuth iRequestCarAcuth;                //人工输入-申请对象
    private ResponseUploadCarLicense.DataBean uploadCarLicense; //自动识别-响应对象

    private boolean hasText1 = false;
    private boolean hasText2 = false;
    private boolean hasText3 = false;
    private boolean hasText4 = false;

    private static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE1 = 1;
    private static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE2 = 2;
    private static final int PERMIEESION_REQUEST_CODE = 4;

    @Override
    public void initTitle(WFYTitle wfyTitle) {
        wfyTitle.setTitleText("车辆认证");
        wfyTitle.setIvRightVisiable(View.INVISIBLE);
    }

    @Override
    public void initView() {
        // initBundle writes into bound text views, so binding must have happened before initView
        // runs.
        initBundle();
    }

    private void initBundle() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Either extra may be absent; if both are present the recognition block runs second,
            // so its plate number is the one displayed.
            iRequestCarAcuth = (RequestCarAuth) extras.getSerializable("i_car_auth_info");
            uploadCarLicense = (ResponseUploadCarLicense.DataBean) extras.getSerializable("i_car_auth_info_all");
            //人工输入
            if (iRequestCarAcuth != null) {
                tvPlateNumber.setText(iRequestCarAcuth.getPlateNumber());
            }

            //自动识别
            if (uploadCarLicense != null) {
                // Only the recognition path restyles the submit button and fills the editable
                // fields; the manual path shows just the plate.
                btToIdentification.setBackgroundResource(R.drawable.button_corner);
                tvPlateNumber.setText(uploadCarLicense.getPlateNumber());
                etUserName.setText(uploadCarLicense.getPossessor());
                etFrameNumber.setText(uploadCarLicense.getFrameNumber());
                etEngineNumber.setText(uploadCarLicense.getEngineNumber());
            }
        }
    }

    @OnClick(R.id.bt_to_identification)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_to_identification:
                // With neither extra there is no user id or record id to send, so the click ends
                // with a toast and no request.
                if (iRequestCarAcuth == null && uploadCarLicense == null) {
                    showToast(getResources().getString(R.string.unknow_user_info));
                    break;
                }

                //人工输入或自动识别
                String engineNumber = etEngineNumber.getText().toString();
                String frameNumber = etFrameNumber.getText().toString();
                String brand = etBrand.getText().toString();
                String userName = etUserName.getText().toString();

                // Checks run in screen order: name, frame, engine, brand. The first empty field
                // gets a toast and focus, and break leaves the switch so nothing is sent.
                // TextUtils.isEmpty rejects only an empty string, so a field holding spaces
                // passes.
                if (TextUtils.isEmpty(userName)) {
                    showToast("车主姓名不能为空");
                    etUserName.requestFocus();
                    break;
                }
                if (TextUtils.isEmpty(frameNumber)) {
                    showToast("车架号码不能为空");
                    etFrameNumber.requestFocus();
                    break;
                }
                if (TextUtils.isEmpty(engineNumber)) {
                    showToast("发动机号不能为空");
                    etEngineNumber.requestFocus();
                    break;
                }

                if (TextUtils.isEmpty(brand)) {
                    showToast("品牌型号不能为空");
                    etBrand.requestFocus();
                    break;
                }

                // Disabled before sending so a second tap cannot submit a duplicate; each callback
                // enables it again.
                btToIdentification.setEnabled(false);

                //申请对象,通用信息
                RequestCarAuth iRequestCarAuth = new RequestCarAuth();
                // Identity fields come from the manual request when it exists, otherwise from the
                // recognition result, which the guard above ensures is non-null here.
                if (iRequestCarAcuth != null) {
                    iRequestCarAuth.setUserId(iRequestCarAcuth.getUserId());
                    iRequestCarAuth.setId(iRequestCarAcuth.getId());
                    iRequestCarAuth.setPlateNumber(iRequestCarAcuth.getPlateNumber());
                } else {
                    iRequestCarAuth.setUserId(uploadCarLicense.getUserId());
                    iRequestCarAuth.setId(uploadCarLicense.getId());
                    iRequestCarAuth.setPlateNumber(uploadCarLicense.getPlateNumber());
                }
                // The four edited values always come from the fields, so whatever the user changed
                // in pre-filled recognition data is what gets sent.
                iRequestCarAuth.setFrameNumber(frameNumber);
                iRequestCarAuth.setEngineNumber(engineNumber);
                iRequestCarAuth.setBrandModel(brand);
                iRequestCarAuth.setPossessor(userName);

                sumbitAutomaticIdentification(iRequestCarAuth);
                break;
        }
    }

    private void sumbitAutomaticIdentification(RequestCarAuth iRequestCarAuth) {
        // Builds the two callbacks, then sends the request to the certification endpoint through
        // the shared scheduler transform.
        HttpResultSubscriber subscriber = new HttpResultSubscriber<ResponseCarAuth>() {
            @Override
            public void onSuccess(ResponseCarAuth iResponseAutoIdentification) {
                showToast(iResponseAutoIdentification.getStatusMsg());
                // Result code 2000 is set only on success; an error keeps the screen open for
                // another attempt.
                setResult(2000);
                finish();
                btToIdentification.setEnabled(true);
            }

            @Override
            public void onError(int code, String msg) {
                // Message and code are joined with no separator, so a message "fail" with code 500
                // shows "fail500".
                showToast(msg + code);
                btToIdentification.setEnabled(true);
            }
        };

        NetWorkManager.getRequest().certification(iRequestCarAuth)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(subscriber);
    }


    @Override
    public int setLayoutResourceID() {
        // The layout must contain every id bound by the companion binding class, since each lookup
        // there is required.
        return R.layout.activity_car_auth_manual_input;
    }
}

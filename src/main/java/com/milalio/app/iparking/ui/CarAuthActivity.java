/*
 * carAuthInfo, read once in initView, is the state both buttons depend on: when it or the
 * logged-in user is missing, a click only shows a toast. The camera path previews a downscaled
 * copy of the photo and uploads an encoded copy. It then passes the server's data on under a
 * different key than the manual path, which forwards carAuthInfo itself. While an upload is
 * running, the identification button stays disabled.
 */
package com.milalio.app.iparking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.RequestCarAuth;
import com.milalio.app.iparking.bean.RequestUploadCarLicense;
import com.milalio.app.iparking.bean.ResponseUploadCarLicense;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.utils.ImageUtils;
import com.milalio.app.iparking.views.WFYTitle;

import java.util.List;

/**
 * 车辆认证：拍照识别行驶证或手动输入，均进入CarAuthManualInputActivity核对提交，提交成功(2000)后关闭
 */
public class CarAuthActivity extends BaseActivity {

    /**
     * Passed to the camera and checked again in its callback, so a result carrying another request
     * code is ignored.
     */
    private static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE2 = 2;
    /**
     * Request code for the review screen; onActivityResult reacts only to results under this code.
     */
    private static final int REQUEST_CODE_AUTH = 1003;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.bt_automatic_identification)
    Button btAutomaticIdentification;
    @BindView(R.id.bt_manual_input)
    Button btManualInput;

    /**
     * Stays null when the extra is missing, which disables both actions in onViewClicked.
     */
    private RequestCarAuth carAuthInfo;

    @Override
    public void initTitle(WFYTitle title) {
        title.setTitleText("车辆认证");
        title.setIvRightVisiable(View.INVISIBLE);
    }

    @Override
    public void initView() {
        carAuthInfo = (RequestCarAuth) getIntent().getSerializableExtra("i_car_auth_info");
        if (carAuthInfo != null) {
            tvPlateNumber.setText(carAuthInfo.getPlateNumber());
        }
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_car_auth;
    }

    public void onViewClicked(View view) {
        // This guard also covers uploadVehicleLicense, which dereferences both carAuthInfo and
        // ParkApp.userInfo and is only reached from the camera callback below.
        if (carAuthInfo == null || ParkApp.userInfo == null) {
            showToast(getString(R.string.unknow_user_info));
            return;
        }
        switch (view.getId()) {
            case R.id.bt_automatic_identification: //拍照识别
                GalleryFinal.openCamera(CROP_IMAGE_ACTIVITY_REQUEST_CODE2, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        if (reqeustCode == CROP_IMAGE_ACTIVITY_REQUEST_CODE2) {
                            // Only the first returned photo is used.
                            String photoPath = resultList.get(0).getPhotoPath();
                            img.setImageBitmap(ImageUtils.getSmallBitmap(photoPath));
                            // The preview is set before the upload starts, so it still shows if
                            // the upload then fails.
                            uploadVehicleLicense(ImageUtils.bitmapToString(photoPath));
                        }
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {
                        showToast(errorMsg);
                    }
                });
                break;
            case R.id.bt_manual_input: //手动输入
                Bundle bundle = new Bundle();
                bundle.putSerializable("i_car_auth_info", carAuthInfo);
                toManualInput(bundle);
                break;
        }
    }

    private void uploadVehicleLicense(String base64) {
        RequestUploadCarLicense request = new RequestUploadCarLicense();
        request.setUserId(ParkApp.userInfo.getId());
        request.setToken(ParkApp.userInfo.getToken());
        request.setId(carAuthInfo.getId());
        request.setBase64(base64);

        // Disabled so a second capture can't start a parallel upload; both callbacks re-enable it
        // so the user can retry.
        btAutomaticIdentification.setEnabled(false);
        NetWorkManager.getRequest().uploadVehicleLicense(request)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new HttpResultSubscriber<ResponseUploadCarLicense>() {
                    @Override
                    public void onSuccess(ResponseUploadCarLicense response) {
                        btAutomaticIdentification.setEnabled(true);
                        Bundle bundle = new Bundle();
                        // The server's result goes under "i_car_auth_info_all", a different key
                        // from the manual path's "i_car_auth_info", so the next screen receives
                        // one or the other.
                        bundle.putSerializable("i_car_auth_info_all", response.getData());
                        toManualInput(bundle);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        btAutomaticIdentification.setEnabled(true);
                        showToast(msg);
                    }
                });
    }

    private void toManualInput(Bundle bundle) {
        Intent intent = new Intent(this, CarAuthManualInputActivity.class);
        intent.putExtras(bundle);
        // Started for a result so the outcome comes back to onActivityResult below.
        startActivityForResult(intent, REQUEST_CODE_AUTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the review screen, leaves this screen open for
        // another attempt.
        if (requestCode == REQUEST_CODE_AUTH && resultCode == 2000) {
            finish();
        }
    }
}

/*
 * Drives a form for offering a parking space. Two time pickers fill the start and end labels, and
 * each of two photo tiles lets the user take or pick an image that replaces the tile's
 * placeholder. A tile tap records its ImageView in checkImageView and checks camera and storage
 * permissions; it then either opens a bottom popup with camera, gallery and cancel buttons or
 * requests the permissions. GalleryFinal returns the chosen photo through a callback that hides
 * the tile's placeholder row and loads the file with Glide. The commit button closes the screen
 * without reading the form.
 */
package com.milalio.app.iparking.ui;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.utils.ImageUtils;
import com.milalio.app.iparking.views.WFYTitle;

import java.util.List;

public class ShareParkingActivity extends BaseActivity {

    /**
     * Request codes are passed to GalleryFinal and checked again in its callbacks: 101 for the
     * gallery and 102 for the camera.
     */
    private static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE1 = 101;
    private static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE2 = 102;
    /**
     * Holds the last tile tapped. The later permission callback reads it, since it has no other
     * way to know which photo view to fill.
     */
    private ImageView checkImageView;

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_share_parking;
    }

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.tv_parking)
    TextView tvParking;
    @BindView(R.id.et_parking_address)
    EditText etParkingAddress;
    @BindView(R.id.tv_parking_address)
    TextView tvParkingAddress;
    @BindView(R.id.tv_holiday)
    TextView tvHoliday;
    @BindView(R.id.spinner_term)
    Spinner spinnerTerm;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.et_more)
    EditText etMore;
    @BindView(R.id.iv_photo1)
    ImageView ivPhoto1;
    @BindView(R.id.fl1)
    FrameLayout fl1;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.iv_photo2)
    ImageView ivPhoto2;
    @BindView(R.id.fl2)
    FrameLayout fl2;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.spinner_type)
    Spinner spinnerType;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.radio_button_only)
    RadioButton radioButtonOnly;
    @BindView(R.id.radio_button_contain)
    RadioButton radioButtonContain;
    @BindView(R.id.radio_button_uncontain)
    RadioButton radioButtonUncontain;
    @BindView(R.id.radio_button_men)
    RadioButton radioButtonMen;
    @BindView(R.id.radio_button_women)
    RadioButton radioButtonWomen;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.rl7)
    RelativeLayout rl7;
    @BindView(R.id.rl8)
    RelativeLayout rl8;
    @BindView(R.id.rl9)
    RelativeLayout rl9;

    @Override
    public void initTitle(WFYTitle mWFYTitle) {
        mWFYTitle.setTitleText("我要共享");
        mWFYTitle.setIvRightVisiable(View.GONE);
        mWFYTitle.setRightText("共享管理");
        // The title's right side shows text instead of an icon, and tapping it opens the
        // shared-parking management screen.
        mWFYTitle.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startBaseActivity(ShareParkingActivity.this, SharedParkingManageActivity.class);
            }
        });
    }

    @OnClick({R.id.rl_start, R.id.rl_end, R.id.fl1, R.id.fl2, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_start:
                // Both pickers open at 00:00 in 24-hour mode. Each writes zero-padded values, so
                // hour 7 and minute 5 become 07:05.
                new TimePickerDialog(mContext, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        String hour = i < 10 ? "0" + i : "" + i;
                        String minute = i1 < 10 ? "0" + i1 : "" + i1;
                        tvStartTime.setText(hour + ":" + minute);
                    }
                }, 0, 0, true).show();
                break;
            case R.id.rl_end:
                new TimePickerDialog(mContext, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        String hour = i < 10 ? "0" + i : "" + i;
                        String minute = i1 < 10 ? "0" + i1 : "" + i1;
                        tvEndTime.setText(hour + ":" + minute);
                    }
                }, 0, 0, true).show();
                break;
            case R.id.bt_commit:
                // Commit only finishes the activity; no field is read or sent here.
                finish();
                break;
            case R.id.fl1:
                // The tapped tile is recorded before the permission check, because the permission
                // result may arrive later and needs this view.
                checkImageView = ivPhoto1;
                checkSelfPermission();
                break;
            case R.id.fl2:
                checkImageView = ivPhoto2;
                checkSelfPermission();
                break;
        }
    }

    /**
     * Both permission request paths share this code, so onRequestPermissionsResult tells them
     * apart only by the permissions array it receives.
     */
    private static final int PERMIEESION_REQUEST_CODE = 103;

    private void checkSelfPermission() {
        // The chooser shows only when camera and storage are both already granted. If either is
        // missing, both are requested together, and a full grant then goes straight to the camera
        // without the popup.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMIEESION_REQUEST_CODE);
        } else {
            if (checkImageView != null) {
                gainPhoto(checkImageView);
            }
        }
    }

    private void gainPhoto(final ImageView imageView) {
        //加载布局
        View view = LayoutInflater.from(ShareParkingActivity.this).inflate(R.layout.layou_choose_picture, null, false);

        //创建popupwindow对象
        //false代表不获取焦点,true代表获取
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 1800, true);
        //设置背景色
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.white));
        //设置动画
        popupWindow.setAnimationStyle(R.style.PhotoSelectAnim);
        //设置高度
        popupWindow.setHeight(500);

        // Dims the window to half while the popup is open. The dismiss listener below restores it
        // to 1 on every dismissal, including the cancel button.
        darkenBackground(0.5f);

        //显示在界面的位置
        popupWindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置

        Button btn1 = (Button) view.findViewById(R.id.btn1);
        Button btn2 = (Button) view.findViewById(R.id.btn2);
        Button btn3 = (Button) view.findViewById(R.id.btn3);
        // Each button dismisses first, which restores the window alpha. The first two buttons then
        // check what their source needs: camera plus storage for the camera, storage alone for the
        // gallery.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                checkMyPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, imageView);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                checkMyPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, imageView);


            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //poppupwindow里的事件监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     * 0.0-1.0
     */
    private void darkenBackground(Float alpha) {
        // Alpha applies to the whole activity window, from 0 (transparent) to 1 (opaque).
        // FLAG_DIM_BEHIND stays set after the first call, and setAttributes must run after the
        // change for it to take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void openCamera(final ImageView imageView) {
        GalleryFinal.openCamera(CROP_IMAGE_ACTIVITY_REQUEST_CODE2,//请求码
                new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        // Results carrying any other request code are ignored. Only the first
                        // photo is used, so the list must hold at least one entry; the placeholder
                        // row of whichever tile owns the view is hidden before the image loads.
                        if (reqeustCode == CROP_IMAGE_ACTIVITY_REQUEST_CODE2) {
                            PhotoInfo resultInfo = resultList.get(0);
                            String path = resultInfo.getPhotoPath();//这就是你要的图片路径
                            if (imageView == ivPhoto1) {
                                ll1.setVisibility(View.INVISIBLE);
                            }
                            if (imageView == ivPhoto2) {
                                ll2.setVisibility(View.INVISIBLE);
                            }

                            ImageUtils.bitmapToString(path);
                            // Glide is tied to the application context, so the load is not bound
                            // to this activity's lifecycle. A failed load shows the launcher icon
                            // instead.
                            Glide.with(ShareParkingActivity.this.getApplicationContext()).load(path).error(R.mipmap.ic_launcher).into(imageView);
                        }
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {

                    }
                });
    }

    private void openGallerySingle(final ImageView imageView) {
        // Same flow as openCamera, but through the single-image gallery with request code 101.
        GalleryFinal.openGallerySingle(CROP_IMAGE_ACTIVITY_REQUEST_CODE1,//请求码
                new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        if (reqeustCode == CROP_IMAGE_ACTIVITY_REQUEST_CODE1) {
                            PhotoInfo resultInfo = resultList.get(0);
                            String path = resultInfo.getPhotoPath();//这就是你要的图片路径
                            if (imageView == ivPhoto1) {
                                ll1.setVisibility(View.INVISIBLE);
                            }
                            if (imageView == ivPhoto2) {
                                ll2.setVisibility(View.INVISIBLE);
                            }
                            ImageUtils.bitmapToString(path);
                            Glide.with(ShareParkingActivity.this.getApplicationContext()).load(path).error(R.mipmap.ic_launcher).into(imageView);
                        }
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {

                    }
                });
    }

    /**
     * 集成GalleryFinal
     *
     * @param permissions
     * @param imageView
     */
    private void checkMyPermission(final String[] permissions, final ImageView imageView) {
        //check permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //check sdk version>=23
            if (!hasBasePhoneAuth(permissions)) {
                // Missing permissions are requested under the shared code, and the result callback
                // later picks camera or gallery. Below API 23 permissions are granted at install,
                // so the else branch opens the source directly.
                this.requestPermissions(permissions, PERMIEESION_REQUEST_CODE);
            } else {
                // The first permission decides the source: CAMERA first means the camera, anything
                // else means the gallery.
                if (permissions[0].equals(Manifest.permission.CAMERA)) {
                    openCamera(imageView);
                } else {
                    openGallerySingle(imageView);
                }
            }
        } else {
            if (permissions[0].equals(Manifest.permission.CAMERA)) {
                openCamera(imageView);
            } else {
                openGallerySingle(imageView);
            }

        }
    }


    private boolean hasBasePhoneAuth(String[] permissions) {
        // Asks the package manager about this package and stops at the first permission not
        // granted. An empty array counts as fully granted.
        PackageManager pm = this.getPackageManager();
        for (String permission : permissions) {
            if (pm.checkPermission(permission, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMIEESION_REQUEST_CODE) {
            // An empty result, which the platform gives when the request is interrupted, counts as
            // failure. So does any single denied permission.
            if (grantResults.length == 0) {
                showToast(getString(R.string.permission_contacts_granted_fail));
                return;
            }
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    showToast(getString(R.string.permission_contacts_granted_fail));
                    return;
                }
            }
            showToast(getString(R.string.permission_contacts_granted_success));
            // The requested array picks the next step: {CAMERA, READ_EXTERNAL_STORAGE} opens the
            // camera and {READ_EXTERNAL_STORAGE} opens the gallery. The && stops before reading a
            // second entry when only storage was requested.
            if (permissions[0].equals(Manifest.permission.CAMERA) && permissions[1].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if (checkImageView != null) {
                    openCamera(checkImageView);
                }
            } else if (permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if (checkImageView != null) {
                    openGallerySingle(checkImageView);
                }
            }
        }
    }

}

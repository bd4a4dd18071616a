/*
 * Shows a shared-parking detail screen whose views are injected through ButterKnife annotations.
 * Taps on fl1 or fl2 open a bottom popup for choosing a camera shot or a gallery image for that
 * slot. Taps on the start or end rows open 24-hour time pickers that write HH:mm text, and the
 * commit button closes the screen. The photo path runs gainPhoto, then checkMyPermission, then
 * either openCamera or openGallerySingle. If a permission is missing, it pauses for a runtime
 * request and resumes in onRequestPermissionsResult. That callback gets no view, so the slot
 * chosen in onViewClicked is shared through checkImageView.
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.utils.ImageUtils;
import com.milalio.app.iparking.views.WFYTitle;

import java.util.List;

public class EditSharedParkingActivity extends BaseActivity {


    /**
     * Request code for the runtime permission request; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private static final int PERMIEESION_REQUEST_CODE = 103;
    @BindView(R.id.tv_parking)
    TextView tvParking;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_holiday)
    TextView tvHoliday;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_parking_address)
    TextView tvParkingAddress;
    @BindView(R.id.et_parking_address)
    EditText etParkingAddress;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.et_more)
    EditText etMore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.spinner_term)
    Spinner spinnerTerm;
    @BindView(R.id.radio_button_men)
    RadioButton radioButtonMen;
    @BindView(R.id.radio_button_women)
    RadioButton radioButtonWomen;
    @BindView(R.id.radio_button_only)
    RadioButton radioButtonOnly;
    @BindView(R.id.radio_button_contain)
    RadioButton radioButtonContain;
    @BindView(R.id.radio_button_uncontain)
    RadioButton radioButtonUncontain;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.spinner_type)
    Spinner spinnerType;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.iv_photo1)
    ImageView ivPhoto1;
    @BindView(R.id.iv_photo2)
    ImageView ivPhoto2;
    @BindView(R.id.bt_finish)
    Button btFinish;
    @BindView(R.id.bt_recall)
    Button btRecall;
    @BindView(R.id.iv_right)
    ImageView ivRight;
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
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.fl1)
    FrameLayout fl1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.fl2)
    FrameLayout fl2;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    /**
     * Image slot of the last photo tap. It is set in onViewClicked and read in
     * onRequestPermissionsResult to resume the camera or gallery flow after permission is granted.
     */
    private ImageView checkImageView;
    /**
     * Passed to the gallery picker; that callback accepts only results carrying this code.
     */
    private static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE1 = 101;
    /**
     * Passed to the camera; that callback accepts only results carrying this code.
     */
    private static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE2 = 102;

    @Override
    public void initTitle(WFYTitle wfyTitle) {
        wfyTitle.setTitleText("共享详情");
        wfyTitle.setIvRightVisiable(View.GONE);
    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_edit_shared_parking;
    }

    /**
     * One handler serves all five clickable ids and branches on the id of the tapped view.
     */
    @OnClick({R.id.bt_commit, R.id.fl1, R.id.fl2, R.id.rl_end, R.id.rl_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                finish();
                break;
            case R.id.fl1:
                // Recorded before the popup opens, so a permission grant arriving later knows
                // which slot to fill.
                checkImageView = ivPhoto1;
                if (checkImageView == null) {
                    return;
                }
                gainPhoto(ivPhoto1);

                break;
            case R.id.fl2:
                checkImageView = ivPhoto2;
                if (checkImageView == null) {
                    return;
                }
                gainPhoto(ivPhoto2);
                break;
            case R.id.rl_end:
                // The picker starts at 00:00 and runs in 24-hour mode (last argument true).
                new TimePickerDialog(mContext, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Zero-pads hours and minutes, so 9 and 5 become "09:05" while 14 and 30
                        // give "14:30".
                        String h = (hourOfDay < 10 ? "0" : "") + hourOfDay;
                        String m = (minute < 10 ? "0" : "") + minute;
                        tvEndTime.setText(h + ":" + m);
                    }
                }, 0, 0, true).show();
                break;
            case R.id.rl_start:
                // Same picker as the end time, but it writes to the start-time label.
                new TimePickerDialog(mContext, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String h = (hourOfDay < 10 ? "0" : "") + hourOfDay;
                        String m = (minute < 10 ? "0" : "") + minute;
                        tvStartTime.setText(h + ":" + m);
                    }
                }, 0, 0, true).show();
                break;
        }
    }


    /**
     * Inflates the chooser layout into a focusable popup pinned to the bottom of the screen and
     * dims the window behind it. Of the three buttons, btn1 asks for the camera, btn2 for the
     * gallery and btn3 only closes the popup. Whichever way the popup closes, its dismiss listener
     * restores full window opacity.
     */
    private void gainPhoto(ImageView imageView) {
        View pop = LayoutInflater.from(this).inflate(R.layout.layou_choose_picture, null, false);
        // The last argument makes the popup focusable, so it receives touches and the Back key.
        PopupWindow popupWindow = new PopupWindow(pop, WindowManager.LayoutParams.MATCH_PARENT, 1800, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.white));
        popupWindow.setAnimationStyle(R.style.PhotoSelectAnim);
        // This overrides the height given in the constructor; the popup is shown at 500 px tall.
        popupWindow.setHeight(500);
        // Dims the window before showing the popup; onDismiss undoes it.
        darkenBackground(0.5f);

        // Anchors the popup to the first child of the content frame, and with BOTTOM gravity and
        // zero offsets it sits on the bottom edge.
        popupWindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0);

        Button btn1 = (Button) pop.findViewById(R.id.btn1);
        Button btn2 = (Button) pop.findViewById(R.id.btn2);
        Button btn3 = (Button) pop.findViewById(R.id.btn3);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Order matters: CAMERA must come first, because checkMyPermission and
                // onRequestPermissionsResult both test the first entry to tell a camera request
                // from a gallery request.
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

        // Runs on every dismissal, whether from the buttons or from an outside touch, so the
        // dimming never stays on.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1.0f);
            }
        });
    }

    /**
     * Sets the window's alpha, so 0.5 makes it half transparent and 1.0 fully opaque. The Float
     * argument is unboxed into the float field.
     */
    private void darkenBackground(Float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Launches the camera through GalleryFinal. On success it hides the placeholder layout of the
     * matching slot and loads the photo into imageView, showing the launcher icon if loading
     * fails.
     */
    private void openCamera(final ImageView imageView) {
        //先拍照
        GalleryFinal.openCamera(CROP_IMAGE_ACTIVITY_REQUEST_CODE2, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // The request code passed above is CROP_IMAGE_ACTIVITY_REQUEST_CODE2, so results
                // of this request pass this check.
                if (reqeustCode == CROP_IMAGE_ACTIVITY_REQUEST_CODE2) {

                    // Only the first returned photo is used.
                    String photoPath = resultList.get(0).getPhotoPath();
                    // Reference comparison picks which slot's placeholder to hide; an image view
                    // other than the two slots hides neither.
                    if (imageView == ivPhoto1) {
                        ll1.setVisibility(View.INVISIBLE);
                    }
                    if (imageView == ivPhoto2) {
                        ll2.setVisibility(View.INVISIBLE);
                    }
                    ImageUtils.bitmapToString(photoPath);
                    // Loading through the application context ties the Glide request to the
                    // application lifecycle rather than to this activity.
                    Glide.with(getApplicationContext()).load(photoPath).error(R.mipmap.ic_launcher).into(imageView);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    /**
     * Same flow as openCamera, but it picks a single image from the gallery under request code
     * 101.
     */
    private void openGallerySingle(final ImageView imageView) {
        GalleryFinal.openGallerySingle(CROP_IMAGE_ACTIVITY_REQUEST_CODE1, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                if (reqeustCode == CROP_IMAGE_ACTIVITY_REQUEST_CODE1) {
                    String photoPath = resultList.get(0).getPhotoPath();
                    if (imageView == ivPhoto1) {
                        ll1.setVisibility(View.INVISIBLE);
                    }
                    if (imageView == ivPhoto2) {
                        ll2.setVisibility(View.INVISIBLE);
                    }
                    ImageUtils.bitmapToString(photoPath);
                    Glide.with(getApplicationContext()).load(photoPath).error(R.mipmap.ic_launcher).into(imageView);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    /**
     * On Android 6.0 and later, if any listed permission is missing, all of them are requested and
     * the flow continues in onRequestPermissionsResult. Otherwise the first entry decides the
     * path: CAMERA opens the camera and anything else opens the gallery. Below 6.0, permissions
     * are granted at install, so the method dispatches at once.
     */
    private void checkMyPermission(String[] strings, ImageView imageView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean mPermission = hasBasePhoneAuth(strings);
            if (!mPermission) {
                requestPermissions(strings
                        , PERMIEESION_REQUEST_CODE);
            } else {
                if (strings[0].equals(Manifest.permission.CAMERA)) {
                    openCamera(imageView);
                } else {
                    openGallerySingle(imageView);
                }
            }
        } else {
            if (strings[0].equals(Manifest.permission.CAMERA)) {
                openCamera(imageView);
            } else {
                openGallerySingle(imageView);
            }
        }
    }

    /**
     * Returns false at the first permission not granted and true only if all are granted; an empty
     * array yields true.
     */
    private boolean hasBasePhoneAuth(String[] strings) {
        PackageManager pm = this.getPackageManager();
        for (String auth : strings) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMIEESION_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, is treated as a refusal.
            if (grantResults.length == 0) {
                showToast(getString(R.string.permission_contacts_granted_fail));
                return;
            }
            boolean grant = true;
            // A single denied entry is enough to fail the whole request.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {   //不符合权限时跳出
                    grant = false;
                    break;
                }
            }
            if (!grant) {
                showToast(getString(R.string.permission_contacts_granted_fail));
                return;
            }
            showToast(getString(R.string.permission_contacts_granted_success));
            // The camera request is recognised by CAMERA first and storage second. For a gallery
            // request the first entry is storage, so the second index is never evaluated because
            // of short-circuit evaluation.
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

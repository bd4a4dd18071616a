/*
 * Lets the signed-in user edit their profile. initView fills the nickname, mobile, email and
 * gender fields from ParkApp.userInfo and decodes the stored avatar in a background task, and the
 * title bar's right action sends the form back through NetWorkManager. Tapping the avatar, the
 * title row or the modify-photo text opens a bottom popup. After a runtime-permission check, that
 * popup hands off to GalleryFinal's camera or single-image gallery, and the chosen file is shown
 * in ivUserEdit and kept as an encoded string in sBitmapToString for the next submit.
 * checkMyPermission and onRequestPermissionsResult share PERMIEESION_REQUEST_CODE, and both choose
 * camera or gallery by the first requested permission. A successful save posts an RxBus event and
 * closes the screen.
 */
package com.milalio.app.iparking.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.RequestUpdateUserInfo;
import com.milalio.app.iparking.bean.ResponseBase;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.common.GlideRoundTransform;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.utils.CommUtils;
import com.milalio.app.iparking.utils.ImageUtils;
import com.milalio.app.iparking.utils.RegexUtils;
import com.milalio.app.iparking.utils.rxbus.EventMsg;
import com.milalio.app.iparking.utils.rxbus.RxBus;
import com.milalio.app.iparking.views.WFYTitle;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class UserDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_user_edit)
    ImageView ivUserEdit;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.et_nickName)
    EditText etNickName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_mobile)
    TextView etMobile;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.sp_gender)
    Spinner spGender;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.et_age)
    TextView etAge;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Snapshot of ParkApp.userInfo taken in initView; when it is null, upDateUserInfo refuses to
     * send and only shows a toast.
     */
    private ResponseUserInfo.DataBean userInfo;
    /**
     * Avatar encoded by ImageUtils.bitmapToString from the last photo picked. It stays null until
     * a camera or gallery pick succeeds, and only a non-empty value is put into the update
     * request, so otherwise the request carries no picture.
     */
    private String sBitmapToString;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results that come
     * back with any other code are ignored there.
     */
    private static final int PERMIEESION_REQUEST_CODE = 4;
    /**
     * GalleryFinal request codes: 1 for the gallery pick and 2 for the camera; each success
     * callback acts only when its own code comes back.
     */
    private static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE1 = 1;
    private static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE2 = 2;

    @Override
    public void initTitle(WFYTitle title) {
        title.setTitleText("编辑资料");
        title.setRightText("完成");
        title.setIvRightVisiable(View.INVISIBLE);
        // The back arrow asks for confirmation: the positive button just closes the dialog and
        // keeps editing, while the negative one finishes the activity without sending anything.
        title.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(UserDetailsActivity.this);
                builder.setMessage("是否放弃对资料的修改？");
                builder.setPositiveButton("继续编辑", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.show();
            }
        });
        // The right-hand title action is the only path in this screen that submits the edits.
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upDateUserInfo();
            }
        });
    }

    /**
     * Builds a RequestUpdateUserInfo from the loaded user's id and token plus the current form
     * values, then sends it; the picture is added only when a new one was chosen. Nothing is sent
     * if no user was loaded, or if the email is filled in but fails RegexUtils.isEmail. An empty
     * email skips the check and is sent as given.
     */
    private void upDateUserInfo() {
        if (userInfo == null) {
            showToast(getString(R.string.unknow_user_info));
            return;
        }
        String nickName = etNickName.getText().toString();
        String email = etEmail.getText().toString();
        String mobile = etMobile.getText().toString();
        // Gender goes out as the spinner's selected item id, while initView selects position 1 for
        // a stored "1" and position 0 for anything else.
        long selectedItemId = spGender.getSelectedItemId();
        RequestUpdateUserInfo requestUpdateUserInfo = new RequestUpdateUserInfo();
        requestUpdateUserInfo.setId(userInfo.getId());
        requestUpdateUserInfo.setToken(userInfo.getToken());
        if (!TextUtils.isEmpty(sBitmapToString)) {
            requestUpdateUserInfo.setBase64(sBitmapToString);
        }
        if (!CommUtils.isEmpty(email)) {
            if (!RegexUtils.isEmail(email)) {
                showToast("请输入正确的邮箱!");
                return;
            }
        }
        requestUpdateUserInfo.setNickName(nickName);
        requestUpdateUserInfo.setGender(selectedItemId);
        requestUpdateUserInfo.setMobile(mobile);
        requestUpdateUserInfo.setEmail(email);
        requestUpdateUserInfo.setNickName(nickName);
        HttpResultSubscriber<ResponseBase> httpResultSubscriber = new HttpResultSubscriber<ResponseBase>() {
            @Override
            public void onSuccess(ResponseBase response) {
                // A null response does nothing here. Otherwise it broadcasts event code 9001 on
                // RxBus, shows the server's status message and closes the screen.
                if (response != null) {
                    EventMsg msg = new EventMsg();
                    msg.setEventCode(9001);
                    RxBus.get().post(msg);
                    showToast(response.getStatusMsg());
                    finish();
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                showToast(errMsg);
            }
        };
        // The request observable is passed through SchedulerProvider's applySchedulers transformer
        // before the subscriber above receives the result.
        NetWorkManager.getRequest()
                .updateUserInfo(requestUpdateUserInfo)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(httpResultSubscriber);
    }

    /**
     * 获取图片
     */
    private void gainPhoto(ImageView imageView) {

        //选择图片的布局
        View view = LayoutInflater.from(this).inflate(R.layout.layou_choose_picture, null, false);

        // The popup is built 1800 pixels tall, but the setHeight(500) call below replaces that
        // value before it is shown, so 500 is the height that takes effect. Focusable is true, so
        // the popup takes touches until it is dismissed.
        final PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                1800, true);
        popWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.white));

        //显示动画
        popWindow.setAnimationStyle(R.style.PhotoSelectAnim);
        popWindow.setHeight(500);

        // Dims the activity window to half opacity while the popup is up. The dismiss listener
        // below restores it to 1, and every button dismisses the popup first, so the brightness
        // comes back whichever button is tapped.
        darkenBackground(0.5f);
        //获取PopupWindow的父布局
        ViewGroup vp = (ViewGroup) findViewById(android.R.id.content);
        // Anchored to the first child of the content view and pinned to the bottom edge with no
        // offset.
        popWindow.showAtLocation(vp.getChildAt(0), Gravity.BOTTOM, 0, 0);

        Button btn1 = (Button) view.findViewById(R.id.btn1);
        Button btn2 = (Button) view.findViewById(R.id.btn2);
        Button btn3 = (Button) view.findViewById(R.id.btn3);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入相机
                popWindow.dismiss();
                // The camera needs both permissions. CAMERA is placed first because
                // checkMyPermission and onRequestPermissionsResult tell camera from gallery by
                // permissions[0].
                checkMyPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, imageView);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择图片
                popWindow.dismiss();
                // The gallery path asks only for storage read, so permissions[0] is not CAMERA and
                // the gallery branch is taken.
                checkMyPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, imageView);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消选择
                popWindow.dismiss();
            }
        });

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复背景亮度
                darkenBackground(1f);
            }
        });
    }

    /**
     * Called with 0.5 when the photo popup opens and with 1 when it closes; window alpha runs from
     * 0 (transparent) to 1 (opaque).
     */
    private void darkenBackground(Float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void openCamera(ImageView imageView) {
        // On success, the first returned photo's path is encoded into sBitmapToString for the next
        // submit and also loaded into the given view, rounded by GlideRoundTransform, with the
        // launcher icon shown if loading fails. A failure callback leaves both the preview and
        // sBitmapToString unchanged.
        GalleryFinal.openCamera(CROP_IMAGE_ACTIVITY_REQUEST_CODE2, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                if (reqeustCode == CROP_IMAGE_ACTIVITY_REQUEST_CODE2) {
                    String photoPath = resultList.get(0).getPhotoPath();
                    sBitmapToString = ImageUtils.bitmapToString(photoPath);
                    Glide.with(getApplicationContext()).load(photoPath).error(R.mipmap.ic_launcher)
                            .transform(new GlideRoundTransform(mContext)).into(imageView);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    private void openGallerySingle(ImageView imageView) {
        // Same flow as openCamera, but for a single gallery pick under request code 1.
        GalleryFinal.openGallerySingle(CROP_IMAGE_ACTIVITY_REQUEST_CODE1, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                if (reqeustCode == CROP_IMAGE_ACTIVITY_REQUEST_CODE1) {
                    String photoPath = resultList.get(0).getPhotoPath();
                    sBitmapToString = ImageUtils.bitmapToString(photoPath);
                    Glide.with(getApplicationContext()).load(photoPath).error(R.mipmap.ic_launcher)
                            .transform(new GlideRoundTransform(mContext)).into(imageView);

                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    /**
     * Decides whether a runtime request is needed. On API 23 and above, it asks only when at least
     * one permission is missing and otherwise opens the target at once; below 23, permissions are
     * granted at install, so it opens directly. For example, the camera array with storage granted
     * but CAMERA missing triggers requestPermissions, and the camera then opens later from
     * onRequestPermissionsResult.
     */
    private void checkMyPermission(String[] permissions, ImageView imageView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //sdk23以上的
            if (!hasBasePhoneAuth(permissions)) {
                this.requestPermissions(permissions, PERMIEESION_REQUEST_CODE);
            } else {
                //有权限
                //最终要执行的方法
                if (permissions[0].equals(Manifest.permission.CAMERA)) {
                    //打开相机
                    openCamera(imageView);
                } else {
                    //打开图库
                    openGallerySingle(imageView);
                }
            }
        } else {
            //加载老的逻辑
            //最终要执行的方法
            if (permissions[0].equals(Manifest.permission.CAMERA)) {
                //打开相机
                openCamera(imageView);
            } else {
                //打开图库
                openGallerySingle(imageView);
            }
        }

    }

    /**
     * Checks each permission for this package through PackageManager and stops at the first one
     * not granted; an empty array returns true.
     */
    private boolean hasBasePhoneAuth(String[] permissions) {
        PackageManager pm = this.getPackageManager();
        for (String permission : permissions) {
            boolean granted = (pm.checkPermission(permission, this.getPackageName()) == PackageManager.PERMISSION_GRANTED);
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Runs after the system permission dialog. An empty result array, or any single denial,
        // shows the failure toast and opens nothing; only when every permission is granted does it
        // pick the target by the requested names.
        if (requestCode == PERMIEESION_REQUEST_CODE) {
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
            // The two-name check matches the camera array built in gainPhoto. The picker always
            // targets ivUserEdit, because the view passed to checkMyPermission is not carried
            // across the permission request.
            if (permissions[0].equals(Manifest.permission.CAMERA) && permissions[1].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                //申请相机权限和读取磁盘权限成功
                if (ivUserEdit != null) {
                    openCamera(ivUserEdit);
                }
            } else if (permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                //申请读取磁盘权限成功
                if (ivUserEdit != null) {
                    openGallerySingle(ivUserEdit);
                }
            }
        }
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_user_details;
    }

    @Override
    public void initView() {
        // Reads the shared user held on ParkApp; if it is null, the form stays blank and saving is
        // refused later.
        userInfo = ParkApp.userInfo;
        if (userInfo != null) {
            etNickName.setText(userInfo.getNickName());
            String gender = userInfo.getGender();
            if ("1".equals(gender)) {
                spGender.setSelection(1);
            } else {
                spGender.setSelection(0);
            }
            etMobile.setText(userInfo.getMobile());
            String email = userInfo.getEmail();
            if (!CommUtils.isEmpty(email)) {
                etEmail.setText(email);
            } else {
                etEmail.setText("");
            }
            String base64 = userInfo.getBase64();
            if (!CommUtils.isEmpty(base64)) {
                // The stored avatar arrives as an encoded string. Decoding runs in MyTask off the
                // UI thread, and the result is drawn into ivUserEdit afterwards.
                new MyTask().execute(base64);
            }
        }
    }

    /**
     * All three views open the same photo picker for ivUserEdit; the null check skips it once the
     * binding has cleared that field.
     */
    @OnClick({R.id.iv_user_edit, R.id.rl_title, R.id.tv_modify_user_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_edit:
            case R.id.rl_title:
            case R.id.tv_modify_user_photo:
                if (ivUserEdit != null) {
                    gainPhoto(ivUserEdit);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Turns the encoded avatar into PNG bytes for Glide. doInBackground decodes the string with
     * ImageUtils.stringToBitmap and re-compresses the bitmap, returning null when decoding yields
     * no bitmap. onPostExecute runs on the UI thread and loads the bytes into ivUserEdit, rounded,
     * with ic_user shown on error.
     */
    private class MyTask extends AsyncTask<String, Integer, byte[]> {
        protected byte[] doInBackground(String... params) {
            Bitmap bitmap = ImageUtils.stringToBitmap(params[0]);
            if (bitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                return baos.toByteArray();
            }
            return null;
        }

        @Override
        protected void onPostExecute(byte[] bytes) {
            Glide.with(getApplicationContext()).load(bytes).error(R.drawable.ic_user)
                    .transform(new GlideRoundTransform(mContext)).into(ivUserEdit);
        }
    }
}

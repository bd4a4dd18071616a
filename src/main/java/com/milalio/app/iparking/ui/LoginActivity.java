/*
 * Signs a user in with a phone number and an SMS verification code. Tapping the code button checks
 * the number, requests a code, stores the returned smsId and starts a countdown thread; once a
 * second, that thread posts a message to the static handler, which shows the remaining seconds on
 * the button and re-enables it at zero. The login button validates the number and code and sends
 * them with the IMEI, the JPush registration id and smsId. handleResult then saves the returned
 * user and opens MainActivity, forwarding the launch extras when they carried a JPush payload.
 */
package com.milalio.app.iparking.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.RequestRegisterByPhone;
import com.milalio.app.iparking.bean.RequestVerificationCode;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.bean.ResponseVerificationCode;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.utils.CommUtils;
import com.milalio.app.iparking.utils.MobileOSUtil;
import com.milalio.app.iparking.utils.RegexUtils;
import com.milalio.app.iparking.utils.UserUtil;
import com.milalio.app.iparking.views.WFYTitle;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.iv_verification_code)
    ImageView ivVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.rl_verification)
    RelativeLayout rlVerification;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_login_by_others)
    TextView tvLoginByOthers;
    @BindView(R.id.iv_login_weixin)
    ImageView ivLoginWeixin;
    @BindView(R.id.iv_login_qq)
    ImageView ivLoginQq;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    private boolean isEyeOpen;
    /**
     * Set when a code request succeeds. The countdown thread sends ticks only while this is true,
     * and it clears the flag at the end, as does the screen when it is destroyed.
     */
    private volatile boolean isTimer;
    private String smsId;

    /**
     * Created in initView on the thread that runs it; the countdown thread uses it to hand each
     * tick to that thread.
     */
    private static Handler handler;
    /**
     * Checked by hasBasePhoneAuth and requested at startup; READ_PHONE_STATE is the permission
     * that reading the IMEI for the login request needs.
     */
    private static final String[] authBaseArr = {
            Manifest.permission.READ_PHONE_STATE
    };
    private final int AUTH_BASE_REQUEST_CODE = 102;

    /**
     * JPush extra from the launching intent; when it is non-empty, login forwards the launch
     * extras to MainActivity.
     */
    private String extrasString;
    private String username;
    private Bundle extras;

    @Override
    public void initTitle(WFYTitle wfyTitle) {
        wfyTitle.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        // Asks for the phone permission first and reads the launching intent's extras, so a
        // notification's payload is kept until login.
        requestIMEIPerssion();
        handleIntent();

        // Prefills the saved phone number when UserUtil has a non-empty one.
        String phone = UserUtil.getPhone(this);
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs only when exactly 11 characters are present, so a number that is
                // still being typed raises no warning.
                if (s != null && s.length() == 11) {
                    boolean mobileSimple = RegexUtils.isMobileSimple(s);
                    if (!mobileSimple) {
                        showToast(getString(R.string.error_phone));
                    }
                }
            }
        });

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {//更新倒计时显示
                tvGetVerificationCode.setEnabled(false);
                tvGetVerificationCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.gray_999999));
                Bundle bundle = msg.getData();
                String time = bundle.getString("time");
                tvGetVerificationCode.setText(time + "秒");
                if ("0".equals(time)) {
                    tvGetVerificationCode.setEnabled(true);
                    tvGetVerificationCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.colorAccent));
                    tvGetVerificationCode.setText("获取验证码");
                }
                super.handleMessage(msg);
            }
        };
    }

    private void requestIMEIPerssion() {
        // Runtime permission requests exist only from API 23 (M) on; on older versions nothing is
        // asked here.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, AUTH_BASE_REQUEST_CODE);
            }
        }
    }

    /**
     * 检查是否已授予全部基础权限
     */
    private boolean hasBasePhoneAuth() {
        // Returns false at the first permission not granted to this package, and true when all of
        // them are granted.
        PackageManager pm = getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown thread, which would otherwise tick on for this finished screen.
        isTimer = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which handleIntent reads; without it,
        // the old extras would be read again.
        setIntent(intent);
        handleIntent();
    }

    private void handleIntent() {
        // extras is replaced on every call, but extrasString keeps its previous value when the new
        // intent carries no extras.
        extras = getIntent().getExtras();
        if (extras != null) {
            extrasString = extras.getString("cn.jpush.android.EXTRA");
        }
    }

    /**
     * A null data leaves the user on this screen with no message. Otherwise the user is saved
     * before MainActivity starts, and this screen finishes on both paths.
     */
    private void handleResult(ResponseUserInfo.DataBean data) {
        if (data != null) {
            UserUtil.saveUserInfo(this, data);
            if (CommUtils.isEmpty(extrasString)) {
                startBaseActivity(this, MainActivity.class);
                finish();
            } else {
                startActivityByBundle(this, MainActivity.class, extras);
                finish();
            }
        }
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.tv_get_verification_code, R.id.bt_login, R.id.iv_login_weixin, R.id.iv_login_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verification_code:
                String phoneNum = etPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNum)) {
                    etPhone.requestFocus();
                    showToast(getString(R.string.empty_phone));
                    return;
                }
                if (!RegexUtils.isMobileSimple(phoneNum)) {
                    showToast(getString(R.string.error_phone));
                    return;
                }
                // Disabled before sending so a second request cannot go out while this one is
                // pending; both callbacks re-enable it, though on success the first countdown tick
                // disables it again straight away.
                tvGetVerificationCode.setEnabled(false);
                RequestVerificationCode requestVerificationCode = new RequestVerificationCode();
                requestVerificationCode.setRecipientsNum(phoneNum);
                requestVerificationCode.setSmsType("3");
                requestVerificationCode.setRecipientsType("0");
                etVerificationCode.setFocusable(true);
                etVerificationCode.requestFocus();
                HttpResultSubscriber<ResponseVerificationCode> httpResultSubscriber = new HttpResultSubscriber<ResponseVerificationCode>() {
                    @Override
                    public void onSuccess(ResponseVerificationCode responseVerificationCode) {
                        ResponseVerificationCode.DataBean data = responseVerificationCode.getData();
                        if (data != null) {
                            smsId = data.getSmsId();
                        }
                        tvGetVerificationCode.setEnabled(true);
                        showToast(responseVerificationCode.getStatusMsg());
                        // Must be set before the thread starts, because the loop sends ticks only
                        // while the flag is true.
                        isTimer = true;
                        MyRunnable myRunnable = new MyRunnable();
                        new Thread(myRunnable).start();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        showToast(getString(R.string.network_error_reset));
                        tvGetVerificationCode.setEnabled(true);
                    }
                };
                NetWorkManager.getRequest().getVerificationCode(requestVerificationCode)
                        .compose(SchedulerProvider.getInstance().applySchedulers())
                        .subscribe(httpResultSubscriber);
                break;
            case R.id.bt_login:
                String deviceID = MobileOSUtil.getIMEI(this);
                String registrationId = JPushInterface.getRegistrationID(this);
                String number = etPhone.getText().toString();
                String verificationCode = etVerificationCode.getText().toString();

                if (TextUtils.isEmpty(number)) {
                    etPhone.requestFocus();
                    showToast(getString(R.string.empty_phone));
                    return;
                }
                if (!RegexUtils.isMobileSimple(number)) {
                    showToast(getString(R.string.error_phone));
                    return;
                }
                if (TextUtils.isEmpty(verificationCode)) {
                    etVerificationCode.requestFocus();
                    showToast(getString(R.string.empty_verifycode));
                    return;
                }
                if (!RegexUtils.isVerificationCode(verificationCode)) {
                    showToast(getString(R.string.error_verifycode));
                    return;
                }

                // Stays disabled until one of the callbacks runs, so a second login cannot be sent
                // in the meantime.
                btLogin.setEnabled(false);
                RequestRegisterByPhone requestRegisterByPhone = new RequestRegisterByPhone();
                requestRegisterByPhone.setMobile(number);
                requestRegisterByPhone.setVerifyCode(verificationCode);
                // When CommUtils.isEmpty reports the IMEI as empty, the equipment id is set to an
                // empty string instead.
                if (CommUtils.isEmpty(deviceID)) {
                    requestRegisterByPhone.setEquipmentId("");
                } else {
                    requestRegisterByPhone.setEquipmentId(deviceID);
                }
                requestRegisterByPhone.setRegistrationId(registrationId);
                // Null if no code request has succeeded while this screen has been alive.
                requestRegisterByPhone.setSmsId(smsId);
                HttpResultSubscriber<ResponseUserInfo> httpResultSubscriberRegister = new HttpResultSubscriber<ResponseUserInfo>() {
                    @Override
                    public void onSuccess(ResponseUserInfo responseUserInfo) {
                        ResponseUserInfo.DataBean data = responseUserInfo.getData();
                        // On success with data, handleResult has already finished this screen;
                        // re-enabling the button matters only when data was null.
                        handleResult(data);
                        btLogin.setEnabled(true);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        showToast(msg);
                        btLogin.setEnabled(true);
                    }
                };
                NetWorkManager.getRequest().loginByPhone(requestRegisterByPhone)
                        .compose(SchedulerProvider.getInstance().applySchedulers())
                        .subscribe(httpResultSubscriberRegister);
                break;
            case R.id.iv_login_weixin:
                break;
            case R.id.iv_login_qq:
                break;
        }
    }

    /**
     * Counts down from 60 to 0, sending 61 ticks one second apart. If isTimer turns false, for
     * example on destroy, the remaining iterations skip both the message and the sleep, so the
     * loop ends almost at once; the flag is cleared at the end either way.
     */
    class MyRunnable implements Runnable {

        @Override
        public void run() {
            for (int i = 60; i >= 0; i--) {
                if (isTimer) {
                    Bundle bundle = new Bundle();
                    bundle.putString("time", i + "");

                    Message msg = Message.obtain();
                    msg.setData(bundle);

                    // Passing the tick through the handler moves the view update onto the
                    // handler's thread, since views must not be changed from this background
                    // thread.
                    handler.sendMessage(msg);
                    try {
                        // An interrupt only cuts that second short; the countdown goes on with the
                        // next value.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            isTimer = false;
        }
    }
}

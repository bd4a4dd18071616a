/*
 * Shows the signed-in user's phone number and avatar from the cached ParkApp.userInfo, and opens
 * an activity for each menu entry that is tapped. initView draws the cached data first and then
 * listens on RxBus. An EventMsg with code 9001 triggers refreshUserInfo, which fetches the user
 * again, saves the response through UserUtil and calls showUserInfo to redraw. The bus
 * subscription lasts from initView until onDestroyView.
 */
package com.milalio.app.iparking.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.RequestGetUserInfo;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.common.GlideRoundTransform;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.utils.CommUtils;
import com.milalio.app.iparking.utils.ImageUtils;
import com.milalio.app.iparking.utils.UserUtil;
import com.milalio.app.iparking.utils.rxbus.EventMsg;
import com.milalio.app.iparking.utils.rxbus.RxBus;

import io.reactivex.disposables.Disposable;

/**
 * 我的：头像、手机号和各个入口。资料修改后(事件 9001)重新获取用户信息
 */
public class MeFragment extends BaseFragment {

    /**
     * Views of the header and menu rows; showUserInfo touches only tvUserPhoneNumber and
     * ivUserHeadIcon, and it returns early while tvUserPhoneNumber is null.
     */
    TextView tvEdit;
    ImageView ivUserHeadIcon;
    TextView tvUserPhoneNumber;
    RelativeLayout rlHead;
    TextView tvWallet;
    TextView tvMonthCar;
    TextView tvCoupon;
    TextView tvNext;
    LinearLayout llOptions;
    TextView tvMyCar;
    RelativeLayout rlMyCar;
    TextView tvMyParking;
    RelativeLayout rlMyParking;
    TextView tvParkingRecord;
    RelativeLayout rlParkingRecord;
    TextView tvInvoice;
    RelativeLayout rlInvoice;
    TextView tvMessage;
    RelativeLayout rlMessage;
    TextView tvSetting;
    RelativeLayout rlSetting;

    /**
     * Bus subscription made in initView and disposed in onDestroyView, so a later 9001 event no
     * longer reaches this fragment.
     */
    private Disposable disposable;

    @Override
    public int setLayoutResourceID() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The cached data goes on screen at once, without waiting for a network call.
        showUserInfo();
        disposable = RxBus.get().toFlowable(EventMsg.class).subscribe(msg -> {
            // Other event codes, such as 9003, are ignored here.
            if (msg.getEventCode() == 9001) {
                refreshUserInfo();
            }
        });
    }

    @Override
    public void onDestroyView() {
        disposable.dispose();
        super.onDestroyView();
    }

    /**
     * Copies the cached user into the views, and does nothing when no user is cached or the phone
     * view has not been bound.
     */
    private void showUserInfo() {
        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        if (userInfo == null || tvUserPhoneNumber == null) {
            return;
        }
        tvUserPhoneNumber.setText(userInfo.getMobile());
        // An empty Base64 string skips decoding; an empty string or a null bitmap from ImageUtils
        // falls back to the default ic_user icon.
        Bitmap head = CommUtils.isEmpty(userInfo.getBase64()) ? null : ImageUtils.stringToBitmap(userInfo.getBase64());
        if (head == null) {
            ivUserHeadIcon.setImageResource(R.drawable.ic_user);
        } else {
            // Glide rounds the bitmap with GlideRoundTransform and shows ic_user if loading fails.
            Glide.with(this).load(head).error(R.drawable.ic_user)
                    .transform(new GlideRoundTransform(mContext)).into(ivUserHeadIcon);
        }
    }

    /**
     * Fetches the current user again using the cached token and id; with no cached user there is
     * nothing to identify it by, so no request is sent.
     */
    private void refreshUserInfo() {
        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        if (userInfo == null) {
            return;
        }
        RequestGetUserInfo requestGetUserInfo = new RequestGetUserInfo();
        requestGetUserInfo.setToken(userInfo.getToken());
        requestGetUserInfo.setId(userInfo.getId());
        HttpResultSubscriber<ResponseUserInfo> subscriber = new HttpResultSubscriber<ResponseUserInfo>() {
            @Override
            public void onSuccess(ResponseUserInfo responseUserInfo) {
                // The response data is saved through UserUtil before showUserInfo redraws from
                // ParkApp.userInfo.
                UserUtil.saveUserInfo(mApplicationContext, responseUserInfo.getData());
                showUserInfo();
            }

            @Override
            public void onError(int code, String errorMsg) {
                // On failure the server's message is shown and the screen keeps the cached data.
                showToast(errorMsg);
            }
        };
        NetWorkManager.getRequest().getUserInfo(requestGetUserInfo)
                .compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(subscriber);
    }

    /**
     * Maps each clickable view id to the activity it opens; any other id, such as the wallet or
     * coupon entry, falls to the default branch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                open(UserDetailsActivity.class);
                break;
            case R.id.tv_month_car:
                open(MonthRecordActivity.class);
                break;
            case R.id.rl_my_car:
                open(CarManageActivity.class);
                break;
            case R.id.rl_my_parking:
                open(SharedParkingManageActivity.class);
                break;
            case R.id.rl_parking_record:
                open(CarParkRecordActivity.class);
                break;
            case R.id.rl_invoice:
                open(InvoiceActivity.class);
                break;
            case R.id.rl_message:
                open(MessageActivity.class);
                break;
            case R.id.rl_setting:
                open(SettingActivity.class);
                break;
            case R.id.rl_payment_on_behalf:
                open(PaymentOnBehalfActivity.class);
                break;
            default:
                // 钱包、优惠券、收藏尚无页面
                showToast(getString(R.string.developing));
                break;
        }
    }

    /**
     * Starts the given activity class from the host activity, with no extras.
     */
    private void open(Class<?> activity) {
        startActivity(new Intent(mActivity, activity));
    }
}

/*
 * Lets the user see and change whether push notifications are on. initView attaches listeners to
 * both switches and then asks the server for the current push state. The reply sets the
 * notification switch while ignoreChange is raised, so setting it does not go back to the server
 * as a new request. A user toggle of the notification switch stores the value in notificationState
 * and sends it through setPushState, while the SMS switch only updates SMSState. Both requests
 * take the token and user id from ParkApp.userInfo and stop with a toast when it is null.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.RequestBase;
import com.milalio.app.iparking.bean.RequestSetPushState;
import com.milalio.app.iparking.bean.ResponseBase;
import com.milalio.app.iparking.bean.ResponseGetPushState;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.utils.ToastUtils;
import com.milalio.app.iparking.views.WFYTitle;

//通知设置
public class NotificationSettingActivity extends BaseActivity {

    @BindView(R.id.switch_notification)
    Switch switchNotification;
    @BindView(R.id.switch_SMS)
    Switch switchSMS;
    @BindView(R.id.rl_notification)
    RelativeLayout rlNotification;
    @BindView(R.id.tv_notification)
    TextView tvNotification;

    /**
     * Holds the last value chosen on the notification switch; setPushState reads it, so it must be
     * written before that call.
     */
    private boolean notificationState = true;
    private boolean SMSState = true;
    /**
     * Raised only while getNotificationState applies the server value, so the listeners skip the
     * change events that setChecked fires. Without it, opening the screen would send the fetched
     * state straight back to the server.
     */
    private boolean ignoreChange;

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public void initTitle(WFYTitle title) {
        title.setTitleText("通知设置");
        title.setIvRightVisiable(View.INVISIBLE);
    }

    @Override
    public void initView() {
        // This listener is registered before getNotificationState is called, which is why the
        // server reply has to be guarded by ignoreChange.
        switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only user changes get here with ignoreChange false. The field is updated first
                // because setPushState builds its request from it.
                if (!ignoreChange) {
                    notificationState = isChecked;
                    setPushState();

                }
            }
        });
        switchSMS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!ignoreChange) {
                    SMSState = isChecked;
                }
            }
        });

        // Runs last, once both listeners exist.
        getNotificationState();
    }

    /**
     * Sends notificationState as 1 for on or 0 for off, together with the stored token and user
     * id. Either the server's status message or the error message is shown as a toast.
     */
    private void setPushState() {

        RequestSetPushState requestSetPushState = new RequestSetPushState();
        if (notificationState) {
            requestSetPushState.setPushState(1);
        } else {
            requestSetPushState.setPushState(0);
        }
        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        // With no user info the request is never sent, and the switch keeps the position the user
        // just gave it.
        if (userInfo == null) {
            ToastUtils.showShortToast(this, getString(R.string.unknow_user_info));
            return;
        }
        requestSetPushState.setToken(userInfo.getToken());
        requestSetPushState.setUserId(userInfo.getId());
        HttpResultSubscriber<ResponseBase> subscriber = new HttpResultSubscriber<ResponseBase>() {
            @Override
            public void onSuccess(final ResponseBase responseBase) {
                showToast(responseBase.getStatusMsg());
            }

            @Override
            public void onError(int errorCode, String message) {
                showToast(message);
            }
        };

        // The request is only built here; subscribe starts it, and applySchedulers sets the
        // threads it uses.
        NetWorkManager.getRequest().setPushState(requestSetPushState)
                .compose(SchedulerProvider.getInstance().<ResponseBase>applySchedulers())
                .subscribe(subscriber);

        NetWorkManager.getInstance().add(CarParkRecordActivity_ViewBinding.class, subscriber);
    }

    /**
     * Fetches the saved push state with a plain RequestBase that carries only the token and user
     * id.
     */
    private void getNotificationState() {

        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        if (userInfo == null) {
            showToast(getString(R.string.unknow_user_info));
            return;
        }
        RequestBase requestBase = new RequestBase();
        requestBase.setToken(userInfo.getToken());
        requestBase.setUserId(userInfo.getId());

        HttpResultSubscriber<ResponseGetPushState> subscriber = new HttpResultSubscriber<ResponseGetPushState>() {
            @Override
            public void onSuccess(final ResponseGetPushState responseGetPushState) {
                ResponseGetPushState.DataBean data = responseGetPushState.getData();
                // A reply without data leaves the switch untouched.
                if (data != null) {
                    int pushState = data.getPushState();
                    ignoreChange = true;
                    // For example, a pushState of 1 checks the switch, while 0 or any other value
                    // unchecks it. The flag is lowered right after, so later taps are sent again.
                    if (pushState == 1) {
                        switchNotification.setChecked(true);
                    } else {
                        switchNotification.setChecked(false);
                    }
                    ignoreChange = false;
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                showToast(message);
            }
        };

        NetWorkManager.getRequest().getPushState(requestBase)
                .compose(SchedulerProvider.getInstance().<ResponseGetPushState>applySchedulers())
                .subscribe(subscriber);

        NetWorkManager.getInstance().add(CarParkRecordActivity.class, subscriber);
    }

}

/*
 * Decides where the app starts: with no saved user id it opens LoginActivity; otherwise it fetches
 * that user's info from the server, stores it in ParkApp.userInfo and opens MainActivity, falling
 * back to login on any error. Every branch finishes this activity so back navigation cannot return
 * to it. A base-URL editor can reset Constant.BASE_URL, re-initialise the network layer and rerun
 * the same decision, but initView hides that row.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.RequestGetUserInfo;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.common.Constant;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.utils.CommUtils;
import com.milalio.app.iparking.utils.PrefUtils;
import com.milalio.app.iparking.views.WFYTitle;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.et_base_url)
    EditText etBaseUrl;
    @BindView(R.id.bt)
    Button bt;
    @BindView(R.id.ll_et)
    LinearLayout llEt;

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_splash;
    }

    @Override
    public void initTitle(WFYTitle titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        // The base-URL row is hidden, so the normal start goes straight to the routing logic
        // below.
        llEt.setVisibility(View.GONE);
        handleGoWhere();
    }

    private void handleGoWhere() {
        // Both values default to an empty string when nothing is saved; only the user id decides
        // the branch, and the token is sent as-is even if empty.
        String token = PrefUtils.getString(getApplicationContext(), "toaken", "");
        String userId = PrefUtils.getString(getApplicationContext(), "sp_user_id", "");
        if (CommUtils.isEmpty(userId)) {
            startBaseActivity(this, LoginActivity.class);
            // Finishing after each navigation keeps the splash off the back stack.
            finish();
        } else {
            RequestGetUserInfo requestGetUserInfo = new RequestGetUserInfo();
            requestGetUserInfo.setToken(token);
            requestGetUserInfo.setId(userId);
            HttpResultSubscriber<ResponseUserInfo> subscriber = new HttpResultSubscriber<ResponseUserInfo>() {
                @Override
                public void onSuccess(ResponseUserInfo responseUserInfo) {
                    // Stored in a global so later screens read the user without another request;
                    // only set when the request succeeds.
                    ParkApp.userInfo = responseUserInfo.getData();
                    startBaseActivity(SplashActivity.this, MainActivity.class);
                    finish();
                }

                @Override
                public void onError(int code, String errorMsg) {
                    // Any failure, including an expired token or a network error, is treated
                    // alike: the user is sent to log in again.
                    showToast(getString(R.string.unknow_user_info));
                    startBaseActivity(SplashActivity.this, LoginActivity.class);
                    finish();
                }
            };
            // The request runs only when subscribed; the provider's schedulers are applied first
            // so the callbacks above can touch the UI.
            NetWorkManager.getRequest().getUserInfo(requestGetUserInfo).compose(SchedulerProvider.getInstance()
                    .applySchedulers()).subscribe(subscriber);
        }
    }

    @OnClick(R.id.bt)
    public void onViewClicked() {
        String baseUrl = etBaseUrl.getText().toString();
        // An empty field leaves the current base URL unchanged, but the network layer is still
        // re-initialised.
        if (!CommUtils.isEmpty(baseUrl)){
            Constant.BASE_URL=baseUrl;
        }
        // Re-initialised before routing so the user-info request below uses whatever BASE_URL is
        // now set.
        NetWorkManager.getInstance().init();
        handleGoWhere();
    }
}

/*
 * Lists the logged-in user's month-card records. initView sets up the RecyclerView's layout
 * manager first and then calls getData. getData posts the user's id and token through
 * NetWorkManager and installs a MonthRecordAdapter when the response arrives. Without
 * ParkApp.userInfo, only a toast appears and no request is made.
 */
package com.milalio.app.iparking.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.MonthRecordAdapter;
import com.milalio.app.iparking.bean.RequestBase;
import com.milalio.app.iparking.bean.ResponseMonthCardRecord;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.views.WFYTitle;

import java.util.List;

public class MonthRecordActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    public void initTitle(WFYTitle wfyTitle) {
        wfyTitle.setRightImage(View.GONE);
        wfyTitle.setTitleText("\u6708\u5361\u8bb0\u5f55");
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_month__card_record;
    }

    @Override
    public void initView() {
        // The layout manager is attached before getData, so it is already in place when onSuccess
        // later sets the adapter.
        initRecycleView();
        getData();
    }

    private void getData() {
        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        if (userInfo == null) {
            showToast(getString(R.string.unknow_user_info));
            return;
        }
        RequestBase requestBase = new RequestBase();
        requestBase.setUserId(userInfo.getId());
        requestBase.setToken(userInfo.getToken());

        HttpResultSubscriber<ResponseMonthCardRecord> httpResultSubscriber = new HttpResultSubscriber<ResponseMonthCardRecord>() {
            @Override
            public void onSuccess(ResponseMonthCardRecord responseMonthCardRecord) {

                List<ResponseMonthCardRecord.DataBean> data = responseMonthCardRecord.getData();
                // A null list leaves the RecyclerView without an adapter, while an empty list
                // still installs an adapter that shows no rows.
                if (data != null) {
                    MonthRecordAdapter monthRecordAdapter = new MonthRecordAdapter(MonthRecordActivity.this, data);
                    rv.setAdapter(monthRecordAdapter);
                }
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                // errorCode and errorInfo are not shown; every failure gives the same generic
                // network-error toast.
                showToast(getString(R.string.network_error_reset));
            }
        };

        NetWorkManager.getRequest().getCardRecord(requestBase)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(httpResultSubscriber);

    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        // VERTICAL is also LinearLayoutManager's default, so setting it after setLayoutManager
        // does not change the result.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

}

/*
 * Lists the signed-in user's invoice titles and opens the screen for adding a new one. Each time
 * the screen resumes, getData builds a request from the user id and token in ParkApp.userInfo and
 * sends it through NetWorkManager with the shared scheduler transformer. On success, the returned
 * list is shown in the RecyclerView through a new InvoiceTitleAdapter. The add button starts
 * AddInvoiceTitleActivity for a result, and because onResume fetches the list again, returning
 * from that screen reloads it.
 */
package com.milalio.app.iparking.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.InvoiceTitleAdapter;
import com.milalio.app.iparking.bean.RequestBase;
import com.milalio.app.iparking.bean.ResponseAllInvoiceTitle;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.utils.ScreenUtil;
import com.milalio.app.iparking.views.MyDividerItemDecoration;
import com.milalio.app.iparking.views.WFYTitle;

import java.util.List;

//查看抬头
public class InvoiceTitleActivity extends BaseActivity {

    /**
     * Request code passed when starting AddInvoiceTitleActivity; onActivityResult only defers to
     * the superclass, and refreshing is left to onResume.
     */
    private static final int REQUESTCODE = 0x1008;
    @BindView(R.id.rv_invoice_title)
    RecyclerView rvInvoiceTitle;
    @BindView(R.id.bt_add_invoice_title)
    Button btAddInvoiceTitle;

    @Override
    public void initTitle(WFYTitle wfyTitle) {
        wfyTitle.setTitleText("电子发票");
        wfyTitle.setIvRightVisiable(View.GONE);
    }

    @Override
    public void initView() {
        initRecycleView();
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_invoice_title;
    }

    /**
     * Sets up a vertical list with a 5 dp gap between rows, drawn in the de_bg_f2 colour; dip2px
     * converts the dp value to pixels for this screen's density.
     */
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvInvoiceTitle.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        int dip2px = ScreenUtil.dip2px(this, 5);
        rvInvoiceTitle.addItemDecoration(new MyDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL, dip2px, R.color.de_bg_f2));
    }

    /**
     * Fetching here rather than once in initView keeps the list current after the user returns
     * from adding a title.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * When no user is signed in, it shows a toast and sends nothing, since the request needs both
     * the id and the token.
     */
    private void getData() {
        RequestBase requestBase = new RequestBase();

        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        if (userInfo == null) {
            showToast(InvoiceTitleActivity.this.getString(R.string.unknow_user_info));
            return;
        }

        // The numeric id is sent in its decimal string form.
        requestBase.setUserId(userInfo.getId() + "");
        requestBase.setToken(userInfo.getToken());

        HttpResultSubscriber<ResponseAllInvoiceTitle> resultSubscriber = new HttpResultSubscriber<ResponseAllInvoiceTitle>() {
            @Override
            public void onSuccess(ResponseAllInvoiceTitle response) {
                ResponseAllInvoiceTitle.DataBean data = response.getData();
                if (data == null) {
                    return;
                }

                // A null or empty list shows a no-data toast and leaves the RecyclerView's current
                // adapter as it is; a non-empty list replaces it with a new adapter every time.
                List<ResponseAllInvoiceTitle.DataBean.PortalUserInvoiceInfoListBean> portalUserInvoiceInfoList = data.getPortalUserInvoiceInfoList();
                if (portalUserInvoiceInfoList != null && portalUserInvoiceInfoList.size() > 0) {
                    Handler handler = new Handler();
                    InvoiceTitleAdapter adapter = new InvoiceTitleAdapter(InvoiceTitleActivity.this, portalUserInvoiceInfoList, handler);
                    rvInvoiceTitle.setAdapter(adapter);
                } else {
                    showToast("暂无数据");
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                showToast(message);
            }
        };

        // The request goes out only when subscribed; the subscriber then gets either onSuccess
        // with the parsed response or onError with a message to show.
        NetWorkManager.getRequest().getAllInvoiceTitle(requestBase)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(resultSubscriber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reached through the view binding's debouncing listener on the add button.
     */
    @OnClick(R.id.bt_add_invoice_title)
    public void onViewClicked() {
        startBaseActivityForResult(this, AddInvoiceTitleActivity.class, REQUESTCODE);
    }
}

/*
 * Shows the signed-in user's invoicing records in a vertical list, newest first, and lets the user
 * pick records to resend. initRecycleView sets up the list and requests the records with the user
 * id and token from ParkApp.userInfo. Its success callback sorts the returned list by date and
 * hands it to InvoiceRecordAdapter. The title's right-hand text toggles edit mode, which shows the
 * bottom bar and flags each record as editable. The select-all check box and the resend button
 * then work on the same shared invoicingRecordList, and resend posts the ids of the checked
 * records in one request.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.InvoiceRecordAdapter;
import com.milalio.app.iparking.bean.RequestBase;
import com.milalio.app.iparking.bean.RequestResendInvoice;
import com.milalio.app.iparking.bean.ResponseBase;
import com.milalio.app.iparking.bean.ResponseInvoicedRecord;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.views.MyDividerItemDecoration;
import com.milalio.app.iparking.views.WFYTitle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class InvoiceRecordActivity extends BaseActivity {
    @BindView(R.id.rv_invoice_record)
    RecyclerView rvInvoiceRecord;
    @BindView(R.id.bt_resend_invoicing)
    Button btResend;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Edit mode flag flipped by the title's right-hand text; while true the bottom bar is visible
     * and each record carries setEdit(true).
     */
    private boolean isEdit = false;
    /**
     * Records from the last successful load, sorted newest first; null until a response with data
     * arrives, and read by every handler below.
     */
    private List<ResponseInvoicedRecord.DataBean.InvoicingRecordListBean> invoicingRecordList;
    /**
     * Created only when the loaded list is non-empty, so handlers null-check it before asking for
     * a redraw.
     */
    private InvoiceRecordAdapter invoiceAdapter;

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_invoice_record;
    }

    @Override
    public void initTitle(final WFYTitle mTitle) {
        mTitle.setTitleText("开票记录");
        mTitle.setIvRightVisiable(View.INVISIBLE);
        mTitle.setRightText("重发发票");

        mTitle.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode is entered only when records exist; with a null or empty list a toast
                // is shown and neither the mode nor the title text changes.
                if (invoicingRecordList == null) {
                    showToast(getString(R.string.no_data));
                    return;
                }

                if (invoicingRecordList.size() == 0) {
                    showToast(getString(R.string.no_data));
                    return;
                }

                isEdit = !isEdit;
                if (isEdit) {
                    mTitle.setRightText("完成");
                    rlBottom.setVisibility(View.VISIBLE);
                } else {
                    mTitle.setRightText("重发发票");
                    rlBottom.setVisibility(View.GONE);
                }

                // Every record receives the new flag so the adapter can show or hide its per-row
                // controls on the redraw that follows.
                for (int i = 0; i < invoicingRecordList.size(); i++) {
                    invoicingRecordList.get(i).setEdit(isEdit);
                }
                if (invoiceAdapter != null) invoiceAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        initRecycleView();

        checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking or unticking the bottom check box sets the check flag on every record,
                // which the resend button later reads; the adapter is notified inside the loop.
                for (ResponseInvoicedRecord.DataBean.InvoicingRecordListBean s : invoicingRecordList) {
                    s.setCheck(isChecked);
                    if (invoiceAdapter != null) invoiceAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Sets up a vertical list with dividers, then loads the records; without user info it shows a
     * toast and sends no request, so the list stays empty.
     */
    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvInvoiceRecord.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvInvoiceRecord.addItemDecoration(new MyDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        RequestBase mRequestBase = new RequestBase();

        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;

        if (userInfo == null) {
            showToast(getString(R.string.unknow_user_info));
            return;
        }

        // The numeric user id is sent as its decimal string.
        mRequestBase.setUserId(userInfo.getId() + "");
        mRequestBase.setToken(userInfo.getToken());

        HttpResultSubscriber subscriber = new HttpResultSubscriber<ResponseInvoicedRecord>() {
            @Override
            public void onSuccess(ResponseInvoicedRecord response) {
                ResponseInvoicedRecord.DataBean data = response.getData();
                if (data != null) {
                    invoicingRecordList = data.getInvoicingRecordList();

                    // A null or empty list only produces a toast; no adapter is set, so
                    // invoiceAdapter stays null.
                    if (invoicingRecordList == null || invoicingRecordList.size() <= 0) {
                        showToast("暂无数据");
                    } else {
                        Collections.sort(invoicingRecordList, new Comparator<ResponseInvoicedRecord.DataBean.InvoicingRecordListBean>() {
                            @Override
                            public int compare(ResponseInvoicedRecord.DataBean.InvoicingRecordListBean o1, ResponseInvoicedRecord.DataBean.InvoicingRecordListBean o2) {
                                // 判断正负
                                try {
                                    // Sorts descending by the date string parsed as yyyy-MM-dd
                                    // HH:mm. If o1 is 09:30 and o2 is 10:05 on the same day, d1 is
                                    // smaller and 1 is returned, so o2 comes first. A string that
                                    // fails to parse throws, is caught, and the pair compares as
                                    // equal.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                    Date d1 = simpleDateFormat.parse(o1.getDate());
                                    Date d2 = simpleDateFormat.parse(o2.getDate());
                                    if (d1.getTime() < d2.getTime()) {
                                        return 1;
                                    } else if (d1.getTime() > d2.getTime()) {
                                        return -1;
                                    }
                                    return 0;       // 相等为0
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return 0;
                            }
                        });
                        // The adapter is built from the sorted list and kept in a field so the
                        // edit and select-all handlers can refresh it.
                        invoiceAdapter = new InvoiceRecordAdapter(InvoiceRecordActivity.this, invoicingRecordList);
                        rvInvoiceRecord.setAdapter(invoiceAdapter);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }

        };
        // The request goes through SchedulerProvider's scheduler transformer and reports to the
        // subscriber above; its onError is empty, so a failed load leaves the screen unchanged.
        NetWorkManager.getRequest().getInvoicedRecord(mRequestBase)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(subscriber);
    }

    @OnClick(R.id.bt_resend_invoicing)
    public void onViewClicked() {
        // Resend does nothing before records have loaded.
        if (invoicingRecordList == null || invoicingRecordList.size() <= 0) return;

        // Collects the ids of records whose check flag is set, in list order, that is newest
        // first.
        ArrayList arrayList = new ArrayList<Long>();
        for (int i = 0; i < invoicingRecordList.size(); i++) {
            ResponseInvoicedRecord.DataBean.InvoicingRecordListBean invoicingRecordListBean = invoicingRecordList.get(i);
            if (invoicingRecordListBean.isCheck())
                arrayList.add(invoicingRecordListBean.getId());
        }

        RequestResendInvoice mRequestResendInvoice = new RequestResendInvoice();

        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;

        // User info is checked before the selection, so a missing user produces its own toast even
        // when nothing is selected.
        if (userInfo == null) {
            showToast(getString(R.string.unknow_user_info));
            return;
        }

        if (arrayList.size() <= 0) {
            showToast("请选择要重发的发票");
            return;
        }

        mRequestResendInvoice.setUserId(userInfo.getId() + "");
        mRequestResendInvoice.setToken(userInfo.getToken());
        // All selected ids travel in a single request.
        mRequestResendInvoice.setParkInvoiceRecordIds(arrayList);

        HttpResultSubscriber subscriber = new HttpResultSubscriber<ResponseBase>() {
            @Override
            public void onSuccess(ResponseBase response) {
                // On success the server's status message is shown as returned; any error shows the
                // generic network error string.
                showToast(response.getStatusMsg());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showToast(getString(R.string.network_error_reset));
            }

        };
        NetWorkManager.getRequest().toResendInvoice(mRequestResendInvoice)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(subscriber);
    }
}

/*
 * Shows one invoice record's details and the orders it covers, and can preview the invoice image.
 * initView prepares the order list, then reads the record id from the intent extra i_invoicing_id
 * and requests the detail with the user's id and token; nothing is requested when the intent has
 * no extras. On success handleResult fills the text fields, sets the order adapter and keeps the
 * Base64 invoice data in invoiceBase64. The preview button later passes that data to
 * InovicePreViewDIalog.
 */
package com.milalio.app.iparking.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.InvoiceRecordDetailAdapter;
import com.milalio.app.iparking.bean.RequestInvoiceDetail;
import com.milalio.app.iparking.bean.ResponseInvoiceDetail;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.utils.CommUtils;
import com.milalio.app.iparking.views.InovicePreViewDIalog;
import com.milalio.app.iparking.views.MyDividerItemDecoration;
import com.milalio.app.iparking.views.WFYTitle;

import java.util.List;

public class InvoiceRecordDetailActivity extends BaseActivity {
    @BindView(R.id.tv_email_head)
    TextView tvEmailHead;
    @BindView(R.id.tv_email_left)
    TextView tvEmailLeft;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_invoice_head)
    TextView tvInvoiceHead;
    @BindView(R.id.tv_invoice_type_left)
    TextView tvInvoiceTypeLeft;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_title_left)
    TextView tvInvoiceTitleLeft;
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @BindView(R.id.tv_taxpayer_id_left)
    TextView tvTaxpayerIdLeft;
    @BindView(R.id.et_taxpayer_id)
    TextView tvTaxpayerId;
    @BindView(R.id.tv_invoice_content_left)
    TextView tvInvoiceContentLeft;
    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @BindView(R.id.tv_money_left)
    TextView tvMoneyLeft;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time_left)
    TextView tvTimeLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_total_head)
    TextView tvTotalHead;
    @BindView(R.id.rv_invoice_record_details)
    RecyclerView rvInvoiceRecordDetails;
    @BindView(R.id.bt_preview_invoice)
    Button btPreviewInvoice;
    @BindView(R.id.rl_taxpayer_id)
    RelativeLayout rlTaxpayerId;

    /**
     * Set only by handleResult; it stays null until a detail response arrives, so until then the
     * preview button just shows a toast.
     */
    private String invoiceBase64;

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    public void initTitle(WFYTitle title) {
        title.setTitleText("发票详情");
        title.setIvRightVisiable(View.INVISIBLE);
    }

    @Override
    public void initView() {
        // The list needs its layout manager before handleResult attaches an adapter, so it is
        // prepared before the request starts.
        initRecycleView();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // getLong returns 0 when the key is absent, so a bundle without this id still sends a
            // request, with id 0.
            long i_invoicingId = extras.getLong("i_invoicing_id");

            getData(i_invoicingId);
        }
    }


    private void getData(long i_invoicingId) {
        RequestInvoiceDetail mRequestInvoiceDetail = new RequestInvoiceDetail();

        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;

        // Without user info only a toast is shown and no request is made.
        if(userInfo == null){
            showToast(getString(R.string.unknow_user_info));
            return;
        }

        mRequestInvoiceDetail.setUserId(userInfo.getId()+"");
        mRequestInvoiceDetail.setToken(userInfo.getToken());
        mRequestInvoiceDetail.setParkInvoiceRecordId(i_invoicingId);

        HttpResultSubscriber subscriber = new HttpResultSubscriber<ResponseInvoiceDetail>() {
            @Override
            public void onSuccess(ResponseInvoiceDetail response) {
                // A response without data leaves every field as laid out; errors are ignored the
                // same way.
                ResponseInvoiceDetail.DataBean data = response.getData();
                if(data!=null){
                    handleResult(data);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }

        };
        NetWorkManager
                .getRequest()
                .getInvoicedDetail(mRequestInvoiceDetail)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(subscriber);
    }

    private void handleResult(ResponseInvoiceDetail.DataBean data) {
        ResponseInvoiceDetail.DataBean.ParkInvoiceRecordBean parkInvoiceRecord = data.getParkInvoiceRecord();
        if(parkInvoiceRecord!=null) {
            tvEmail.setText(parkInvoiceRecord.getEmail());

            String invoiceType = parkInvoiceRecord.getInvoiceType();
            // Type code 1 shows the taxpayer-id row, while 2 and 3 hide it. An empty, null or
            // other value leaves both the type label and the row as the layout set them.
            if (!CommUtils.isEmpty(invoiceType)) {
                if (invoiceType.equals("1")) {
                    tvInvoiceType.setText("公司");
                    rlTaxpayerId.setVisibility(View.VISIBLE);
                } else if (invoiceType.equals("2")) {
                    tvInvoiceType.setText("个人");
                    rlTaxpayerId.setVisibility(View.GONE);
                } else if (invoiceType.equals("3")) {
                    rlTaxpayerId.setVisibility(View.GONE);
                    tvInvoiceType.setText("非企业型单位");
                }
            }

            tvInvoiceTitle.setText(parkInvoiceRecord.getBuyerName());
            tvTaxpayerId.setText(parkInvoiceRecord.getBuyerTaxNumber());//纳税号
            tvInvoiceContent.setText(parkInvoiceRecord.getTaxItemsName());//税项
            // The amount is shown as returned after a currency sign, with no number formatting.
            tvMoney.setText("￥" + parkInvoiceRecord.getTaxAmount());
            tvTime.setText(parkInvoiceRecord.getCreateTime());
        }
        // Read even when the record itself is null, so the preview can still open.
        invoiceBase64 = data.getInvoiceBase64();
        //订单列表
        List<ResponseInvoiceDetail.DataBean.OrderListBean> orderList = data.getOrderList();
        // With no orders the total header keeps its layout text and no adapter is set; with 3
        // orders the header says the invoice covers 3 transactions.
        if (orderList != null && orderList.size() > 0) {
            tvTotalHead.setText("发票共包含" + orderList.size() + "笔交易");
            rvInvoiceRecordDetails.setAdapter(new InvoiceRecordDetailAdapter(this, orderList));
        }
    }

    @OnClick(R.id.bt_preview_invoice)
    public void onViewClicked(View view) {
        // Only one id is bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.bt_preview_invoice:
                // A null or empty Base64 string shows a toast instead of opening the dialog.
                if(CommUtils.isEmpty(invoiceBase64)){
                    showToast("暂无预览");
                    return;
                }
                InovicePreViewDIalog dialog = InovicePreViewDIalog.newInstance(invoiceBase64);
                dialog.show(getSupportFragmentManager(), "InovicePreViewDIalog");
                break;
        }
    }

    /**
     * Vertical list with dividers; the adapter is attached later by handleResult.
     */
    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvInvoiceRecordDetails.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvInvoiceRecordDetails.addItemDecoration(new MyDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
    }
}

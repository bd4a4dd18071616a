/*
 * Lists the user's orders that can be invoiced, lets the user check orders and pick an invoice
 * title, then submits one invoice per company. getData loads the saved title and the orders, sorts
 * the orders newest date first and installs an adapter; the adapter's item-check listener
 * recomputes the trade count, invoice count, total money and checkOrderList, and select-all reuses
 * that listener. The invoicing button groups checkOrderList by company id, drops any group
 * totalling under 100, sends the rest, and opens a result screen with the outcome and whether a
 * group was dropped. A title picked in InvoiceTitleActivity replaces the loaded one through
 * onActivityResult, and onRestart clears the selection and the totals.
 */
package com.milalio.app.iparking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.InvoiceAdapter;
import com.milalio.app.iparking.bean.RequestBase;
import com.milalio.app.iparking.bean.RequestInvoicing;
import com.milalio.app.iparking.bean.ResponseAllInvoice;
import com.milalio.app.iparking.bean.ResponseAllInvoiceTitle;
import com.milalio.app.iparking.bean.ResponseBase;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.utils.CommUtils;
import com.milalio.app.iparking.views.MyDividerItemDecoration;
import com.milalio.app.iparking.views.WFYTitle;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开电子发票
 */
public class InvoiceActivity extends BaseActivity {
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @BindView(R.id.rl_invoice_title)
    RelativeLayout rlInvoiceTitle;
    @BindView(R.id.rv_invoice)
    RecyclerView rvInvoice;
    @BindView(R.id.check_box_all)
    CheckBox checkBoxAll;
    @BindView(R.id.tv_total_deal)
    TextView tvTotalDeal;
    @BindView(R.id.tv_total_invoice_num)
    TextView tvTotalInvoiceNum;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.bt_invoicing)
    Button btInvoicing;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Orders from the last successful load, sorted newest first; null until then, and the
     * select-all and reset paths return early or skip on null.
     */
    private List<ResponseAllInvoice.DataBean.OrderListBean> orderList;
    /**
     * Built in the same success callback that sets orderList, so a non-null orderList means the
     * adapter and its check listener exist.
     */
    private InvoiceAdapter invoiceAdapter;
    /**
     * Selected invoice title; only its id goes into the request. It comes from the loaded data or
     * from the title screen, and null blocks invoicing.
     */
    private ResponseAllInvoiceTitle.DataBean.PortalUserInvoiceInfoListBean portalUserInvoiceInfoListBean;
    /**
     * Matched in onActivityResult so that only the title screen's result is accepted.
     */
    private static final int REQUESTCODE = 0x1001;
    /**
     * Checked orders, rebuilt from scratch by each check-listener call; null until the first
     * check, which triggers the "订单信息错误" toast on submit.
     */
    private ArrayList<ResponseAllInvoice.DataBean.OrderListBean> checkOrderList;
    /**
     * Set per submission when at least one company group was skipped for totalling under 100; both
     * result paths forward it to the result screen.
     */
    private boolean dissatisfy;

    @Override
    public void initTitle(WFYTitle title) {
        title.setTitleText("电子发票");
        title.setIvRightVisiable(View.INVISIBLE);
        title.setRightText("开票记录");
        // The right-hand title action opens the invoicing history screen.
        title.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBaseActivity(InvoiceActivity.this,InvoiceRecordActivity.class);
            }
        });
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_invoice;
    }

    @Override
    public void initView() {
        initRecycleView();
        // Select-all flips each order's checked flag, redraws the list and recomputes the totals
        // and checkOrderList as an item check does.
        checkBoxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (orderList == null) {
                    return;
                }
                for (ResponseAllInvoice.DataBean.OrderListBean orderListBean : orderList) {
                    orderListBean.setChecked(isChecked);
                    invoiceAdapter.notifyDataSetChanged();
                }
                // The listener ignores the position and rescans the whole list, so -1 is enough to
                // make select-all refresh the totals and checkOrderList.
                invoiceAdapter.getOnItemCheckListener().onItemcheck(-1);
            }
        });
        // Orders load after the list and select-all are wired, because the success callback
        // attaches the adapter to rvInvoice.
        getData();
    }

    @OnClick({R.id.rl_invoice_title, R.id.bt_invoicing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_invoice_title:
                // The chosen title comes back through onActivityResult under REQUESTCODE.
                startBaseActivityForResult(this, InvoiceTitleActivity.class, REQUESTCODE);
                break;
            case R.id.bt_invoicing:
                // Title, user and checked orders are each checked before the request is built, and
                // each failure stops with a toast.
                if (portalUserInvoiceInfoListBean == null) {
                    showToast("请选择发票抬头");
                    return;
                }
                RequestInvoicing requestInvoicing = new RequestInvoicing();
                ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
                if (userInfo == null) {
                    showToast(getString(R.string.unknow_user_info));
                    return;
                }
                if (checkOrderList == null){
                    showToast("订单信息错误");
                    return;
                }
                requestInvoicing.setUserId(userInfo.getId() + "");
                requestInvoicing.setToken(userInfo.getToken());
                requestInvoicing.setPortalUserInvoiceInfoId(portalUserInvoiceInfoListBean.getId());

                // One entry per company id; each entry becomes one invoice in the request.
                Map<Long, List<ResponseAllInvoice.DataBean.OrderListBean>> invoiceGroupBeanMap = groupByCompanyInfoId(checkOrderList);

                ArrayList<RequestInvoicing.InvoiceGroupBean> invoiceGroups = new ArrayList<>();
                // Cleared for each submission so the flag reflects only this submission's groups.
                dissatisfy = false;
                for (Long key : invoiceGroupBeanMap.keySet()) {
                    RequestInvoicing.InvoiceGroupBean invoiceGroupBean = new RequestInvoicing.InvoiceGroupBean();
                    ArrayList<Long> orderIds = new ArrayList<>();
                    List<ResponseAllInvoice.DataBean.OrderListBean> orderListBeans = invoiceGroupBeanMap.get(key);
                    // Example: company A has checked orders of 60 and 30, which total 90 and are
                    // below 100, so A is skipped and dissatisfy becomes true; company B's single
                    // 120 order is sent. compareTo ignores scale, so 100.00 counts as 100 and
                    // passes.
                    BigDecimal total = new BigDecimal(0);
                    for (ResponseAllInvoice.DataBean.OrderListBean orderListBean : orderListBeans) {
                        if (orderListBean.isChecked()){
                            orderIds.add(orderListBean.getId());
                            total = total.add(orderListBean.getMoney());
                        }
                    }
                    if (total.compareTo(BigDecimal.valueOf(100)) < 0){
                        dissatisfy = true;
                        continue;
                    }
                    invoiceGroupBean.setCompanyInfoId(key);
                    invoiceGroupBean.setOrderIds(orderIds);
                    invoiceGroups.add(invoiceGroupBean);
                }
                requestInvoicing.setInvoiceGroup(invoiceGroups);
                // If every group falls below 100, nothing is sent.
                if (invoiceGroups.size()==0){
                    showToast("单张发票开票金额不能小于100!");
                    return;
                }
                // Disabled while the request is in flight; both callbacks re-enable it, so a
                // second tap cannot resend meanwhile.
                btInvoicing.setEnabled(false);
                HttpResultSubscriber<ResponseBase> invoicing = new HttpResultSubscriber<ResponseBase>() {
                    @Override
                    public void onSuccess(ResponseBase responseBase) {
                        btInvoicing.setEnabled(true);
                        showToast(responseBase.getStatusMsg());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("i_invoicing_result",true);
                        bundle.putBoolean("i_invoicing_dissatisfy",dissatisfy);
                        startActivityByBundle(InvoiceActivity.this,InvoicingResultActivity.class,bundle);
                    }

                    @Override
                    public void onError(int code, String detailMsg) {
                        btInvoicing.setEnabled(true);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("i_invoicing_result",false);
                        bundle.putBoolean("i_invoicing_dissatisfy",dissatisfy);
                        bundle.putString("i_invoicing_result_detail",detailMsg);
                        startActivityByBundle(InvoiceActivity.this,InvoicingResultActivity.class,bundle);
                    }
                };
                NetWorkManager.getRequest().invoicingAnElectronicInvoice(requestInvoicing)
                        .compose(SchedulerProvider.getInstance().applySchedulers())
                        .subscribe(invoicing);
                break;
        }
    }

    /**
     * 根据公司id将订单分组
     * @param checkOrderList 已选中的订单
     * @return 公司id到订单列表的映射
     */
    private Map<Long,List<ResponseAllInvoice.DataBean.OrderListBean>> groupByCompanyInfoId(List<ResponseAllInvoice.DataBean.OrderListBean> checkOrderList) {

        // HashMap, so the order of the groups is unspecified, but each group keeps the list order.
        // Example: company ids 5, 7, 5 give {5: [first, third], 7: [second]}.
        Map<Long,List<ResponseAllInvoice.DataBean.OrderListBean>> orderListMap = new HashMap<>();
        for (int i=0;i<checkOrderList.size();i++){
            ResponseAllInvoice.DataBean.OrderListBean orderListBean = checkOrderList.get(i);
            Long companyInfoId = orderListBean.getCompanyInfoId();
            if (orderListMap.containsKey(companyInfoId)){
                List<ResponseAllInvoice.DataBean.OrderListBean> orderLists = orderListMap.get(companyInfoId);
                orderLists.add(orderListBean);
            }else {
                List<ResponseAllInvoice.DataBean.OrderListBean> orderLists = new ArrayList<>();
                orderLists.add(orderListBean);
                orderListMap.put(companyInfoId,orderLists);
            }
        }
        return orderListMap;
    }

    private void initRecycleView() {
        // A vertical list with a divider between items.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvInvoice.setLayoutManager(manager);
        rvInvoice.addItemDecoration(new MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void onRestart() {
        // Runs on each return to this screen, for example back from the result screen, so stale
        // checks and totals are not shown.
        reset();
        super.onRestart();
    }

    private void reset() {
        // If select-all was checked, unchecking it fires its listener, which also unchecks every
        // order and reruns the check listener.
        checkBoxAll.setChecked(false);
        if (orderList != null) {
            for (ResponseAllInvoice.DataBean.OrderListBean orderListBean : orderList) {
                orderListBean.setChecked(false);
                invoiceAdapter.notifyDataSetChanged();
            }
        }
        // Labels go back to the same zero state the check listener would show with nothing
        // checked.
        tvTotalDeal.setText("0笔交易");
        tvTotalInvoiceNum.setText("0张发票");
        tvTotalMoney.setText("0.00");
    }

    private void getData() {
        RequestBase requestBase = new RequestBase();
        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        // Without a logged-in user, no request is made and the list stays empty.
        if (userInfo == null) {
            showToast(getString(R.string.unknow_user_info));
            return;
        }
        requestBase.setUserId(userInfo.getId() + "");
        requestBase.setToken(userInfo.getToken());
        HttpResultSubscriber<ResponseAllInvoice> httpResultSubscriber = new HttpResultSubscriber<ResponseAllInvoice>() {
            @Override
            public void onSuccess(ResponseAllInvoice responseAllInvoice) {
                ResponseAllInvoice.DataBean data = responseAllInvoice.getData();
                if (data != null) {
                    ResponseAllInvoice.DataBean.PortalUserInvoiceInfoBean portalUserInvoiceInfo = data.getPortalUserInvoiceInfo();
                    if (portalUserInvoiceInfo != null) {
                        String invoiceHead = portalUserInvoiceInfo.getInvoiceHead();
                        // Only the id is copied from the loaded info, which is enough for
                        // invoicing without visiting the title screen.
                        portalUserInvoiceInfoListBean = new ResponseAllInvoiceTitle.DataBean.PortalUserInvoiceInfoListBean();
                        portalUserInvoiceInfoListBean.setId(portalUserInvoiceInfo.getId());
                        if (!CommUtils.isEmpty(invoiceHead)) {
                            tvInvoiceTitle.setText(invoiceHead);
                        } else {
                            // A blank head clears the text and shows a hint instead.
                            tvInvoiceTitle.setText("");
                            tvInvoiceTitle.setHint("请选择发票抬头");
                        }
                    }
                    orderList = data.getOrderList();
                    if (orderList != null) {
                        // Sorts descending by "yyyy-MM-dd" date, so later days come first; orders
                        // on the same day, and any pair whose date fails to parse, compare as
                        // equal and keep their relative order.
                        Collections.sort(orderList, new Comparator<ResponseAllInvoice.DataBean.OrderListBean>() {
                            @Override
                            public int compare(ResponseAllInvoice.DataBean.OrderListBean o1, ResponseAllInvoice.DataBean.OrderListBean o2) {
                                try {
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                    Date dt1 = df.parse(o1.getDate());
                                    Date dt2 = df.parse(o2.getDate());
                                    if (dt1.getTime() < dt2.getTime()) {
                                        return 1;
                                    } else if (dt1.getTime() > dt2.getTime()) {
                                        return -1;
                                    } else {
                                        return 0;
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                return 0;
                            }
                        });
                        // A new adapter is created on each successful load, with a fresh check
                        // listener bound to the new orderList.
                        invoiceAdapter = new InvoiceAdapter(orderList);
                        invoiceAdapter.setOnItemCheckListener(new InvoiceAdapter.ItemCheckListener() {
                            @Override
                            public void onItemcheck(int position) {
                                // Totals are recomputed from all orders on every check. Example:
                                // checked orders of 10, 20 and 30 from companies 1, 1 and 2 show
                                // "3笔交易", "2张发票" and 60, because the invoice count is the number
                                // of distinct companies, which matches the grouping used at
                                // submit.
                                BigDecimal totalMoney = new BigDecimal(0);
                                Integer totalOrders = new Integer(0);
                                ArrayList<Long> companyIds = new ArrayList<>();
                                checkOrderList = new ArrayList<>();
                                for (int i = 0; i < orderList.size(); i++) {
                                    ResponseAllInvoice.DataBean.OrderListBean orderListBean = orderList.get(i);
                                    if (orderListBean.isChecked()) {
                                        totalMoney = totalMoney.add(orderListBean.getMoney());
                                        totalOrders = totalOrders + 1;
                                        Long companyInfoId = orderListBean.getCompanyInfoId();
                                        if (!companyIds.contains(companyInfoId)){
                                            companyIds.add(companyInfoId);
                                        }
                                        checkOrderList.add(orderListBean);
                                    }
                                }
                                tvTotalDeal.setText(totalOrders + "笔交易");
                                tvTotalInvoiceNum.setText(companyIds.size() + "张发票");
                                // BigDecimal's toString is used, so the number of decimal places
                                // follows the amounts from the server.
                                tvTotalMoney.setText(totalMoney + "");
                            }
                        });
                        rvInvoice.setAdapter(invoiceAdapter);
                    } else {
                        // A response with no order list gives only a toast; orderList stays null.
                        showToast("暂无数据");
                    }
                }
            }

            // Failures are shown. orderList keeps its earlier value, which is null on first
            // load.
            @Override
            public void onError(int code, String detailMsg) {
                showToast(detailMsg);
            }
        };
        NetWorkManager
                .getRequest()
                .getAllInvoice(requestBase)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(httpResultSubscriber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepted only for the title request when the title screen returns OK with data.
        if(requestCode==REQUESTCODE&&resultCode==RESULT_OK){
            if (data!=null){
               // Replaces any title from the loaded data; the label is updated only when the extra
               // holds a title.
               portalUserInvoiceInfoListBean = (ResponseAllInvoiceTitle.DataBean.PortalUserInvoiceInfoListBean) data.getExtras().getSerializable("i_invoice_title");
                if (portalUserInvoiceInfoListBean!=null) {
                    tvInvoiceTitle.setText(portalUserInvoiceInfoListBean.getInvoiceHead());
                }
            }
        }
    }
}

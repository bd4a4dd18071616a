/*
 * Lists the orders inside one invoice, reusing the invoice-order row layout: the check box is
 * hidden once when a row is created, and binding only fills the three texts, so rows have no click
 * or selection behaviour.
 */
package com.milalio.app.iparking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.ResponseInvoiceDetail;

import java.util.List;

/**
 * 发票包含的订单: read-only rows, on the order row layout without its check box.
 */
public class InvoiceRecordDetailAdapter extends RecyclerView.Adapter<InvoiceRecordDetailAdapter.ViewHolder> {

    private final Context context;
    private final List<ResponseInvoiceDetail.DataBean.OrderListBean> orderList;

    public InvoiceRecordDetailAdapter(Context context, List<ResponseInvoiceDetail.DataBean.OrderListBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_invoice_order, parent, false);
        // Done at creation rather than in binding because every holder of this adapter keeps the
        // box hidden and nothing here shows it again.
        view.findViewById(R.id.cb_invoice_order).setVisibility(View.GONE);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseInvoiceDetail.DataBean.OrderListBean order = orderList.get(position);
        holder.tvPark.setText(order.getParkName() + "  " + order.getPlateNumber());
        // Only the date, unlike the selectable order list, which adds the company name after it.
        holder.tvDate.setText(order.getDate());
        holder.tvMoney.setText("￥" + order.getMoney());
    }

    @Override
    public int getItemCount() {
        // A null list throws here; the constructor stores the list as given.
        return orderList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvPark, tvDate, tvMoney;

        ViewHolder(View view) {
            super(view);
            tvPark = view.findViewById(R.id.tv_invoice_order_park);
            tvDate = view.findViewById(R.id.tv_invoice_order_date);
            tvMoney = view.findViewById(R.id.tv_invoice_order_money);
        }
    }
}

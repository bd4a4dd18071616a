/*
 * Binds a list of orders to check-box rows and keeps each order's checked flag in the order object
 * itself, so the list passed in also holds the selection the caller reads back. Tapping a row or
 * its box changes that flag and then tells the optional listener the row's position.
 */
package com.milalio.app.iparking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.ResponseAllInvoice;

import java.util.List;

/**
 * 可开票订单: one row per paid order with a check box. Only a tap by the user reports the check.
 */
public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.ViewHolder> {

    private final List<ResponseAllInvoice.DataBean.OrderListBean> orderList;
    /**
     * May stay null; the check handler tests it before each call.
     */
    private ItemCheckListener itemCheckListener;

    public InvoiceAdapter(List<ResponseAllInvoice.DataBean.OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public void setOnItemCheckListener(ItemCheckListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    public ItemCheckListener getOnItemCheckListener() {
        return itemCheckListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ResponseAllInvoice.DataBean.OrderListBean order = orderList.get(position);
        holder.tvPark.setText(order.getParkName() + "  " + order.getPlateNumber());
        holder.tvDate.setText(order.getDate() + "  " + order.getCompanyName());
        holder.tvMoney.setText("￥" + order.getMoney());
        // A recycled holder still has the listener of the row it showed before; without clearing
        // it, the setChecked below would write this row's state into that other order and fire a
        // spurious callback.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(order.isChecked());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                order.setChecked(isChecked);
                // The position is read when the box changes, not captured at bind time, so it
                // stays right after rows move; it is NO_POSITION if the row has left the adapter.
                if (itemCheckListener != null) itemCheckListener.onItemcheck(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling goes through the check-change listener above, so a row tap updates the
                // order and notifies exactly as a tap on the box does.
                holder.checkBox.toggle();
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final TextView tvPark, tvDate, tvMoney;

        ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.cb_invoice_order);
            tvPark = view.findViewById(R.id.tv_invoice_order_park);
            tvDate = view.findViewById(R.id.tv_invoice_order_date);
            tvMoney = view.findViewById(R.id.tv_invoice_order_money);
        }
    }

    public interface ItemCheckListener {
        void onItemcheck(int position);
    }
}

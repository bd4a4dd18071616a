/*
 * Shows invoice records in one of two modes, chosen by each record's edit flag: in edit mode a row
 * tap toggles a check box whose state is stored on the record, otherwise the tap starts the detail
 * screen with the record id. The adapter keeps no mode of its own, so the caller switches modes by
 * changing the flags on the records and must rebind the rows to show the change.
 */
package com.milalio.app.iparking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.ResponseInvoicedRecord;
import com.milalio.app.iparking.ui.InvoiceRecordDetailActivity;

import java.util.List;

/**
 * 开票记录: the check box shows only in selection mode; otherwise a tap opens the invoice's details.
 */
public class InvoiceRecordAdapter extends RecyclerView.Adapter<InvoiceRecordAdapter.ViewHolder> {

    private final Context context;
    private final List<ResponseInvoicedRecord.DataBean.InvoicingRecordListBean> recordList;

    public InvoiceRecordAdapter(Context context, List<ResponseInvoicedRecord.DataBean.InvoicingRecordListBean> recordList) {
        this.context = context;
        this.recordList = recordList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invoice_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ResponseInvoicedRecord.DataBean.InvoicingRecordListBean record = recordList.get(position);
        holder.tvBuyer.setText(record.getBuyerName());
        holder.tvDate.setText(record.getDate() + "  " + record.getCompanyName() + "  " + record.getOrderCount() + "笔交易");
        holder.tvMoney.setText("￥" + record.getMoney());
        holder.checkBox.setVisibility(record.isEdit() ? View.VISIBLE : View.GONE);
        // Cleared before setChecked so that binding a recycled holder does not write this record's
        // state into the record that holder showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(record.isCheck());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the record changes and no one is notified, so callers find the selection by
                // scanning the records' check flags.
                record.setCheck(isChecked);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEdit is read at tap time, so a mode change on the record takes effect for taps
                // at once, while the box's visibility waits for the next bind.
                if (record.isEdit()) {
                    holder.checkBox.toggle();
                    return;
                }
                Intent intent = new Intent(context, InvoiceRecordDetailActivity.class);
                // The cast makes the extra a long whatever numeric type getId returns, so the
                // detail screen must read i_invoicing_id as a long extra.
                intent.putExtra("i_invoicing_id", (long) record.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final TextView tvBuyer, tvDate, tvMoney;

        ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.cb_invoice_record);
            tvBuyer = view.findViewById(R.id.tv_invoice_record_buyer);
            tvDate = view.findViewById(R.id.tv_invoice_record_date);
            tvMoney = view.findViewById(R.id.tv_invoice_record_money);
        }
    }
}

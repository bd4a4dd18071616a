/*
 * Shows month-card records as RecyclerView rows, one per element of a list the caller owns. Each
 * row is inflated from the item layout, and its holder binds its views through ButterKnife when it
 * is built. onBindViewHolder then copies the record's text fields into those views and picks a
 * state label, badge color and card background from the card type. The activity is used only to
 * reach resources. The list is stored by reference, so changes the caller makes appear only after
 * the adapter is notified.
 */
package com.milalio.app.iparking.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.ResponseMonthCardRecord;
import com.milalio.app.iparking.ui.MonthRecordActivity;
import com.milalio.app.iparking.utils.CommUtils;

import java.util.List;

public class MonthRecordAdapter extends RecyclerView.Adapter<MonthRecordAdapter.ViewHolder> {

    /**
     * The caller's list itself; getItemCount and onBindViewHolder read it on every call.
     */
    private final List<ResponseMonthCardRecord.DataBean> data;

    private final MonthRecordActivity monthRecordActivity;

    public MonthRecordAdapter(MonthRecordActivity monthRecordActivity, List<ResponseMonthCardRecord.DataBean> data) {
        this.monthRecordActivity = monthRecordActivity;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the item root's layout attributes without
        // adding it to the parent, which RecyclerView does itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_card_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseMonthCardRecord.DataBean dataBean = data.get(position);
        // A null entry still counts as a row, but nothing is bound, so the holder keeps whatever
        // the previous item set on it.
        if (dataBean != null) {

            String productName = dataBean.getProductName();
            // An empty value leaves the view's current text untouched rather than clearing it, so
            // a reused holder keeps the earlier item's text for that field.
            if (!CommUtils.isEmpty(productName)) {
                holder.tvType.setText(productName);
            }

            String parkLotName = dataBean.getParkLotName();
            if (!CommUtils.isEmpty(parkLotName)) {
                holder.tvParkingLotName.setText(parkLotName);
            }

            String plateNumber = dataBean.getPlateNumber();
            if (!CommUtils.isEmpty(plateNumber)) {
                holder.tvCarNumber.setText(plateNumber);
            }

            String userName = dataBean.getUserName();
            if (!CommUtils.isEmpty(userName)) {
                holder.tvName.setText(userName);
            }

            String mobile = dataBean.getMobile();
            if (!CommUtils.isEmpty(mobile)) {
                holder.tvPhone.setText(mobile);
            }

            String productInfo = dataBean.getProductInfo();
            if (!CommUtils.isEmpty(productInfo)) {
                holder.tvMoney.setText(productInfo);
            }

            String userFulTime = dataBean.getUserFulTime();
            if (!CommUtils.isEmpty(userFulTime)) {
                // The useful-time value goes into tvTimeLimit; tvTimeLimitLeft and rlTimeLimit are
                // not changed here.
                holder.tvTimeLimit.setText(userFulTime);
            }


            // Only card type "1" gets the green badge and the normal card background. Every other
            // value, including ones outside 1–5 and a missing one, gets gray and the expired
            // background.
            String state = dataBean.getCardType();
            //月卡状态: 1生效中, 2已过期, 3 待生效, 4 退费, 5 冻结

            Drawable drawable = monthRecordActivity.getResources().getDrawable(R.drawable.ic_cardbg);
            // Both the normal and the expired resources are looked up on every bind, before the
            // switch picks one pair.
            int green = monthRecordActivity.getResources().getColor(R.color.green_0ECD96);

            Drawable drawableBad = monthRecordActivity.getResources().getDrawable(R.drawable.ic_cardbg_expired);
            int gray = monthRecordActivity.getResources().getColor(R.color.gray_e3e3e3);

            // Mapping null to the empty string avoids the NullPointerException that a switch on a
            // null String throws, and sends a missing type to default.
            switch (state == null ? "" : state) {
                // Types are matched as exact text, so a value such as "01" or " 1" falls through
                // to default and is shown as unknown.
                case "1":
                    holder.tvState.setText("生效中");
                    holder.tvState.setBackgroundColor(green);
                    // The background is set on the whole row view, so it replaces any background
                    // the item layout defined.
                    holder.itemView.setBackground(drawable);
                    break;
                case "2":
                    holder.tvState.setText("已过期");
                    holder.tvState.setBackgroundColor(gray);
                    holder.itemView.setBackground(drawableBad);
                    break;
                case "3":
                    holder.tvState.setText("待生效");
                    holder.tvState.setBackgroundColor(gray);
                    holder.itemView.setBackground(drawableBad);
                    break;
                case "4":
                    holder.tvState.setText("退费");
                    holder.tvState.setBackgroundColor(gray);
                    holder.itemView.setBackground(drawableBad);
                    break;
                case "5":
                    holder.tvState.setText("冻结");
                    holder.tvState.setBackgroundColor(gray);
                    holder.itemView.setBackground(drawableBad);
                    break;
                // Any card type other than "1" to "5", or none, is labelled "未知".
                default:
                    holder.tvState.setText("未知");
                    holder.tvState.setBackgroundColor(gray);
                    holder.itemView.setBackground(drawableBad);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the shared list; a null list passed to the constructor
        // throws here.
        return data.size();
    }


    /**
     * Binding runs in the constructor, so every field is set before onBindViewHolder first
     * receives the holder. The Unbinder that bind returns is not kept.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_parking_lot_name)
        TextView tvParkingLotName;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        /**
         * The only view whose background color changes per row, set by the card-type switch.
         */
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time_limit_left)
        TextView tvTimeLimitLeft;
        @BindView(R.id.tv_time_limit)
        TextView tvTimeLimit;
        @BindView(R.id.rl_time_limit)
        RelativeLayout rlTimeLimit;

        @BindView(R.id.cardview)
        CardView cardview;
    }
}

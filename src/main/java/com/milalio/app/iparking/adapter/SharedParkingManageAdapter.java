package com.milalio.app.iparking.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milalio.app.iparking.R;

/**
 * "My shared spaces". No endpoint exists for it, so the rows are the demo shares of
 * res/values/share.xml, read when the list is attached.
 */
public class SharedParkingManageAdapter extends RecyclerView.Adapter<SharedParkingManageAdapter.ViewHolder> {

    private String[] addresses = {};
    private String[] times;
    private String[] states;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemclick(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        Resources res = recyclerView.getResources();
        addresses = res.getStringArray(R.array.share_manage_addresses);
        times = res.getStringArray(R.array.share_manage_times);
        states = res.getStringArray(R.array.share_manage_states);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shared_parking_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvAddress.setText(addresses[position]);
        holder.tvTime.setText(times[position]);
        holder.tvState.setText(states[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemclick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return addresses.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAddress;
        TextView tvTime;
        TextView tvState;

        ViewHolder(View itemView) {
            super(itemView);
            tvAddress = itemView.findViewById(R.id.tv_share_address);
            tvTime = itemView.findViewById(R.id.tv_share_time);
            tvState = itemView.findViewById(R.id.tv_share_state);
        }
    }
}

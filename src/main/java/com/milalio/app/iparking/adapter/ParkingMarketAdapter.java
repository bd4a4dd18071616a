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
 * The parking-space market list. No endpoint exists for it, so the rows are the demo spaces of
 * res/values/share.xml, read when the list is attached.
 */
public class ParkingMarketAdapter extends RecyclerView.Adapter<ParkingMarketAdapter.ViewHolder> {

    private String[] names = {};
    private String[] addresses;
    private String[] prices;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemclick(int position);
    }

    public void setOnItemCLickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        Resources res = recyclerView.getResources();
        names = res.getStringArray(R.array.share_market_names);
        addresses = res.getStringArray(R.array.share_market_addresses);
        prices = res.getStringArray(R.array.share_market_prices);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parking_market, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvName.setText(names[position]);
        holder.tvAddress.setText(addresses[position]);
        holder.tvPrice.setText(prices[position]);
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
        return names.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvAddress;
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_market_name);
            tvAddress = itemView.findViewById(R.id.tv_market_address);
            tvPrice = itemView.findViewById(R.id.tv_market_price);
        }
    }
}

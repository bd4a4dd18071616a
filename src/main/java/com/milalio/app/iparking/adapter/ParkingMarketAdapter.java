/*
 * Fills rows from parallel string arrays: each entry of arrays is read into one column, and text
 * view textIds[i] of row p shows columns[i][p]. The resources are loaded only in
 * onAttachedToRecyclerView, so row counts and bindings depend on the adapter being attached first;
 * subclasses pass their own layout, arrays and view ids.
 */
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
 * res/values/share.xml, read when the list is attached: one string array per text of the row.
 */
public class ParkingMarketAdapter extends RecyclerView.Adapter<ParkingMarketAdapter.ViewHolder> {

    private final int layout;
    private final int[] arrays;
    private final int[] textIds;
    /**
     * One empty column, so getItemCount is 0 before attachment instead of failing on a null array.
     */
    private String[][] columns = {{}};
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemclick(int position);
    }

    public ParkingMarketAdapter() {
        this(R.layout.item_parking_market,
                new int[]{R.array.share_market_names, R.array.share_market_addresses, R.array.share_market_prices},
                new int[]{R.id.tv_market_name, R.id.tv_market_address, R.id.tv_market_price});
    }

    /**
     * arrays and textIds pair by index; arrays must have at least as many entries as textIds.
     */
    ParkingMarketAdapter(int layout, int[] arrays, int[] textIds) {
        this.layout = layout;
        this.arrays = arrays;
        this.textIds = textIds;
    }

    public void setOnItemCLickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        Resources res = recyclerView.getResources();
        columns = new String[arrays.length][];
        for (int i = 0; i < arrays.length; i++) {
            columns[i] = res.getStringArray(arrays[i]);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Every column needs at least as many strings as the first one, or this throws for the
        // last rows.
        for (int i = 0; i < textIds.length; i++) {
            ((TextView) holder.itemView.findViewById(textIds[i])).setText(columns[i][position]);
        }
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
        // The row count comes from the first array only; example: 3 names and 3 addresses give 3
        // rows, and if only 2 prices existed, binding row 2 would throw.
        return columns[0].length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

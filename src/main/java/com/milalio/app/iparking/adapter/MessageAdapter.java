/*
 * Binds the user's personal messages to rows of title, time and content; tapping a row starts the
 * message detail screen and passes the whole message bean in the Intent under i_personal_message.
 * The list is held as given and read on every bind, so changes to it show once the adapter is
 * notified.
 */
package com.milalio.app.iparking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.ResponseMessageByUserId;
import com.milalio.app.iparking.ui.MessageDetailActivity;

import java.util.List;

/**
 * 个人消息列表，点击一条进入消息详情
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private final Context context;
    /**
     * May be null; getItemCount then reports an empty list.
     */
    private final List<ResponseMessageByUserId.DataBean> data;

    public MessageAdapter(Context context, List<ResponseMessageByUserId.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResponseMessageByUserId.DataBean dataBean = data.get(position);
        holder.tvTitle.setText(dataBean.getTitle());
        holder.tvTime.setText(dataBean.getCreateTime());
        holder.tvContent.setText(dataBean.getContent());
        // dataBean is final so the click handler keeps the message bound here; a later bind
        // replaces the listener with one for the new message.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MessageDetailActivity.class);
                intent.putExtra("i_personal_message", dataBean);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached for it.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}

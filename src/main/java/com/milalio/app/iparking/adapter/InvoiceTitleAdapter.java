/*
 * Shows the user's invoice titles as a list where each row can be picked, edited, deleted or made
 * the default. Binding a row wires its taps. Picking returns the title to the hosting
 * InvoiceTitleActivity as its activity result, and edit opens EditInvoiceTitleActivity with the
 * title id. Delete and set-default send requests carrying the signed-in user's id and token from
 * ParkApp.userInfo. After either request succeeds, getInvoiceTitle fetches the whole list again,
 * replaces the adapter's list and posts a redraw through the supplied Handler, so rows only change
 * after the server answers.
 */
package com.milalio.app.iparking.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.RequestBase;
import com.milalio.app.iparking.bean.RequestDelteUserInvoiceTitle;
import com.milalio.app.iparking.bean.RequestSetDefaultInvoiceTitle;
import com.milalio.app.iparking.bean.ResponseAllInvoiceTitle;
import com.milalio.app.iparking.bean.ResponseBase;
import com.milalio.app.iparking.bean.ResponseDefaultInvoiceTitle;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.ui.EditInvoiceTitleActivity;
import com.milalio.app.iparking.ui.InvoiceTitleActivity;
import com.milalio.app.iparking.utils.ToastUtils;

import java.util.List;

public class InvoiceTitleAdapter extends RecyclerView.Adapter<InvoiceTitleAdapter.ViewHolder> {

    private final Context context;
    private final Handler handler;
    private int index = -1;
    /**
     * Replaced as a whole by getInvoiceTitle after a successful change. getItemCount calls size on
     * it, so it must not be null.
     */
    private List<ResponseAllInvoiceTitle.DataBean.PortalUserInvoiceInfoListBean> portalUserInvoiceInfoList;
    private ItemClickListener itemClickListener;

    /**
     * The context must be an InvoiceTitleActivity, because onBindViewHolder casts it. The handler
     * is used only to post the redraw after a reload, and the list is stored as passed in.
     */
    public InvoiceTitleAdapter(Context context,
                               List<ResponseAllInvoiceTitle.DataBean.PortalUserInvoiceInfoListBean> portalUserInvoiceInfoList,
                               Handler handler) {
        this.context = context;
        this.portalUserInvoiceInfoList = portalUserInvoiceInfoList;
        this.handler = handler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ResponseAllInvoiceTitle.DataBean.PortalUserInvoiceInfoListBean portalUserInvoiceInfoListBean = portalUserInvoiceInfoList.get(position);
        if (portalUserInvoiceInfoListBean == null) return;
        holder.tvTitle.setText(portalUserInvoiceInfoListBean.getInvoiceHead());
        Integer isDefaule = portalUserInvoiceInfoListBean.getIsDefaule();
        if (isDefaule != null) {
            // Only 1 marks the default title. Any other value, or none, unchecks the button so
            // that a recycled holder from the default row does not stay checked.
            if (isDefaule == 1) {
                holder.checkBoxSetDefault.setChecked(true);
            } else {
                holder.checkBoxSetDefault.setChecked(false);
            }
        } else {
            holder.checkBoxSetDefault.setChecked(false);
        }

        // Throws ClassCastException here if the adapter was built with any other kind of Context.
        final InvoiceTitleActivity context = (InvoiceTitleActivity) this.context;

        holder.checkBoxSetDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when the row was bound, so the id comes from
                // whichever entry sits at that index when the button is tapped. The id stays null
                // if the list has become shorter than that position.
                Long userInvoiceInfoId = null;
                for (int index = 0; index < portalUserInvoiceInfoList.size(); index++) {
                    ResponseAllInvoiceTitle.DataBean.PortalUserInvoiceInfoListBean infoListBean = portalUserInvoiceInfoList.get(index);
                    if (index == position) {
                        userInvoiceInfoId = infoListBean.getId();
                    }
                }
                setDefaultInvoiceTitle(userInvoiceInfoId);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an id no delete request is sent, and the row stays as it is.
                Long id = portalUserInvoiceInfoListBean.getId();
                if (id != null)
                    deleInvoiceTitle(id);
            }
        });

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Long id = portalUserInvoiceInfoListBean.getId();
                // Without an id the edit screen is not opened.
                if (id != null) {
                    bundle.putLong("i_invoice_title_number", id);
                    context.startActivityByBundle(context, EditInvoiceTitleActivity.class, bundle);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking a row ends the list screen, handing the tapped bean back with RESULT_OK
                // under the key i_invoice_title.
                Intent intent = new Intent();
                intent.putExtra("i_invoice_title", portalUserInvoiceInfoListBean);
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            }
        });
    }

    /**
     * Reloads every title for the signed-in user. With no user info stored in ParkApp it only
     * shows a toast and sends nothing. A response whose data is null leaves the current list and
     * rows untouched, and errors only show the server message.
     */
    private void getInvoiceTitle() {
        RequestBase requestBase = new RequestBase();
        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        if (userInfo == null) {
            ToastUtils.showShortToast(context, context.getString(R.string.unknow_user_info));
            return;
        }
        requestBase.setUserId(userInfo.getId() + "");
        requestBase.setToken(userInfo.getToken());

        HttpResultSubscriber<ResponseAllInvoiceTitle> subscriber = new HttpResultSubscriber<ResponseAllInvoiceTitle>() {
            @Override
            public void onSuccess(ResponseAllInvoiceTitle responseAllInvoiceTitle) {
                ResponseAllInvoiceTitle.DataBean data = responseAllInvoiceTitle.getData();
                if (data != null) {
                    portalUserInvoiceInfoList = data.getPortalUserInvoiceInfoList();
                    // The swap happens in the callback, but the redraw runs as a message on the
                    // handler's thread, after whatever that thread is currently doing.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShortToast(context, message);
            }
        };
        NetWorkManager.getRequest().getAllInvoiceTitle(requestBase)
                .compose(SchedulerProvider.getInstance().<ResponseAllInvoiceTitle>applySchedulers())
                .subscribe(subscriber);
    }


    /**
     * Sends the delete for one title id, then shows the server's status message and reloads the
     * list, which is what removes the row. Nothing is removed locally, so on error the list stays
     * unchanged and only a toast appears.
     */
    private void deleInvoiceTitle(Long id) {
        RequestDelteUserInvoiceTitle delteUserInvoiceTitle = new RequestDelteUserInvoiceTitle();
        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        if (userInfo == null) {
            ToastUtils.showShortToast(context, context.getString(R.string.unknow_user_info));
            return;
        }
        delteUserInvoiceTitle.setUserId(userInfo.getId() + "");
        delteUserInvoiceTitle.setToken(userInfo.getToken());
        delteUserInvoiceTitle.setUserInvoiceInfoId(id);

        HttpResultSubscriber<ResponseBase> subscriber = new HttpResultSubscriber<ResponseBase>() {
            @Override
            public void onSuccess(ResponseBase responseBase) {
                ToastUtils.showShortToast(context, responseBase.getStatusMsg());
                getInvoiceTitle();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShortToast(context, message);
            }
        };
        NetWorkManager.getRequest().delteUserInvoiceInfo(delteUserInvoiceTitle)
                .compose(SchedulerProvider.getInstance().<ResponseBase>applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * Marks one title as the default on the server and then reloads. The reload is what unchecks
     * the previous default row, since nothing is changed locally. On failure the rows are bound
     * again, which unchecks the tapped button.
     */
    private void setDefaultInvoiceTitle(Long id) {
        RequestSetDefaultInvoiceTitle setDefaultInvoiceTitle = new RequestSetDefaultInvoiceTitle();
        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        if (userInfo == null) {
            ToastUtils.showShortToast(context, context.getString(R.string.unknow_user_info));
            return;
        }
        setDefaultInvoiceTitle.setUserId(userInfo.getId() + "");
        setDefaultInvoiceTitle.setToken(userInfo.getToken());
        // The id can be null when the tapped position no longer exists in the list; it is sent as
        // is.
        setDefaultInvoiceTitle.setUserInvoiceInfoId(id);

        HttpResultSubscriber<ResponseDefaultInvoiceTitle> subscriber = new HttpResultSubscriber<ResponseDefaultInvoiceTitle>() {
            @Override
            public void onSuccess(ResponseDefaultInvoiceTitle responseDefaultInvoiceTitle) {
                ToastUtils.showShortToast(context, responseDefaultInvoiceTitle.getStatusMsg());
                getInvoiceTitle();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShortToast(context, message);
                notifyDataSetChanged();
            }
        };
        NetWorkManager.getRequest().setDefaultInvoiceInfo(setDefaultInvoiceTitle)
                .compose(SchedulerProvider.getInstance().<ResponseDefaultInvoiceTitle>applySchedulers())
                .subscribe(subscriber);
    }

    @Override
    public int getItemCount() {
        // Counts entries in whatever list getInvoiceTitle last stored, so a reload can change the
        // count between binds.
        return portalUserInvoiceInfoList.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields through
     * InvoiceTitleAdapter$ViewHolder_ViewBinding. The fields are not private because that class
     * assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.check_box_set_default)
        RadioButton checkBoxSetDefault;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemClickListener {
        void onItemclick(int postion);
    }
}

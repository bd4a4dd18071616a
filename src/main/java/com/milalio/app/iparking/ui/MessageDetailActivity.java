/*
 * Shows one message passed in the launching Intent under the key i_personal_message. When the
 * go-where row is tapped, it opens CarParkRecordDetailActivity with that message's order number
 * under i_order_number. initView must run before any click so the message is stored; if the extra
 * is missing, the text fields stay blank and the tap does nothing.
 */
package com.milalio.app.iparking.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.ResponseMessageByUserId;
import com.milalio.app.iparking.views.WFYTitle;

/**
 * Description:消息详情
 */
public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_go_where)
    RelativeLayout rlGoWhere;

    /**
     * Set only in initView, and stays null when the Intent carries no message, which leaves the
     * row click with nothing to do.
     */
    private ResponseMessageByUserId.DataBean responseMessageByUserId;

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initTitle(WFYTitle wfyTitle) {
        wfyTitle.setTitleText("\u901a\u77e5");
        wfyTitle.setIvRightVisiable(View.INVISIBLE);
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The cast assumes the serialized extra is a ResponseMessageByUserId.DataBean; any
            // other type stored under this key throws ClassCastException.
            responseMessageByUserId = (ResponseMessageByUserId.DataBean) extras.getSerializable("i_personal_message");

            if (responseMessageByUserId != null) {
                tvTitle.setText(responseMessageByUserId.getTitle());
                tvTime.setText(responseMessageByUserId.getCreateTime());
                tvContent.setText(responseMessageByUserId.getContent());
            }
        }
    }

    @OnClick(R.id.rl_go_where)
    public void onViewClicked() {

        if (responseMessageByUserId != null) {
            // The order number is forwarded even if it is null; the detail screen receives
            // whatever getOrderNumber returns.
            String orderNumber = responseMessageByUserId.getOrderNumber();

            Bundle bundle = new Bundle();
            bundle.putString("i_order_number",orderNumber);
            startActivityByBundle(MessageDetailActivity.this,CarParkRecordDetailActivity.class,bundle);
        }

    }
}

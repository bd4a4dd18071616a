/*
 * Shows the outcome of an invoicing request, using flags and text passed in the starting intent's
 * extras, and then lets the user leave. initView picks the success or failure icon, text and
 * colour, and chooses which detail message, if any, to show. The title's right action opens
 * InvoiceRecordActivity and finishes this screen. Both bottom buttons finish the screen; one first
 * asks AppManager to remove every activity except the main one.
 */
package com.milalio.app.iparking.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.utils.AppManager;
import com.milalio.app.iparking.utils.CommUtils;
import com.milalio.app.iparking.views.WFYTitle;

//开票结果
public class InvoicingResultActivity extends BaseActivity {

    @BindView(R.id.iv_result_state)
    ImageView ivResultState;
    @BindView(R.id.tv_result_state)
    TextView tvResultState;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.tv_result_detail)
    TextView tvResultDetail;
    @BindView(R.id.tv_result_state_detail)
    TextView tvResultStateDetail;
    @BindView(R.id.bt_back_main)
    Button btBackMain;
    @BindView(R.id.bt_finish)
    Button btFinish;

    @Override
    public void initTitle(WFYTitle wfyTitle) {
        wfyTitle.setTitleText("电子发票");
        wfyTitle.setIvRightVisiable(View.GONE);
        wfyTitle.setRightText("开票记录");
        // Finishing after starting InvoiceRecordActivity means pressing back from the records does
        // not return to this result screen.
        wfyTitle.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().remove(new InvoiceActivity());//手动杀死开票界面
                startBaseActivity(InvoicingResultActivity.this, InvoiceRecordActivity.class);
                InvoicingResultActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
        // With no extras at all, nothing is set and the layout keeps its defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getBoolean returns false for an absent key, so a missing result flag shows
            // the failure state and a missing dissatisfy flag falls through to the detail text.
            Boolean result = extras.getBoolean("i_invoicing_result");
            Boolean dissatify = extras.getBoolean("i_invoicing_dissatisfy");
            String detail = extras.getString("i_invoicing_result_detail");
            if (result != null) {
                if (result) {
                    tvResultState.setText("开票成功");
                    tvResultState.setTextColor(getResources().getColor(R.color.colorAccent));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_success);
                    ivResultState.setImageDrawable(drawable);
                } else {
                    tvResultState.setText("开票失败");
                    tvResultState.setTextColor(getResources().getColor(R.color.gray_999999));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_fail);
                    ivResultState.setImageDrawable(drawable);
                }
            }

            // The under-100 note takes precedence over any detail string; otherwise the detail row
            // is shown only when the text is non-empty and hidden when it is empty or absent.
            if (dissatify) {
                tvResultStateDetail.setVisibility(View.VISIBLE);
                tvResultStateDetail.setText("本次开票金额小于100元的部分无法开具发票!");
            } else {
                if (!CommUtils.isEmpty(detail)) {
                    tvResultStateDetail.setVisibility(View.VISIBLE);
                    tvResultStateDetail.setText(detail);
                } else {
                    tvResultStateDetail.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_invoicing_result;
    }

    /**
     * Back-to-main clears the stack down to the main activity and then finishes; the finish button
     * closes only this screen, returning to whatever lies below it.
     */
    @OnClick({R.id.bt_back_main, R.id.bt_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back_main:
                AppManager.getInstance().removeAllExceptMain();
                finish();
                break;
            case R.id.bt_finish:
                finish();
                break;
        }
    }
}

/*
 * A picker that returns "i_payment_weixin" or "i_payment_ali" to its caller under RESULT_OK. Two
 * radio buttons exclude each other through their listeners. Tapping either row checks that row's
 * button. Every change also relabels the confirm button to name the chosen method, so the button
 * text and selectPayment stay in step.
 */
package com.milalio.app.iparking.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.views.WFYTitle;

public class SelectPaymentActivity extends BaseActivity {

    @BindView(R.id.rb_pay_style_weixin)
    RadioButton rbPayStyleWeixin;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.iv_ali_left)
    ImageView ivAliLeft;
    @BindView(R.id.tv_ali)
    TextView tvAli;
    @BindView(R.id.rb_pay_style_ali)
    RadioButton rbPayStyleAli;
    @BindView(R.id.rl_ali)
    RelativeLayout rlAli;
    @BindView(R.id.bt_payment_sel_ok)
    Button btPaymentSelOk;

    /**
     * Starts as the WeChat key and is overwritten only when a radio button becomes checked.
     */
    private String selectPayment = "i_payment_weixin";
    @BindView(R.id.iv_weixin_left)
    ImageView ivWeixinLeft;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;

    private String orderNumber;

    /**
     * 设置标题
     */
    @Override
    public void initTitle(WFYTitle title) {
        title.setTitleText("选择支付方式");
        title.setIvRightVisiable(View.INVISIBLE);
    }

    @Override
    public void initView() {

        // The listeners are attached before the initial setChecked call below, so that call runs
        // this listener and sets the text and key through the same path as a user tap.
        rbPayStyleWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbPayStyleAli.setChecked(false);
                    btPaymentSelOk.setText("微信支付");
                    selectPayment = "i_payment_weixin";
                }
            }
        });
        // Checking Ali unchecks WeChat. The WeChat listener then sees isChecked false and does
        // nothing, so the two listeners never loop.
        rbPayStyleAli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbPayStyleWeixin.setChecked(false);
                    btPaymentSelOk.setText("支付宝支付");
                    selectPayment = "i_payment_ali";
                }
            }
        });
        rbPayStyleWeixin.setChecked(true);
        // Sets the same label the WeChat listener has just applied.
        btPaymentSelOk.setText("微信支付");
    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_select_payment;
    }

    /**
     * Row taps only check a radio button and leave returning to the confirm button. For example,
     * tapping rl_ali sets selectPayment to "i_payment_ali" through the listener, and a later
     * confirm returns that key.
     */
    @OnClick({ R.id.rl_weixin, R.id.rl_ali, R.id.bt_payment_sel_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_weixin:
                rbPayStyleWeixin.setChecked(true);
                break;
            case R.id.rl_ali:
                rbPayStyleAli.setChecked(true);
                break;
            case R.id.bt_payment_sel_ok:
                Intent intent = new Intent();
                intent.putExtra("i_payment", selectPayment);
                // Unlike PaymentSettingActivity, which uses code 2000, this screen returns
                // RESULT_OK with the same "i_payment" extra key.
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }


}

/*
 * A settings screen with two mutually exclusive payment choices held in checkMode. The confirm
 * button returns the chosen key as the "i_payment" extra under result code 2000. Tapping the
 * right-hand text or icon of a row starts that provider's own flow instead: an AliPay
 * authorization, or a WeChat SDK web-view request.
 */
package com.milalio.app.iparking.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.utils.pay.AliPay;
import com.milalio.app.iparking.views.WFYTitle;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PaymentSettingActivity extends BaseActivity {

    @BindView(R.id.rb_pay_style_weixin)
    RadioButton rbPayStyleWeixin;
    @BindView(R.id.iv_weixin_left)
    ImageView ivWeixinLeft;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_weixin_right)
    TextView tvWeixinRight;
    @BindView(R.id.iv_weixin_right)
    ImageView ivWeixinRight;
    @BindView(R.id.rb_pay_style_ali)
    RadioButton rbPayStyleAli;
    @BindView(R.id.iv_ali_left)
    ImageView ivAliLeft;
    @BindView(R.id.tv_ali)
    TextView tvAli;
    @BindView(R.id.tv_ali_right)
    TextView tvAliRight;
    @BindView(R.id.iv_ali_right)
    ImageView ivAliRight;
    @BindView(R.id.bt_payment_sel_ok)
    Button btPaymentSelOk;

    /**
     * Holds "i_payment_weixin" or "i_payment_ali". It is set in initView and updated only by the
     * radio listeners.
     */
    private String checkMode;

    @Override
    public void initTitle(WFYTitle title) {
        title.setTitleText("支付方式");
        title.setIvRightVisiable(View.INVISIBLE);

    }

    @Override
    public void initView() {
        // The WeChat button is checked before any listener is attached, so no listener runs here.
        // That is why checkMode is set by hand on the next line.
        rbPayStyleWeixin.setChecked(true);
        checkMode = "i_payment_weixin";
        // Checking Ali unchecks WeChat. That fires the WeChat listener with isChecked false, which
        // does nothing, so the two listeners never loop.
        rbPayStyleAli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbPayStyleWeixin.setChecked(false);
                    checkMode = "i_payment_ali";
                }
            }
        });

        rbPayStyleWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbPayStyleAli.setChecked(false);
                    checkMode = "i_payment_weixin";
                }
            }
        });

    }

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_payment_list;
    }

    /**
     * One handler serves five views and tells them apart by view id.
     */
    @OnClick({R.id.bt_payment_sel_ok, R.id.tv_ali_right, R.id.iv_ali_right, R.id.tv_weixin_right, R.id.iv_weixin_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_payment_sel_ok:
                // After initView, checkMode always holds one of the two keys, so the confirm
                // normally goes straight to returning the result.
                if (TextUtils.isEmpty(checkMode)) {
                    showToast("请选择");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("i_payment", checkMode);
                    // The result code is 2000, not RESULT_OK. A caller of startActivityForResult
                    // must test for 2000 to read the "i_payment" extra.
                    setResult(2000, intent);
                    finish();
                }
                break;
            case R.id.tv_ali_right:
            case R.id.iv_ali_right: {
                // Either Ali link view starts an authorization through the AliPay helper obtained
                // for this activity.
                AliPay aliPay = AliPay.getInStance(this);
                aliPay.authV2("", new AliPay.AuthResultListener() {
                    @Override
                    public void onFailed() {
                    }

                    @Override
                    public void onSuccess(String authCode, String result) {
                    }
                });
            }
            break;
            case R.id.iv_weixin_right:
            case R.id.tv_weixin_right: {
                //微信
                OpenWebview.Req openWebview = new OpenWebview.Req();
                openWebview.url = "https://api.mch.weixin.qq.com/papay/entrustweb";
                IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
                wxApi.registerApp("YOUR_WX_APP_ID");
                wxApi.sendReq(openWebview);
            }
            break;
            default:
                break;
        }
    }
}

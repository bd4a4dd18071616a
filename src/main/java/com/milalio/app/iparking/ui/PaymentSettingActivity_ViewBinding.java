/*
 * ButterKnife binding for PaymentSettingActivity. The constructor finds each annotated view by id
 * and assigns it to the activity's field. Five of those views (the two right-hand texts, the two
 * right-hand icons and the confirm button) get debounced listeners that pass the clicked view to
 * onViewClicked. The binding also keeps its own reference to those five views so unbind can detach
 * exactly the listeners it added before nulling everything and calling the base unbind.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class PaymentSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaymentSettingActivity target;

  /**
   * Each of these five fields holds a view that received a click listener. They are kept so unbind
   * can remove each listener even after the activity's own fields are nulled.
   */
  private View tvWeixinRightView;

  private View ivWeixinRightView;

  private View tvAliRightView;

  private View ivAliRightView;

  private View btPaymentSelOkView;

  @UiThread
  public PaymentSettingActivity_ViewBinding(PaymentSettingActivity target) {
    // Binds against the decor view, so all ids below are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSettingActivity_ViewBinding(final PaymentSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Views without click handlers are only looked up and cast. A missing id or wrong type throws
    // at bind time rather than later.
    target.rbPayStyleWeixin = Utils.findRequiredViewAsType(source, R.id.rb_pay_style_weixin, "field 'rbPayStyleWeixin'", RadioButton.class);
    target.ivWeixinLeft = Utils.findRequiredViewAsType(source, R.id.iv_weixin_left, "field 'ivWeixinLeft'", ImageView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    View view;
    // Views with a handler are found once, cast into the activity field, and stored locally before
    // the listener is attached, so the field and the stored reference point at the same view.
    view = Utils.findRequiredView(source, R.id.tv_weixin_right, "field 'tvWeixinRight' and method 'onViewClicked'");
    target.tvWeixinRight = Utils.castView(view, R.id.tv_weixin_right, "field 'tvWeixinRight'", TextView.class);
    tvWeixinRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets the activity's switch on getId tell this view apart from the
        // other four sharing the handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin_right, "field 'ivWeixinRight' and method 'onViewClicked'");
    target.ivWeixinRight = Utils.castView(view, R.id.iv_weixin_right, "field 'ivWeixinRight'", ImageView.class);
    ivWeixinRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Ali row's views follow the same lookup order as the WeChat row above.
    target.rbPayStyleAli = Utils.findRequiredViewAsType(source, R.id.rb_pay_style_ali, "field 'rbPayStyleAli'", RadioButton.class);
    target.ivAliLeft = Utils.findRequiredViewAsType(source, R.id.iv_ali_left, "field 'ivAliLeft'", ImageView.class);
    target.tvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'tvAli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ali_right, "field 'tvAliRight' and method 'onViewClicked'");
    target.tvAliRight = Utils.castView(view, R.id.tv_ali_right, "field 'tvAliRight'", TextView.class);
    tvAliRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ali_right, "field 'ivAliRight' and method 'onViewClicked'");
    target.ivAliRight = Utils.castView(view, R.id.iv_ali_right, "field 'ivAliRight'", ImageView.class);
    ivAliRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button joins the same handler, where its id selects the branch that returns the
    // result.
    view = Utils.findRequiredView(source, R.id.bt_payment_sel_ok, "field 'btPaymentSelOk' and method 'onViewClicked'");
    target.btPaymentSelOk = Utils.castView(view, R.id.bt_payment_sel_ok, "field 'btPaymentSelOk'", Button.class);
    btPaymentSelOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentSettingActivity target = this.target;
    // This guard makes unbind usable only once. A second call throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbPayStyleWeixin = null;
    target.ivWeixinLeft = null;
    target.tvWeixin = null;
    target.tvWeixinRight = null;
    target.ivWeixinRight = null;
    target.rbPayStyleAli = null;
    target.ivAliLeft = null;
    target.tvAli = null;
    target.tvAliRight = null;
    target.ivAliRight = null;
    target.btPaymentSelOk = null;

    // Listeners are detached only from the five stored views, matching the five attached in the
    // constructor.
    tvWeixinRightView.setOnClickListener(null);
    tvWeixinRightView = null;
    ivWeixinRightView.setOnClickListener(null);
    ivWeixinRightView = null;
    tvAliRightView.setOnClickListener(null);
    tvAliRightView = null;
    ivAliRightView.setOnClickListener(null);
    ivAliRightView = null;
    btPaymentSelOkView.setOnClickListener(null);
    btPaymentSelOkView = null;

    super.unbind();
  }
}

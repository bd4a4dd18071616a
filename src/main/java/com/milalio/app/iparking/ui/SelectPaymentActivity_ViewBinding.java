/*
 * ButterKnife binding for SelectPaymentActivity. The constructor finds each annotated view by id
 * and casts it into the activity's field. Debounced listeners on the two rows and the confirm
 * button all pass the clicked view to onViewClicked. unbind nulls every field, detaches the three
 * listeners through the references kept here, then calls the base unbind.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class SelectPaymentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectPaymentActivity target;

  /**
   * These three fields hold the views that got click listeners. They are kept so unbind can detach
   * them after the activity's fields are cleared.
   */
  private View rlWeixinView;

  private View rlAliView;

  private View btPaymentSelOkView;

  @UiThread
  public SelectPaymentActivity_ViewBinding(SelectPaymentActivity target) {
    // Binds against the decor view, so every id below must be present in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPaymentActivity_ViewBinding(final SelectPaymentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each view is looked up and cast here, and a missing id or wrong type throws at bind time.
    target.ivWeixinLeft = Utils.findRequiredViewAsType(source, R.id.iv_weixin_left, "field 'ivWeixinLeft'", ImageView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.rbPayStyleWeixin = Utils.findRequiredViewAsType(source, R.id.rb_pay_style_weixin, "field 'rbPayStyleWeixin'", RadioButton.class);
    View view;
    // The row view is stored in rlWeixinView as well as the activity field, so unbind can still
    // reach it once the field is cleared.
    view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rlWeixin' and method 'onViewClicked'");
    target.rlWeixin = Utils.castView(view, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    rlWeixinView = view;
    // Debouncing drops rapid repeat taps. The clicked view is passed on so the activity's switch
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAliLeft = Utils.findRequiredViewAsType(source, R.id.iv_ali_left, "field 'ivAliLeft'", ImageView.class);
    target.tvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'tvAli'", TextView.class);
    target.rbPayStyleAli = Utils.findRequiredViewAsType(source, R.id.rb_pay_style_ali, "field 'rbPayStyleAli'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_ali, "field 'rlAli' and method 'onViewClicked'");
    target.rlAli = Utils.castView(view, R.id.rl_ali, "field 'rlAli'", RelativeLayout.class);
    rlAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button shares the handler, and its id selects the branch that finishes the
    // activity with the result.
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
    SelectPaymentActivity target = this.target;
    // A second unbind call throws because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeixinLeft = null;
    target.tvWeixin = null;
    target.rbPayStyleWeixin = null;
    target.rlWeixin = null;
    target.ivAliLeft = null;
    target.tvAli = null;
    target.rbPayStyleAli = null;
    target.rlAli = null;
    target.btPaymentSelOk = null;

    // Listeners are removed from the same three views they were attached to in the constructor.
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    rlAliView.setOnClickListener(null);
    rlAliView = null;
    btPaymentSelOkView.setOnClickListener(null);
    btPaymentSelOkView = null;

    super.unbind();
  }
}

/*
 * Connects WXPayEntryActivity's annotated fields to views in its layout and wires the finish
 * button's click to onViewClicked. unbind releases them again. The one-argument constructor uses
 * the window's decor view as the lookup root, so the layout must already be set. unbind may run
 * only once.
 */
package com.milalio.app.iparking.wxapi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.ui.BaseActivity_ViewBinding;

public class WXPayEntryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WXPayEntryActivity target;

  private View btFinishView;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the error
    // message names the field.
    target.ivPayment = Utils.findRequiredViewAsType(source, R.id.iv_payment, "field 'ivPayment'", ImageView.class);
    target.tvPaymentLeft = Utils.findRequiredViewAsType(source, R.id.tv_payment_left, "field 'tvPaymentLeft'", TextView.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    target.tvPayMoneyLeft = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_left, "field 'tvPayMoneyLeft'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'onViewClicked'");
    target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", Button.class);
    // The button is kept in btFinishView so that unbind can detach its listener later.
    btFinishView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a burst of clicks runs the event
    // post and navigation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayment = null;
    target.tvPaymentLeft = null;
    target.rlPayment = null;
    target.tvPayMoneyLeft = null;
    target.tvPayMoney = null;
    target.btFinish = null;
    target.tvPayment = null;

    // Clearing the listener drops the anonymous listener's reference to target.
    btFinishView.setOnClickListener(null);
    btFinishView = null;

    super.unbind();
  }
}

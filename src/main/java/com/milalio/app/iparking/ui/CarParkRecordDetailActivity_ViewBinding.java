/*
 * Generated view binding for CarParkRecordDetailActivity: the constructor looks up each view by id
 * under the given root view and stores it in the matching activity field. Four of those views (pay
 * button, payment image, coupon row and payment text) also get a click listener that forwards to
 * the activity's single onViewClicked handler. unbind reverses this. It nulls every activity
 * field, detaches the four listeners and then calls the superclass unbind. Binding happens once
 * and unbinding once, and a second unbind throws.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class CarParkRecordDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind so that method can reach the activity's fields; it is set to null there,
   * which is how a repeated unbind is detected.
   */
  private CarParkRecordDetailActivity target;

  /**
   * The four View fields keep the views that received listeners, because the activity's own fields
   * are nulled first in unbind and these references are what allow the listeners to be detached
   * afterwards.
   */
  private View btPayView;

  private View ivPaymentView;

  private View rlParkCouponRightView;

  private View tvPaymentRightView;

  @UiThread
  public CarParkRecordDetailActivity_ViewBinding(CarParkRecordDetailActivity target) {
    // Uses the window's decor view as the search root, so each id below has to be present
    // somewhere in the activity's inflated hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarParkRecordDetailActivity_ViewBinding(final CarParkRecordDetailActivity target,
      View source) {
    // The superclass binds its own views from the same root first; its unbind is correspondingly
    // called last.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field name in the message, if the id is missing
    // or the view is not of the given class. A layout change that drops or retypes one of these
    // views therefore fails at bind time, not later when the field is used.
    target.tvPlateNumberLeft = Utils.findRequiredViewAsType(source, R.id.tv_plate_number_left, "field 'tvPlateNumberLeft'", TextView.class);
    target.tvPlateNumberRight = Utils.findRequiredViewAsType(source, R.id.tv_plate_number_right, "field 'tvPlateNumberRight'", TextView.class);
    target.tvParkLeft = Utils.findRequiredViewAsType(source, R.id.tv_park_left, "field 'tvParkLeft'", TextView.class);
    target.tvParkRight = Utils.findRequiredViewAsType(source, R.id.tv_park_right, "field 'tvParkRight'", TextView.class);
    target.tvEnterTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_enter_time_left, "field 'tvEnterTimeLeft'", TextView.class);
    target.tvEnterTimeRight = Utils.findRequiredViewAsType(source, R.id.tv_enter_time_right, "field 'tvEnterTimeRight'", TextView.class);
    target.tvLeaveTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_leave_time_left, "field 'tvLeaveTimeLeft'", TextView.class);
    target.tvLeaveTimeRight = Utils.findRequiredViewAsType(source, R.id.tv_leave_time_right, "field 'tvLeaveTimeRight'", TextView.class);
    target.tvParkTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_park_time_left, "field 'tvParkTimeLeft'", TextView.class);
    target.tvParkTimeRight = Utils.findRequiredViewAsType(source, R.id.tv_park_time_right, "field 'tvParkTimeRight'", TextView.class);
    target.tvParkMoneyLeft = Utils.findRequiredViewAsType(source, R.id.tv_park_money_left, "field 'tvParkMoneyLeft'", TextView.class);
    target.tvParkMoneyRight = Utils.findRequiredViewAsType(source, R.id.tv_park_money_right, "field 'tvParkMoneyRight'", TextView.class);
    target.tvParkCouponLeft = Utils.findRequiredViewAsType(source, R.id.tv_park_coupon_left, "field 'tvParkCouponLeft'", TextView.class);
    target.tvParkCouponRight = Utils.findRequiredViewAsType(source, R.id.tv_park_coupon_right, "field 'tvParkCouponRight'", TextView.class);
    target.tvDiscountLeft = Utils.findRequiredViewAsType(source, R.id.tv_discount_left, "field 'tvDiscountLeft'", TextView.class);
    target.tvDiscountRight = Utils.findRequiredViewAsType(source, R.id.tv_discount_right, "field 'tvDiscountRight'", TextView.class);
    target.tvParkMoneyTotalLeft = Utils.findRequiredViewAsType(source, R.id.tv_park_money_total_left, "field 'tvParkMoneyTotalLeft'", TextView.class);
    target.tvParkMoneyTotalRight = Utils.findRequiredViewAsType(source, R.id.tv_park_money_total_right, "field 'tvParkMoneyTotalRight'", TextView.class);
    target.ctlContent = Utils.findRequiredViewAsType(source, R.id.ctl_content, "field 'ctlContent'", ConstraintLayout.class);
    // Clickable views are fetched as plain Views first so the same instance can be cast into the
    // activity field and also be given a listener.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap on the pay
    // button does not reach the handler twice. The clicked view is passed through so the one
    // handler can tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvParkCouponRight2 = Utils.findRequiredViewAsType(source, R.id.tv_park_coupon_right2, "field 'tvParkCouponRight2'", TextView.class);
    target.ivParkCoupon = Utils.findRequiredViewAsType(source, R.id.iv_park_coupon, "field 'ivParkCoupon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_payment, "field 'ivPayment' and method 'onViewClicked'");
    target.ivPayment = Utils.castView(view, R.id.iv_payment, "field 'ivPayment'", ImageView.class);
    ivPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_park_coupon_right, "field 'rlParkCouponRight' and method 'onViewClicked'");
    target.rlParkCouponRight = Utils.castView(view, R.id.rl_park_coupon_right, "field 'rlParkCouponRight'", RelativeLayout.class);
    rlParkCouponRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPaymentLeft = Utils.findRequiredViewAsType(source, R.id.tv_payment_left, "field 'tvPaymentLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payment_right, "field 'tvPaymentRight' and method 'onViewClicked'");
    target.tvPaymentRight = Utils.castView(view, R.id.tv_payment_right, "field 'tvPaymentRight'", TextView.class);
    tvPaymentRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.ivParkCouponRight = Utils.findRequiredViewAsType(source, R.id.iv_park_coupon_right, "field 'ivParkCouponRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarParkRecordDetailActivity target = this.target;
    // On the first call target was still set; after it, this.target is null, so a second call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no view references once it has been unbound.
    target.tvPlateNumberLeft = null;
    target.tvPlateNumberRight = null;
    target.tvParkLeft = null;
    target.tvParkRight = null;
    target.tvEnterTimeLeft = null;
    target.tvEnterTimeRight = null;
    target.tvLeaveTimeLeft = null;
    target.tvLeaveTimeRight = null;
    target.tvParkTimeLeft = null;
    target.tvParkTimeRight = null;
    target.tvParkMoneyLeft = null;
    target.tvParkMoneyRight = null;
    target.tvParkCouponLeft = null;
    target.tvParkCouponRight = null;
    target.tvDiscountLeft = null;
    target.tvDiscountRight = null;
    target.tvParkMoneyTotalLeft = null;
    target.tvParkMoneyTotalRight = null;
    target.ctlContent = null;
    target.btPay = null;
    target.tvParkCouponRight2 = null;
    target.ivParkCoupon = null;
    target.ivPayment = null;
    target.rlParkCouponRight = null;
    target.tvPaymentLeft = null;
    target.tvPaymentRight = null;
    target.rlMoney = null;
    target.ivParkCouponRight = null;

    // Each anonymous listener captured target, so removing it from its view drops that reference
    // as well.
    btPayView.setOnClickListener(null);
    btPayView = null;
    ivPaymentView.setOnClickListener(null);
    ivPaymentView = null;
    rlParkCouponRightView.setOnClickListener(null);
    rlParkCouponRightView = null;
    tvPaymentRightView.setOnClickListener(null);
    tvPaymentRightView = null;

    // Runs only after this class has cleared its own fields and listeners.
    super.unbind();
  }
}

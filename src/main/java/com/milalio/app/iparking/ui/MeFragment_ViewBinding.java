/*
 * Wires a MeFragment's views and click handling in the constructor and undoes all of it in unbind.
 * The constructor looks up each required view under the source root and stores it in the
 * fragment's matching field. For twelve clickable views it also keeps its own reference and
 * attaches a debouncing listener that forwards the clicked View to the one shared
 * target.onViewClicked(View). unbind must run exactly once, after construction: it clears the
 * fragment fields, detaches and drops the twelve listeners, then calls
 * BaseFragment_ViewBinding.unbind, just as the constructor calls super first.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class MeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound; unbind sets it to null so that a second unbind call can be detected.
   */
  private MeFragment target;

  /**
   * Click views are held here rather than read back from the fragment, so unbind can detach
   * listeners even from a view that has no fragment field.
   */
  private View clickTvEdit;

  private View clickTvWallet;

  private View clickTvMonthCar;

  private View clickTvCoupon;

  private View clickTvFavorite;

  private View clickRlMyCar;

  private View clickRlMyParking;

  private View clickRlParkingRecord;

  private View clickRlInvoice;

  private View clickRlMessage;

  private View clickRlSetting;

  /**
   * The only clickable view with no fragment field; this reference is the sole way unbind can
   * reach it to remove its listener.
   */
  private View clickRlPaymentOnBehalf;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    // Base binding runs first, so any views it binds exist before this subclass fills in its own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if R.id.tv_edit is absent under source, and the quoted description
    // becomes part of that error, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    // castView rejects a view that is not a TextView, so changing the widget type in the layout
    // fails here at bind time rather than later inside the fragment.
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    clickTvEdit = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled. Every listener passes the clicked View through, so onViewClicked must tell the
    // twelve sources apart from its View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the type check in
    // one call and attaches no listener.
    target.ivUserHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_head_icon, "field 'ivUserHeadIcon'", ImageView.class);
    target.tvUserPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_phone_number, "field 'tvUserPhoneNumber'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    clickTvWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_car, "field 'tvMonthCar' and method 'onViewClicked'");
    target.tvMonthCar = Utils.castView(view, R.id.tv_month_car, "field 'tvMonthCar'", TextView.class);
    clickTvMonthCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    clickTvCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id tv_favorite is stored in the fragment field tvNext, and its reference is
    // kept in clickTvFavorite; the id, not the field name, decides which layout view gets bound.
    view = Utils.findRequiredView(source, R.id.tv_favorite, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_favorite, "field 'tvNext'", TextView.class);
    clickTvFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
    target.tvMyCar = Utils.findRequiredViewAsType(source, R.id.tv_my_car, "field 'tvMyCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_car, "field 'rlMyCar' and method 'onViewClicked'");
    target.rlMyCar = Utils.castView(view, R.id.rl_my_car, "field 'rlMyCar'", RelativeLayout.class);
    clickRlMyCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyParking = Utils.findRequiredViewAsType(source, R.id.tv_my_parking, "field 'tvMyParking'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_parking, "field 'rlMyParking' and method 'onViewClicked'");
    target.rlMyParking = Utils.castView(view, R.id.rl_my_parking, "field 'rlMyParking'", RelativeLayout.class);
    clickRlMyParking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvParkingRecord = Utils.findRequiredViewAsType(source, R.id.tv_parking_record, "field 'tvParkingRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_parking_record, "field 'rlParkingRecord' and method 'onViewClicked'");
    target.rlParkingRecord = Utils.castView(view, R.id.rl_parking_record, "field 'rlParkingRecord'", RelativeLayout.class);
    clickRlParkingRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onViewClicked'");
    target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    clickRlInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    clickRlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    clickRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here, and the description names just the method, because no
    // fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_payment_on_behalf, "method 'onViewClicked'");
    clickRlPaymentOnBehalf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A repeated call fails fast here, before it could reach the already-nulled click references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding is marked as spent at once.
    this.target = null;

    target.tvEdit = null;
    target.ivUserHeadIcon = null;
    target.tvUserPhoneNumber = null;
    target.rlHead = null;
    target.tvWallet = null;
    target.tvMonthCar = null;
    target.tvCoupon = null;
    target.tvNext = null;
    target.llOptions = null;
    target.tvMyCar = null;
    target.rlMyCar = null;
    target.tvMyParking = null;
    target.rlMyParking = null;
    target.tvParkingRecord = null;
    target.rlParkingRecord = null;
    target.tvInvoice = null;
    target.rlInvoice = null;
    target.tvMessage = null;
    target.rlMessage = null;
    target.tvSetting = null;
    target.rlSetting = null;

    // Listeners are detached through the references saved in the constructor, which also covers
    // the payment-on-behalf row that has no fragment field.
    clickTvEdit.setOnClickListener(null);
    clickTvEdit = null;
    clickTvWallet.setOnClickListener(null);
    clickTvWallet = null;
    clickTvMonthCar.setOnClickListener(null);
    clickTvMonthCar = null;
    clickTvCoupon.setOnClickListener(null);
    clickTvCoupon = null;
    clickTvFavorite.setOnClickListener(null);
    clickTvFavorite = null;
    clickRlMyCar.setOnClickListener(null);
    clickRlMyCar = null;
    clickRlMyParking.setOnClickListener(null);
    clickRlMyParking = null;
    clickRlParkingRecord.setOnClickListener(null);
    clickRlParkingRecord = null;
    clickRlInvoice.setOnClickListener(null);
    clickRlInvoice = null;
    clickRlMessage.setOnClickListener(null);
    clickRlMessage = null;
    clickRlSetting.setOnClickListener(null);
    clickRlSetting = null;
    clickRlPaymentOnBehalf.setOnClickListener(null);
    clickRlPaymentOnBehalf = null;

    // Base cleanup runs last, mirroring the constructor, where super ran first.
    super.unbind();
  }
}

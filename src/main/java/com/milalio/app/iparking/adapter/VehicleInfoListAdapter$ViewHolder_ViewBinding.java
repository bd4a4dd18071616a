/*
 * Binds the eight view fields of a VehicleInfoListAdapter.ViewHolder to children of an inflated
 * row, and later clears them. The constructor looks up each view by id in the source view and
 * casts it to the field's type. unbind() first drops the target and then nulls every field, so the
 * binding can be cleared only once.
 */
package com.milalio.app.iparking.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class VehicleInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleInfoListAdapter.ViewHolder target;

  @UiThread
  public VehicleInfoListAdapter$ViewHolder_ViewBinding(VehicleInfoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", CheckBox.class);
    target.tvVehicleInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_num, "field 'tvVehicleInfoNum'", TextView.class);
    target.tvVehicleInfoAuth = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_auth, "field 'tvVehicleInfoAuth'", TextView.class);
    target.tvVehicleInfoUnauth = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_unauth, "field 'tvVehicleInfoUnauth'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.tvOpenPayment = Utils.findRequiredViewAsType(source, R.id.tv_open_payment, "field 'tvOpenPayment'", TextView.class);
    target.tvOpenPaymentRight = Utils.findRequiredViewAsType(source, R.id.tv_open_payment_right, "field 'tvOpenPaymentRight'", TextView.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleInfoListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes unbind single-use, so a second call finds null and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views after unbinding.
    target.rbCheck = null;
    target.tvVehicleInfoNum = null;
    target.tvVehicleInfoAuth = null;
    target.tvVehicleInfoUnauth = null;
    target.rlInfo = null;
    target.tvOpenPayment = null;
    target.tvOpenPaymentRight = null;
    target.rlPayment = null;
  }
}

/*
 * Binds each view field of a MonthRecordAdapter.ViewHolder to the child view with the matching id
 * inside one row view, and clears those fields again on unbind. All lookups happen in the
 * constructor. The target reference is the only state, and unbind may run once: it nulls that
 * reference, so a second call throws.
 */
package com.milalio.app.iparking.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class MonthRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind; null afterwards is what marks the bindings
   * as cleared.
   */
  private MonthRecordAdapter.ViewHolder target;

  @UiThread
  public MonthRecordAdapter$ViewHolder_ViewBinding(MonthRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class,
    // and the quoted field name goes into that message. The row layout must therefore supply all
    // eleven ids with these view types.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvParkingLotName = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot_name, "field 'tvParkingLotName'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTimeLimitLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_limit_left, "field 'tvTimeLimitLeft'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
    target.rlTimeLimit = Utils.findRequiredViewAsType(source, R.id.rl_time_limit, "field 'rlTimeLimit'", RelativeLayout.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched so that any later unbind call fails the null check
    // above.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so they are not held
    // through the holder after unbind.
    target.tvType = null;
    target.tvParkingLotName = null;
    target.tvCarNumber = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvState = null;
    target.tvMoney = null;
    target.tvTimeLimitLeft = null;
    target.tvTimeLimit = null;
    target.rlTimeLimit = null;
    target.cardview = null;
  }
}

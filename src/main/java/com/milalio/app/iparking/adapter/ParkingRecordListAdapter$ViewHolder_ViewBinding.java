/*
 * Looks up the twelve views of a ParkingRecordListAdapter.ViewHolder by id within one row view,
 * stores them in the holder's fields, and clears them again when unbind is called. Construction
 * and unbind form a pair. The target reference is the only state, and once unbind sets it to null,
 * a second call throws.
 */
package com.milalio.app.iparking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class ParkingRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is the "already cleared" marker.
   */
  private ParkingRecordListAdapter.ViewHolder target;

  @UiThread
  public ParkingRecordListAdapter$ViewHolder_ViewBinding(ParkingRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or the view there is not of the stated class,
    // naming the field in the message. Every one of these ids must therefore exist in the row
    // layout with a matching view type.
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.tvParkTime = Utils.findRequiredViewAsType(source, R.id.tv_park_time, "field 'tvParkTime'", TextView.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvTimeMidlle = Utils.findRequiredViewAsType(source, R.id.tv_time_midlle, "field 'tvTimeMidlle'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingRecordListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset first, so a repeated unbind fails the check above instead of nulling fields a second
    // time.
    this.target = null;

    // Dropping every view reference means the holder no longer points into the row's view tree
    // after unbind.
    target.tvPayState = null;
    target.tvParkTime = null;
    target.tvParkName = null;
    target.tvPlateNumber = null;
    target.tvStartTime = null;
    target.tvTimeMidlle = null;
    target.tvTimeEnd = null;
    target.tvState = null;
    target.tvIcon = null;
    target.tvMoney = null;
    target.rlMoney = null;
    target.ivRight = null;
  }
}

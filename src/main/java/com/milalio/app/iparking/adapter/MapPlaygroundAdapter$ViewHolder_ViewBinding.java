/*
 * Fills the eleven view fields of a MapPlaygroundAdapter row holder from its row view and sets
 * them all back to null on unbind. The constructor looks each id up in the source view and casts
 * it to the field's type. It must run before the adapter binds data into the holder, and unbind
 * may then be called only once.
 */
package com.milalio.app.iparking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class MapPlaygroundAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so that it can tell the bindings were already
   * cleared.
   */
  private MapPlaygroundAdapter.ViewHolder target;

  @UiThread
  public MapPlaygroundAdapter$ViewHolder_ViewBinding(MapPlaygroundAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or names a view of another class; the
    // quoted field name appears in that error message.
    target.tvMapParkName = Utils.findRequiredViewAsType(source, R.id.tv_map_park_name, "field 'tvMapParkName'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvDian1 = Utils.findRequiredViewAsType(source, R.id.tv_dian1, "field 'tvDian1'", TextView.class);
    target.tvParkingType = Utils.findRequiredViewAsType(source, R.id.tv_parking_type, "field 'tvParkingType'", TextView.class);
    target.tvDian2 = Utils.findRequiredViewAsType(source, R.id.tv_dian2, "field 'tvDian2'", TextView.class);
    target.tvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'tvFreeTime'", TextView.class);
    target.tvRemainingParing = Utils.findRequiredViewAsType(source, R.id.tv_remaining_paring, "field 'tvRemainingParing'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llBottomInfo = Utils.findRequiredViewAsType(source, R.id.ll_bottom_info, "field 'llBottomInfo'", LinearLayout.class);
    target.ivNavCar = Utils.findRequiredViewAsType(source, R.id.iv_nav_car, "field 'ivNavCar'", ImageView.class);
    target.tvMapDistance = Utils.findRequiredViewAsType(source, R.id.tv_map_distance, "field 'tvMapDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapPlaygroundAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer refers to the holder.
    this.target = null;

    target.tvMapParkName = null;
    target.tvPayType = null;
    target.tvDian1 = null;
    target.tvParkingType = null;
    target.tvDian2 = null;
    target.tvFreeTime = null;
    target.tvRemainingParing = null;
    target.tvMoney = null;
    target.llBottomInfo = null;
    target.ivNavCar = null;
    target.tvMapDistance = null;
  }
}

/*
 * Binds SharedParkingManageActivity's empty-state views, list and two buttons from its layout, and
 * routes clicks on bt_main and bt_share to onViewClicked(View). The constructor must run after the
 * layout is set, since each id is required and a missing one or wrong type throws. unbind() nulls
 * the fields, removes both listeners and then clears the base binding; a second call throws.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class SharedParkingManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null once unbind() has run, which is how a repeated unbind() is detected.
   */
  private SharedParkingManageActivity target;

  /**
   * Kept so unbind() can clear the listeners after the activity's fields are already null.
   */
  private View btMainView;
  private View btShareView;

  /**
   * Uses the window's decor view so lookups cover the activity's whole content.
   */
  @UiThread
  public SharedParkingManageActivity_ViewBinding(SharedParkingManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharedParkingManageActivity_ViewBinding(final SharedParkingManageActivity target,
      View source) {
    // Base fields are bound first; unbind() clears them last.
    super(target, source);

    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
    target.rvSharedParkingManage = Utils.findRequiredViewAsType(source, R.id.rv_shared_parking_manage, "field 'rvSharedParkingManage'", RecyclerView.class);
    // Reused for each clickable view so the same instance is cast into the field and given the
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.bt_main, "field 'btMain' and method 'onViewClicked'");
    target.btMain = Utils.castView(view, R.id.bt_main, "field 'btMain'", Button.class);
    btMainView = view;
    // Repeat clicks arriving before the previous one is released are dropped, so a double tap does
    // not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    btShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SharedParkingManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind() hits the guard above instead of re-clearing.
    this.target = null;

    target.ivEmpty = null;
    target.rlEmptyView = null;
    target.rvSharedParkingManage = null;
    target.btMain = null;
    target.btShare = null;

    // Removing the anonymous listeners drops their captured reference to the activity.
    btMainView.setOnClickListener(null);
    btMainView = null;
    btShareView.setOnClickListener(null);
    btShareView = null;

    super.unbind();
  }
}

/*
 * Looks up CarAddActivity's province spinner, plate edit text and confirm button under a root view
 * and stores them in the activity's fields, then forwards debounced confirm clicks to the
 * no-argument onViewClicked(). unbind() clears the fields and the listener, and throws if it is
 * called a second time.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class CarAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarAddActivity target;

  /**
   * Raw confirm button, kept so unbind can remove its listener after the activity's field has
   * already been cleared.
   */
  private View btSureView;

  @UiThread
  public CarAddActivity_ViewBinding(CarAddActivity target) {
    // The window's decor view as root finds these views only once the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarAddActivity_ViewBinding(final CarAddActivity target, View source) {
    super(target, source);

    this.target = target;

    target.spProvince = Utils.findRequiredViewAsType(source, R.id.sp_province, "field 'spProvince'", Spinner.class);
    target.etVehicleAdd = Utils.findRequiredViewAsType(source, R.id.et_vehicle_add, "field 'etVehicleAdd'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CarAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spProvince = null;
    target.etVehicleAdd = null;
    target.btSure = null;

    btSureView.setOnClickListener(null);
    btSureView = null;

    super.unbind();
  }
}

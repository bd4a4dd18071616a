/*
 * ButterKnife binding for PaymentOnBehalfActivity. The constructor looks up each annotated view by
 * id, assigns it to the activity's field, and attaches a debounced click listener that calls
 * onViewClicked on the confirm button. unbind reverses this by nulling the fields and detaching
 * the listener, then defers to the base binding.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class PaymentOnBehalfActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaymentOnBehalfActivity target;

  private View btSureView;

  @UiThread
  public PaymentOnBehalfActivity_ViewBinding(PaymentOnBehalfActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentOnBehalfActivity_ViewBinding(final PaymentOnBehalfActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.spProvince = Utils.findRequiredViewAsType(source, R.id.sp_province, "field 'spProvince'", Spinner.class);
    target.etVehicleAdd = Utils.findRequiredViewAsType(source, R.id.et_vehicle_add, "field 'etVehicleAdd'", EditText.class);
    View view;
    // findRequiredView throws if the id is missing. The view is also kept in btSureView so unbind
    // can remove its listener later.
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    btSureView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which limits how
    // many payment requests a double tap can send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentOnBehalfActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.spProvince = null;
    target.etVehicleAdd = null;
    target.btSure = null;
    target.ll1 = null;

    btSureView.setOnClickListener(null);
    btSureView = null;

    super.unbind();
  }
}

/*
 * Binds a CarAuthActivity's views into its fields and sends clicks on its two buttons to the
 * activity's onViewClicked, then undoes all of it in unbind. The constructor runs the base binding
 * first, looks up each view by id, and keeps the two button views in its own fields so unbind can
 * still detach their listeners after the activity fields are nulled.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class CarAuthActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarAuthActivity target;

  private View btAutomaticIdentificationView;

  private View btManualInputView;

  @UiThread
  public CarAuthActivity_ViewBinding(CarAuthActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarAuthActivity_ViewBinding(final CarAuthActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    // The button is fetched as a plain View first so one reference can be cast into the field and
    // also kept for clearing its listener.
    view = Utils.findRequiredView(source, R.id.bt_automatic_identification, "field 'btAutomaticIdentification' and method 'onViewClicked'");
    target.btAutomaticIdentification = Utils.castView(view, R.id.bt_automatic_identification, "field 'btAutomaticIdentification'", Button.class);
    btAutomaticIdentificationView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_manual_input, "field 'btManualInput' and method 'onViewClicked'");
    target.btManualInput = Utils.castView(view, R.id.bt_manual_input, "field 'btManualInput'", Button.class);
    btManualInputView = view;
    // Both buttons share one handler, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarAuthActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tv1 = null;
    target.tvPlateNumber = null;
    target.rl1 = null;
    target.btAutomaticIdentification = null;
    target.btManualInput = null;

    btAutomaticIdentificationView.setOnClickListener(null);
    btAutomaticIdentificationView = null;
    btManualInputView.setOnClickListener(null);
    btManualInputView = null;

    // The base binding is released last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}

/*
 * Binds SplashActivity's base-URL button, its container row and the text field, and routes button
 * clicks to the no-argument onViewClicked(). All three ids are required, so a layout missing one
 * throws in the constructor. unbind() nulls the fields, detaches the button's listener and then
 * clears the base binding, and throws if called twice.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  private View btView;

  /**
   * Looks views up under the window's decor view.
   */
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", Button.class);
    btView = view;
    // Debounced so a quick double tap does not re-initialise the network and start routing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the target method takes no argument.
        target.onViewClicked();
      }
    });
    target.llEt = Utils.findRequiredViewAsType(source, R.id.ll_et, "field 'llEt'", LinearLayout.class);
    target.etBaseUrl = Utils.findRequiredViewAsType(source, R.id.et_base_url, "field 'etBaseUrl'", EditText.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind() is caught by the guard.
    this.target = null;

    target.bt = null;
    target.llEt = null;
    target.etBaseUrl = null;

    // Drops the listener's captured reference to the activity.
    btView.setOnClickListener(null);
    btView = null;

    super.unbind();
  }
}

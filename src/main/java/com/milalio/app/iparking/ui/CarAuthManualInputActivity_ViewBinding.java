/*
 * Binds the vehicle-certification input screen: the constructor looks up sixteen required views
 * into the activity's fields and routes clicks on the submit button to onViewClicked, and unbind
 * nulls those fields and detaches the listener. Only the submit button's view is also kept here,
 * because it is the one view whose listener must be removed later.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class CarAuthManualInputActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarAuthManualInputActivity target;

  /**
   * Held apart from the activity field so the listener can still be removed after that field is
   * nulled in unbind.
   */
  private View btToIdentificationView;

  @UiThread
  public CarAuthManualInputActivity_ViewBinding(CarAuthManualInputActivity target) {
    // Searching the decor view covers the whole window hierarchy, so the content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarAuthManualInputActivity_ViewBinding(final CarAuthManualInputActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change that drops or retypes a view fails at bind time with the field named in the message.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.etFrameNumber = Utils.findRequiredViewAsType(source, R.id.et_frame_number, "field 'etFrameNumber'", EditText.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.etEngineNumber = Utils.findRequiredViewAsType(source, R.id.et_engine_number, "field 'etEngineNumber'", EditText.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    // The description names both the field and the click method, so a missing button reports that
    // both depend on it.
    view = Utils.findRequiredView(source, R.id.bt_to_identification, "field 'btToIdentification' and method 'onViewClicked'");
    target.btToIdentification = Utils.castView(view, R.id.bt_to_identification, "field 'btToIdentification'", Button.class);
    btToIdentificationView = view;
    // Rapid repeat clicks are filtered here before reaching onViewClicked, on top of the activity
    // disabling the button while a request is in flight.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarAuthManualInputActivity target = this.target;
    // Clearing target first makes unbind single-use; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tvPlateNumber = null;
    target.rl = null;
    target.tv2 = null;
    target.etUserName = null;
    target.rl2 = null;
    target.tv3 = null;
    target.etFrameNumber = null;
    target.rl3 = null;
    target.tv4 = null;
    target.etEngineNumber = null;
    target.rl4 = null;
    target.tv5 = null;
    target.etBrand = null;
    target.rl5 = null;
    target.btToIdentification = null;

    // Removing the listener drops the button's reference to the anonymous class, which holds the
    // activity.
    btToIdentificationView.setOnClickListener(null);
    btToIdentificationView = null;

    // The base binding is released last.
    super.unbind();
  }
}

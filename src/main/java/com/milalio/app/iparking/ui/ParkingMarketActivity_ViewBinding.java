/*
 * Generated Butter Knife binding for ParkingMarketActivity. The constructor looks up every bound
 * view by id in the root view and casts each one to its field type. It also attaches a click
 * listener to iv_back that calls onViewClicked. unbind reverses this: it clears the fields,
 * detaches that listener, and then lets the BaseActivity binding clear its own part.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class ParkingMarketActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ParkingMarketActivity target;

  /**
   * Kept so that unbind can detach the click listener, because the activity's ivBack field has
   * already been set to null by that point.
   */
  private View ivBackView;

  @UiThread
  public ParkingMarketActivity_ViewBinding(ParkingMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkingMarketActivity_ViewBinding(final ParkingMarketActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // iv_back is fetched as a plain View and cast in a separate step because the same view is both
    // a field and the click source. The description string names both, for the error Butter Knife
    // raises when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // very fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.etPoi = Utils.findRequiredViewAsType(source, R.id.et_poi, "field 'etPoi'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.ll_spinner, "field 'llSpinner'", LinearLayout.class);
    target.rvParkingMarket = Utils.findRequiredViewAsType(source, R.id.rv_parking_market, "field 'rvParkingMarket'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ParkingMarketActivity target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.imgSearch = null;
    target.etPoi = null;
    target.rlSearch = null;
    target.rlTop = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.spinner3 = null;
    target.llSpinner = null;
    target.rvParkingMarket = null;

    // Detaching the listener removes the view's hold on the activity, which the anonymous listener
    // captures.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}

/*
 * Binds InvoicingResultActivity's seven view fields to its layout and sends clicks on its two
 * buttons to the same onViewClicked(View) method, which tells them apart by id. Every lookup is
 * required, so a view that is missing or of another type fails during construction. The button
 * views are kept in their own fields so unbind can remove their listeners; unbind may run only
 * once and clears everything before the superclass releases its own bindings.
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

public class InvoicingResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InvoicingResultActivity target;

  private View btBackMainView;

  private View btFinishView;

  /**
   * The decor view root lets the lookups reach every view in the activity's window.
   */
  @UiThread
  public InvoicingResultActivity_ViewBinding(InvoicingResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoicingResultActivity_ViewBinding(final InvoicingResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivResultState = Utils.findRequiredViewAsType(source, R.id.iv_result_state, "field 'ivResultState'", ImageView.class);
    target.tvResultState = Utils.findRequiredViewAsType(source, R.id.tv_result_state, "field 'tvResultState'", TextView.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.tvResultDetail = Utils.findRequiredViewAsType(source, R.id.tv_result_detail, "field 'tvResultDetail'", TextView.class);
    target.tvResultStateDetail = Utils.findRequiredViewAsType(source, R.id.tv_result_state_detail, "field 'tvResultStateDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back_main, "field 'btBackMain' and method 'onViewClicked'");
    target.btBackMain = Utils.castView(view, R.id.bt_back_main, "field 'btBackMain'", Button.class);
    btBackMainView = view;
    // The clicked view is passed on so onViewClicked can switch on its id; ButterKnife's
    // debouncing listener drops a click that comes right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local variable is reused for the second button; its own field keeps the reference
    // that unbind needs.
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'onViewClicked'");
    target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", Button.class);
    btFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoicingResultActivity target = this.target;
    // Guards against a second unbind: the first call sets target to null, so a repeat throws
    // rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResultState = null;
    target.tvResultState = null;
    target.rlState = null;
    target.tvResultDetail = null;
    target.tvResultStateDetail = null;
    target.btBackMain = null;
    target.btFinish = null;

    // Listeners are taken off the held views so that they no longer refer to the activity.
    btBackMainView.setOnClickListener(null);
    btBackMainView = null;
    btFinishView.setOnClickListener(null);
    btFinishView = null;

    super.unbind();
  }
}

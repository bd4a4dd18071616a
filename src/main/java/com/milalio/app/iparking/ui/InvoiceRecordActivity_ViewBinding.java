/*
 * Wires InvoiceRecordActivity's view fields to the views in its layout and routes clicks on the
 * resend button to onViewClicked, then undoes all of it in unbind. The one-argument constructor
 * looks the views up from the activity's window decor view, and the lookup fails when a required
 * id is absent. unbind works only once: a second call throws IllegalStateException because target
 * has already been cleared.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class InvoiceRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InvoiceRecordActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view after the activity's fields
   * are nulled.
   */
  private View btResendView;

  @UiThread
  public InvoiceRecordActivity_ViewBinding(InvoiceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRecordActivity_ViewBinding(final InvoiceRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvInvoiceRecord = Utils.findRequiredViewAsType(source, R.id.rv_invoice_record, "field 'rvInvoiceRecord'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_resend_invoicing, "field 'btResend' and method 'onViewClicked'");
    target.btResend = Utils.castView(view, R.id.bt_resend_invoicing, "field 'btResend'", Button.class);
    btResendView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInvoiceRecord = null;
    target.btResend = null;
    target.checkBox = null;
    target.rlBottom = null;

    btResendView.setOnClickListener(null);
    btResendView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}

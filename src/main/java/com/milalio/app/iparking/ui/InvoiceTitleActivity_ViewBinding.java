/*
 * Connects InvoiceTitleActivity's fields and its add-button click to views in the layout, and
 * releases them again. The constructor looks up each view by id, failing at once if it is missing
 * or of the wrong type, and routes add-button clicks to onViewClicked. unbind may run only once;
 * it clears the fields and the listener before the superclass releases its own bindings.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class InvoiceTitleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InvoiceTitleActivity target;

  private View btAddInvoiceTitleView;

  /**
   * Uses the window's decor view as the root, so the lookups search the activity's whole view
   * tree.
   */
  @UiThread
  public InvoiceTitleActivity_ViewBinding(InvoiceTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceTitleActivity_ViewBinding(final InvoiceTitleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.rv_invoice_title, "field 'rvInvoiceTitle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_add_invoice_title, "field 'btAddInvoiceTitle' and method 'onViewClicked'");
    target.btAddInvoiceTitle = Utils.castView(view, R.id.bt_add_invoice_title, "field 'btAddInvoiceTitle'", Button.class);
    btAddInvoiceTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws, because the first has already set target to null.
   */
  @Override
  public void unbind() {
    InvoiceTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInvoiceTitle = null;
    target.btAddInvoiceTitle = null;

    // Removing the listener from the held view stops it from still referring to the activity.
    btAddInvoiceTitleView.setOnClickListener(null);
    btAddInvoiceTitleView = null;

    super.unbind();
  }
}

/*
 * Binds InvoiceActivity's view fields and click handlers to views found in a source view, and
 * clears them on unbind. The constructors first bind the base class, then look up each required
 * view by id and cast it to the field's type. rl_invoice_title and bt_invoicing also get
 * debouncing click listeners that both call onViewClicked, which switches on the view id. unbind
 * is valid once: it nulls every field, detaches both listeners, then unbinds the base class.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class InvoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InvoiceActivity target;

  /**
   * Kept only so unbind can detach the listener it set.
   */
  private View rlInvoiceTitleView;

  private View btInvoicingView;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Binds against the activity window's decor view, so every id is looked up in the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    // Base-class bindings run first, before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // The description string is used in the error thrown when the id is missing or has the wrong
    // type.
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invoice_title, "field 'rlInvoiceTitle' and method 'onViewClicked'");
    target.rlInvoiceTitle = Utils.castView(view, R.id.rl_invoice_title, "field 'rlInvoiceTitle'", RelativeLayout.class);
    rlInvoiceTitleView = view;
    // Debounced, so rapid repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'rvInvoice'", RecyclerView.class);
    target.checkBoxAll = Utils.findRequiredViewAsType(source, R.id.check_box_all, "field 'checkBoxAll'", CheckBox.class);
    target.tvTotalDeal = Utils.findRequiredViewAsType(source, R.id.tv_total_deal, "field 'tvTotalDeal'", TextView.class);
    target.tvTotalInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_total_invoice_num, "field 'tvTotalInvoiceNum'", TextView.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_invoicing, "field 'btInvoicing' and method 'onViewClicked'");
    target.btInvoicing = Utils.castView(view, R.id.bt_invoicing, "field 'btInvoicing'", Button.class);
    btInvoicingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // A second unbind throws instead of unbinding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvoiceTitle = null;
    target.rlInvoiceTitle = null;
    target.rvInvoice = null;
    target.checkBoxAll = null;
    target.tvTotalDeal = null;
    target.tvTotalInvoiceNum = null;
    target.rlNum = null;
    target.tvTotalMoney = null;
    target.btInvoicing = null;
    target.rlBottom = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    rlInvoiceTitleView.setOnClickListener(null);
    rlInvoiceTitleView = null;
    btInvoicingView.setOnClickListener(null);
    btInvoicingView = null;

    super.unbind();
  }
}

/*
 * Connects InvoiceRecordDetailActivity's fields to the views of its layout, attaches the preview
 * button's click handler, and releases both in unbind. Each field is found by id in the source
 * view and cast to its declared widget type. A missing id or a wrong type makes the constructor
 * fail with a message naming the field. The preview button's listener passes the clicked view to
 * onViewClicked, which branches on its id. unbind clears target first, so a second call throws
 * IllegalStateException, then nulls every field and detaches the listener before the base class
 * unbinds.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class InvoiceRecordDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private InvoiceRecordDetailActivity target;

  /**
   * The button view is kept apart from target.btPreviewInvoice so its listener can still be
   * removed after the activity's fields are cleared.
   */
  private View btPreviewInvoiceView;

  @UiThread
  public InvoiceRecordDetailActivity_ViewBinding(InvoiceRecordDetailActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRecordDetailActivity_ViewBinding(final InvoiceRecordDetailActivity target, View source) {
    // The base class binds its own fields before the ones below.
    super(target, source);

    this.target = target;

    target.tvEmailHead = Utils.findRequiredViewAsType(source, R.id.tv_email_head, "field 'tvEmailHead'", TextView.class);
    target.tvEmailLeft = Utils.findRequiredViewAsType(source, R.id.tv_email_left, "field 'tvEmailLeft'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvInvoiceHead = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head, "field 'tvInvoiceHead'", TextView.class);
    target.tvInvoiceTypeLeft = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type_left, "field 'tvInvoiceTypeLeft'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title_left, "field 'tvInvoiceTitleLeft'", TextView.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    target.tvTaxpayerIdLeft = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_id_left, "field 'tvTaxpayerIdLeft'", TextView.class);
    // The taxpayer id field is found under the et_taxpayer_id id but bound as a plain TextView,
    // matching the field's declared type.
    target.tvTaxpayerId = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_id, "field 'tvTaxpayerId'", TextView.class);
    target.tvInvoiceContentLeft = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content_left, "field 'tvInvoiceContentLeft'", TextView.class);
    target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
    target.tvMoneyLeft = Utils.findRequiredViewAsType(source, R.id.tv_money_left, "field 'tvMoneyLeft'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotalHead = Utils.findRequiredViewAsType(source, R.id.tv_total_head, "field 'tvTotalHead'", TextView.class);
    target.rvInvoiceRecordDetails = Utils.findRequiredViewAsType(source, R.id.rv_invoice_record_details, "field 'rvInvoiceRecordDetails'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, and the description names both, so a
    // failure message points at each.
    view = Utils.findRequiredView(source, R.id.bt_preview_invoice, "field 'btPreviewInvoice' and method 'onViewClicked'");
    target.btPreviewInvoice = Utils.castView(view, R.id.bt_preview_invoice, "field 'btPreviewInvoice'", Button.class);
    btPreviewInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.rlTaxpayerId = Utils.findRequiredViewAsType(source, R.id.rl_taxpayer_id, "field 'rlTaxpayerId'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmailHead = null;
    target.tvEmailLeft = null;
    target.tvEmail = null;
    target.tvInvoiceHead = null;
    target.tvInvoiceTypeLeft = null;
    target.tvInvoiceType = null;
    target.tvInvoiceTitleLeft = null;
    target.tvInvoiceTitle = null;
    target.tvTaxpayerIdLeft = null;
    target.tvTaxpayerId = null;
    target.tvInvoiceContentLeft = null;
    target.tvInvoiceContent = null;
    target.tvMoneyLeft = null;
    target.tvMoney = null;
    target.tvTimeLeft = null;
    target.tvTime = null;
    target.tvTotalHead = null;
    target.rvInvoiceRecordDetails = null;
    target.btPreviewInvoice = null;
    target.rlTaxpayerId = null;

    // Removing the listener drops the button's reference back to the activity through the
    // anonymous listener.
    btPreviewInvoiceView.setOnClickListener(null);
    btPreviewInvoiceView = null;

    super.unbind();
  }
}

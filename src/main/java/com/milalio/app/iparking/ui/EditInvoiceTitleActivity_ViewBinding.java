/*
 * Binds the views of EditInvoiceTitleActivity by looking each id up under a root view and storing
 * it in the activity's fields, and wires the confirm button to the activity's onViewClicked. The
 * constructor first passes the same target and root to the parent binding, then binds this class's
 * own fields. unbind reverses this in the opposite order: it clears this class's fields and
 * listener, then calls the parent's unbind. A binding can be unbound only once.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class EditInvoiceTitleActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private EditInvoiceTitleActivity target;

  /**
   * Kept separately from target.btConfrim so unbind can still reach the button and detach its
   * listener after the activity's field has been nulled.
   */
  private View btConfrimView;

  @UiThread
  public EditInvoiceTitleActivity_ViewBinding(EditInvoiceTitleActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInvoiceTitleActivity_ViewBinding(final EditInvoiceTitleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing under source or the view has
    // the wrong type. The quoted description names the field in that error.
    target.tvTypeHead = Utils.findRequiredViewAsType(source, R.id.tv_type_head, "field 'tvTypeHead'", TextView.class);
    target.radioButtonCompany = Utils.findRequiredViewAsType(source, R.id.radio_button_company, "field 'radioButtonCompany'", RadioButton.class);
    target.radioButtonPersonage = Utils.findRequiredViewAsType(source, R.id.radio_button_personage, "field 'radioButtonPersonage'", RadioButton.class);
    target.radioButtonOther = Utils.findRequiredViewAsType(source, R.id.radio_button_other, "field 'radioButtonOther'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tvInvoiceHead = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head, "field 'tvInvoiceHead'", TextView.class);
    target.tvInvoiceTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title_left, "field 'tvInvoiceTitleLeft'", TextView.class);
    target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'etInvoiceTitle'", EditText.class);
    target.tvTaxpayerIdLeft = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_id_left, "field 'tvTaxpayerIdLeft'", TextView.class);
    target.etTaxpayerId = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_id, "field 'etTaxpayerId'", EditText.class);
    target.tvInvoiceAddressLeft = Utils.findRequiredViewAsType(source, R.id.tv_invoice_address_left, "field 'tvInvoiceAddressLeft'", TextView.class);
    target.tvInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_invoice_address, "field 'tvInvoiceAddress'", EditText.class);
    target.tvInvoicePhoneLeft = Utils.findRequiredViewAsType(source, R.id.tv_invoice_phone_left, "field 'tvInvoicePhoneLeft'", TextView.class);
    target.tvInvoicePhone = Utils.findRequiredViewAsType(source, R.id.tv_invoice_phone, "field 'tvInvoicePhone'", EditText.class);
    target.tvBankLeft = Utils.findRequiredViewAsType(source, R.id.tv_bank_left, "field 'tvBankLeft'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", EditText.class);
    target.tvBankNumberLeft = Utils.findRequiredViewAsType(source, R.id.tv_bank_number_left, "field 'tvBankNumberLeft'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", EditText.class);
    target.tvEmailHead = Utils.findRequiredViewAsType(source, R.id.tv_email_head, "field 'tvEmailHead'", TextView.class);
    target.tvEmailLeft = Utils.findRequiredViewAsType(source, R.id.tv_email_left, "field 'tvEmailLeft'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", EditText.class);
    // The button is fetched untyped because the same view is both cast into the field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.bt_confrim, "field 'btConfrim' and method 'onViewClicked'");
    target.btConfrim = Utils.castView(view, R.id.bt_confrim, "field 'btConfrim'", Button.class);
    btConfrimView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap runs onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rlTaxPayerId = Utils.findRequiredViewAsType(source, R.id.rl_taxpayer_id, "field 'rlTaxPayerId'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditInvoiceTitleActivity target = this.target;
    // Calling unbind a second time fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.tvTypeHead = null;
    target.radioButtonCompany = null;
    target.radioButtonPersonage = null;
    target.radioButtonOther = null;
    target.radioGroup = null;
    target.tvInvoiceHead = null;
    target.tvInvoiceTitleLeft = null;
    target.etInvoiceTitle = null;
    target.tvTaxpayerIdLeft = null;
    target.etTaxpayerId = null;
    target.tvInvoiceAddressLeft = null;
    target.tvInvoiceAddress = null;
    target.tvInvoicePhoneLeft = null;
    target.tvInvoicePhone = null;
    target.tvBankLeft = null;
    target.tvBank = null;
    target.tvBankNumberLeft = null;
    target.tvBankNumber = null;
    target.tvEmailHead = null;
    target.tvEmailLeft = null;
    target.tvEmail = null;
    target.btConfrim = null;
    target.rlTaxPayerId = null;

    // Removing the listener stops the button from holding the anonymous listener, which in turn
    // references the activity.
    btConfrimView.setOnClickListener(null);
    btConfrimView = null;

    // The parent's bindings are released last, after this class's own fields.
    super.unbind();
  }
}

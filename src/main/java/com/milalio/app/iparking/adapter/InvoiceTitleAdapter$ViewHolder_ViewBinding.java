/*
 * Fills the six view fields of an InvoiceTitleAdapter row holder from its inflated row view and
 * clears them again. The constructor looks each id up in the source view and casts it to the
 * field's type. unbind may then be called once, after which every bound field of the holder is
 * null.
 */
package com.milalio.app.iparking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class InvoiceTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; set to null by unbind, which marks the bindings as
   * cleared.
   */
  private InvoiceTitleAdapter.ViewHolder target;

  @UiThread
  public InvoiceTitleAdapter$ViewHolder_ViewBinding(InvoiceTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.checkBoxSetDefault = Utils.findRequiredViewAsType(source, R.id.check_box_set_default, "field 'checkBoxSetDefault'", RadioButton.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceTitleAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.checkBoxSetDefault = null;
    target.tvDelete = null;
    target.tvEdit = null;
  }
}

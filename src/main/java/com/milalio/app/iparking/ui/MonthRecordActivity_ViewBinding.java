/*
 * Binds MonthRecordActivity's single RecyclerView field from the activity's decor view, or from a
 * given root, and clears it in unbind, which throws IllegalStateException on a second call.
 */
package com.milalio.app.iparking.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class MonthRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MonthRecordActivity target;

  @UiThread
  public MonthRecordActivity_ViewBinding(MonthRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthRecordActivity_ViewBinding(MonthRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup: a layout without R.id.rv fails here, and the error message names the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonthRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    super.unbind();
  }
}

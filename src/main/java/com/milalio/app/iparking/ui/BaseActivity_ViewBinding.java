/*
 * ButterKnife binding that puts the title_bar view into BaseActivity.wFYTitle. The constructor
 * does the lookup and throws if the view is missing or has another type. unbind() clears the
 * field, and a second call throws IllegalStateException.
 */
package com.milalio.app.iparking.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.views.WFYTitle;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // With no source view given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.wFYTitle = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'wFYTitle'", WFYTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wFYTitle = null;
  }
}

/*
 * Binds MessageActivity's tab bar and message list from its layout and clears both in unbind. The
 * one-argument constructor uses the window's decor view as the search root. A second unbind throws
 * IllegalStateException.
 */
package com.milalio.app.iparking.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.milalio.app.iparking.R;

public class MessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabMessage = Utils.findRequiredViewAsType(source, R.id.tab_message, "field 'tabMessage'", TabLayout.class);
    // Both views are required, so a layout missing either id fails at construction rather than
    // when the view is first used.
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMessage = null;
    target.rvMessage = null;

    super.unbind();
  }
}

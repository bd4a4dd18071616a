/*
 * Binds MessageDetailActivity's three text views and its go-where row, and routes row clicks
 * through a debouncing listener to the no-argument onViewClicked. The constructor looks up each
 * view under source, or under the window's decor view in the one-argument form. unbind nulls the
 * fields, detaches the listener through the saved reference, and throws if it is run twice.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class MessageDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageDetailActivity target;

  private View clickRlGoWhere;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Lookup and type check are split so that the same View can be stored in rlGoWhere and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.rl_go_where, "field 'rlGoWhere' and method 'onViewClicked'");
    target.rlGoWhere = Utils.castView(view, R.id.rl_go_where, "field 'rlGoWhere'", RelativeLayout.class);
    clickRlGoWhere = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is discarded because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rlGoWhere = null;

    clickRlGoWhere.setOnClickListener(null);
    clickRlGoWhere = null;

    super.unbind();
  }
}

/*
 * Binds NotificationSettingActivity's views with Butter Knife. The constructor looks up the four
 * views by id under the given root and stores them in the activity's fields. unbind clears those
 * fields again and then lets the BaseActivity binding clear its own part.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class NotificationSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationSettingActivity target;

  @UiThread
  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'tvNotification'", TextView.class);
    target.switchNotification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switchNotification'", Switch.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rl_notification, "field 'rlNotification'", RelativeLayout.class);
    target.switchSMS = Utils.findRequiredViewAsType(source, R.id.switch_SMS, "field 'switchSMS'", Switch.class);
  }

  @Override
  public void unbind() {
    NotificationSettingActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotification = null;
    target.switchNotification = null;
    target.rlNotification = null;
    target.switchSMS = null;

    super.unbind();
  }
}

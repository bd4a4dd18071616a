/*
 * Connects SettingActivity's annotated fields and its click handler to the views of its layout.
 * The constructor lets the base binding run first, then looks up each view by id and stores it
 * into the activity's field. For the five clickable views it also attaches a listener that
 * forwards to onViewClicked and keeps each view in this object. unbind reverses all of this, and
 * the target field marks whether binding is live, so construction and unbind happen once each and
 * in that order.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound. unbind sets it to null and uses that to refuse a second call.
   */
  private SettingActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners from these exact
   * views.
   */
  private View rlNotificationView;
  private View rlVersionView;
  private View rlAboutUsView;
  private View btLogOutView;
  private View rlUserAgreementView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail with an error naming the field when the id is missing or the view has
    // another type. Layout changes therefore surface at bind time rather than as null fields
    // later.
    target.ivNotificationLeft = Utils.findRequiredViewAsType(source, R.id.iv_notification_left, "field 'ivNotificationLeft'", ImageView.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'tvNotification'", TextView.class);
    // The view is looked up once, then cast for the field while the raw view is kept for its
    // listener. The description names both the field and the handler, so a missing row reports
    // both.
    view = Utils.findRequiredView(source, R.id.rl_notification, "field 'rlNotification' and method 'onViewClicked'");
    target.rlNotification = Utils.castView(view, R.id.rl_notification, "field 'rlNotification'", RelativeLayout.class);
    rlNotificationView = view;
    // The debouncing listener drops taps that arrive before an earlier one has been handled. It
    // passes the clicked view on so the handler can switch on its id; the same pattern repeats for
    // each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVersionLeft = Utils.findRequiredViewAsType(source, R.id.iv_version_left, "field 'ivVersionLeft'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onViewClicked'");
    target.rlVersion = Utils.castView(view, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAboutUsLeft = Utils.findRequiredViewAsType(source, R.id.iv_about_us_left, "field 'ivAboutUsLeft'", ImageView.class);
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_log_out, "field 'btLogOut' and method 'onViewClicked'");
    target.btLogOut = Utils.castView(view, R.id.bt_log_out, "field 'btLogOut'", Button.class);
    btLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserAgreementLeft = Utils.findRequiredViewAsType(source, R.id.iv_user_agreement_left, "field 'ivUserAgreementLeft'", ImageView.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "field 'rlUserAgreement' and method 'onViewClicked'");
    target.rlUserAgreement = Utils.castView(view, R.id.rl_user_agreement, "field 'rlUserAgreement'", RelativeLayout.class);
    rlUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views take no clicks, so no view reference is kept for them.
    target.ivCurrentVersionLeft = Utils.findRequiredViewAsType(source, R.id.iv_current_version_left, "field 'ivCurrentVersionLeft'", ImageView.class);
    target.tvCurrentVersionTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_version_title, "field 'tvCurrentVersionTitle'", TextView.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    target.rlCurrentVersion = Utils.findRequiredViewAsType(source, R.id.rl_current_version, "field 'rlCurrentVersion'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of passing silently, because the target has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotificationLeft = null;
    target.tvNotification = null;
    target.rlNotification = null;
    target.ivVersionLeft = null;
    target.tvVersion = null;
    target.rlVersion = null;
    target.ivAboutUsLeft = null;
    target.tvAboutUs = null;
    target.rlAboutUs = null;
    target.btLogOut = null;
    target.ivUserAgreementLeft = null;
    target.tvUserAgreement = null;
    target.rlUserAgreement = null;
    target.ivCurrentVersionLeft = null;
    target.tvCurrentVersionTitle = null;
    target.tvCurrentVersion = null;
    target.rlCurrentVersion = null;

    // Removing the listeners ends the path from these views, through the anonymous listeners, back
    // to the activity.
    rlNotificationView.setOnClickListener(null);
    rlNotificationView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    btLogOutView.setOnClickListener(null);
    btLogOutView = null;
    rlUserAgreementView.setOnClickListener(null);
    rlUserAgreementView = null;

    // The base class is unbound last, after this class has released its own fields.
    super.unbind();
  }
}

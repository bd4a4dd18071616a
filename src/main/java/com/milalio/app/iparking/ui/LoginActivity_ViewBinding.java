/*
 * Finds LoginActivity's login views under a root view and stores them in the activity's fields.
 * Debounced taps on the get-code text, the login button and the two third-party login icons go to
 * onViewClicked with the tapped view. unbind() nulls the fields, removes the four listeners
 * through saved raw views, and may run only once.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind clears it first, so a repeated call is rejected.
   */
  private LoginActivity target;
  /**
   * The four clickable views, kept apart from the activity's fields so their listeners can still
   * be removed after those fields are nulled.
   */
  private View tvGetVerificationCodeView;
  private View btLoginView;
  private View ivLoginWeixinView;
  private View ivLoginQqView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds under the window's decor view, which works only after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    // One local, reused for each clickable view's lookup, cast and listener.
    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.ivVerificationCode = Utils.findRequiredViewAsType(source, R.id.iv_verification_code, "field 'ivVerificationCode'", ImageView.class);
    // Clickable views are found first and then cast, so the untyped view can be saved for unbind;
    // a missing id or wrong type fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    tvGetVerificationCodeView = view;
    // All four listeners forward the tapped view, so onViewClicked has to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlVerification = Utils.findRequiredViewAsType(source, R.id.rl_verification, "field 'rlVerification'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLoginByOthers, rlBottom and rlHead are fields only and get no listener.
    target.tvLoginByOthers = Utils.findRequiredViewAsType(source, R.id.tv_login_by_others, "field 'tvLoginByOthers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_weixin, "field 'ivLoginWeixin' and method 'onViewClicked'");
    target.ivLoginWeixin = Utils.castView(view, R.id.iv_login_weixin, "field 'ivLoginWeixin'", ImageView.class);
    ivLoginWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq' and method 'onViewClicked'");
    target.ivLoginQq = Utils.castView(view, R.id.iv_login_qq, "field 'ivLoginQq'", ImageView.class);
    ivLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws rather than clearing views that no longer belong to a binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.etPhone = null;
    target.ivPhone = null;
    target.rl1 = null;
    target.etVerificationCode = null;
    target.ivVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.rlVerification = null;
    target.btLogin = null;
    target.tvLoginByOthers = null;
    target.ivLoginWeixin = null;
    target.ivLoginQq = null;
    target.rlBottom = null;
    target.rlHead = null;

    // Detaching through the saved views works even though the matching target fields were nulled
    // just above.
    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    ivLoginWeixinView.setOnClickListener(null);
    ivLoginWeixinView = null;
    ivLoginQqView.setOnClickListener(null);
    ivLoginQqView = null;

    // The base binding is released last, mirroring the constructor, where it ran first.
    super.unbind();
  }
}

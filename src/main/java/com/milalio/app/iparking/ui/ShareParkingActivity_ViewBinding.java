/*
 * Binds the share-parking screen's views to fields of ShareParkingActivity and wires five of them
 * (rl_start, rl_end, fl2, bt_commit, fl1) to its onViewClicked(View) handler, using ButterKnife's
 * lookup helpers. The constructor looks up every id under one source view, so the activity's
 * content must already be set when it runs. A missing id or a wrong widget type fails there rather
 * than at first use. unbind() undoes the constructor: it nulls every field, detaches the five
 * listeners, then lets the base binding clear its own fields, and it may run only once.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class ShareParkingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Bound activity, kept until unbind(); null afterwards marks the binding as already cleared.
   */
  private ShareParkingActivity target;

  /**
   * Raw references to the five clickable views, kept only so unbind() can remove their listeners
   * after the activity's fields have been nulled.
   */
  private View rlStartView;
  private View rlEndView;
  private View fl2View;
  private View btCommitView;
  private View fl1View;

  /**
   * Searches the whole window by using the decor view as the source, so any id in the activity's
   * content can be found.
   */
  @UiThread
  public ShareParkingActivity_ViewBinding(ShareParkingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Declared final so the anonymous click listeners below can capture the activity and forward
   * clicks to it.
   */
  @UiThread
  public ShareParkingActivity_ViewBinding(final ShareParkingActivity target, View source) {
    // The base binding fills the fields that BaseActivity declares before this class binds the
    // screen-specific ones.
    super(target, source);

    this.target = target;

    // Scratch slot reused for each view that needs both a field and a click listener, so the same
    // instance gets both.
    View view;
    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // class; the quoted text names the field in that message.
    target.tvParking = Utils.findRequiredViewAsType(source, R.id.tv_parking, "field 'tvParking'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.tvParkingAddress = Utils.findRequiredViewAsType(source, R.id.tv_parking_address, "field 'tvParkingAddress'", TextView.class);
    target.etParkingAddress = Utils.findRequiredViewAsType(source, R.id.et_parking_address, "field 'etParkingAddress'", EditText.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", Spinner.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.radioButtonWomen = Utils.findRequiredViewAsType(source, R.id.radio_button_women, "field 'radioButtonWomen'", RadioButton.class);
    target.radioButtonMen = Utils.findRequiredViewAsType(source, R.id.radio_button_men, "field 'radioButtonMen'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.spinnerTerm = Utils.findRequiredViewAsType(source, R.id.spinner_term, "field 'spinnerTerm'", Spinner.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'rl6'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Clickable views are found as plain View first and cast afterwards, because the listener and
    // the saved reference need the View while the field needs the RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_start, "field 'rlStart' and method 'onViewClicked'");
    target.rlStart = Utils.castView(view, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    rlStartView = view;
    // Debouncing ignores a repeat click that arrives before the previous one has been released, so
    // a double tap does not open the time picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the single handler can tell the five sources apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    // The end-time row goes through the same handler as the start-time row; only the view id
    // distinguishes them.
    view = Utils.findRequiredView(source, R.id.rl_end, "field 'rlEnd' and method 'onViewClicked'");
    target.rlEnd = Utils.castView(view, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    rlEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl7, "field 'rl7'", RelativeLayout.class);
    target.tvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holiday, "field 'tvHoliday'", TextView.class);
    target.radioButtonContain = Utils.findRequiredViewAsType(source, R.id.radio_button_contain, "field 'radioButtonContain'", RadioButton.class);
    target.radioButtonUncontain = Utils.findRequiredViewAsType(source, R.id.radio_button_uncontain, "field 'radioButtonUncontain'", RadioButton.class);
    target.radioButtonOnly = Utils.findRequiredViewAsType(source, R.id.radio_button_only, "field 'radioButtonOnly'", RadioButton.class);
    target.rl8 = Utils.findRequiredViewAsType(source, R.id.rl8, "field 'rl8'", RelativeLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.etMore = Utils.findRequiredViewAsType(source, R.id.et_more, "field 'etMore'", EditText.class);
    target.rl9 = Utils.findRequiredViewAsType(source, R.id.rl9, "field 'rl9'", RelativeLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", ImageView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl2, "field 'fl2' and method 'onViewClicked'");
    target.fl2 = Utils.castView(view, R.id.fl2, "field 'fl2'", FrameLayout.class);
    fl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button shares onViewClicked with the rows and photo frames rather than having its
    // own method.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl1, "field 'fl1' and method 'onViewClicked'");
    target.fl1 = Utils.castView(view, R.id.fl1, "field 'fl1'", FrameLayout.class);
    fl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ShareParkingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call to unbind() fails fast instead of touching
    // half-cleared state.
    this.target = null;

    // Nulling the activity's fields lets the view hierarchy be collected even if the activity
    // object outlives its layout.
    target.tvParking = null;
    target.rl1 = null;
    target.tvParkingAddress = null;
    target.etParkingAddress = null;
    target.rl2 = null;
    target.tvType = null;
    target.spinnerType = null;
    target.rl3 = null;
    target.tvContacts = null;
    target.etContacts = null;
    target.radioButtonWomen = null;
    target.radioButtonMen = null;
    target.radioGroup = null;
    target.rl4 = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.rl5 = null;
    target.tvMoney = null;
    target.etMoney = null;
    target.tvUnit = null;
    target.spinnerTerm = null;
    target.rl6 = null;
    target.tvTime = null;
    target.tvStartTime = null;
    target.ivRight = null;
    target.rlStart = null;
    target.tvMiddle = null;
    target.tvEndTime = null;
    target.ivRight2 = null;
    target.rlEnd = null;
    target.rl7 = null;
    target.tvHoliday = null;
    target.radioButtonContain = null;
    target.radioButtonUncontain = null;
    target.radioButtonOnly = null;
    target.rl8 = null;
    target.tvMore = null;
    target.etMore = null;
    target.rl9 = null;
    target.ll1 = null;
    target.ivPhoto1 = null;
    target.ll2 = null;
    target.ivPhoto2 = null;
    target.fl2 = null;
    target.btCommit = null;
    target.fl1 = null;

    // Each anonymous listener holds the activity, so removing it breaks the link from the views
    // back to the activity.
    rlStartView.setOnClickListener(null);
    rlStartView = null;
    rlEndView.setOnClickListener(null);
    rlEndView = null;
    fl2View.setOnClickListener(null);
    fl2View = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    fl1View.setOnClickListener(null);
    fl1View = null;

    // The base class clears its fields last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}

/*
 * Each layout id is looked up under the root view and stored in the matching
 * EditSharedParkingActivity field. Views that only need a field are found and typed in one call.
 * The five clickable views are found first and then cast, so their raw View can also be kept here.
 * Because every lookup is required, a layout missing any of these ids makes construction fail with
 * a message naming the field. All five listeners pass the clicked view on, so onViewClicked tells
 * them apart by id.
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

/**
 * Binds EditSharedParkingActivity's fields and sends the clicks of bt_commit, fl1, fl2, rl_end and
 * rl_start to onViewClicked. unbind() reverses this and may run only once.
 */
public class EditSharedParkingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null first, which is how a second unbind is detected.
   */
  private EditSharedParkingActivity target;

  /**
   * Raw references to the five clickable views, held so unbind can detach their listeners after
   * the activity's own fields are already nulled.
   */
  private View btCommitView;
  private View fl1View;
  private View fl2View;
  private View rlEndView;
  private View rlStartView;

  /**
   * Convenience form for binding from inside the activity itself.
   */
  @UiThread
  public EditSharedParkingActivity_ViewBinding(EditSharedParkingActivity target) {
    // Uses the window's decor view as root, so it can only succeed after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSharedParkingActivity_ViewBinding(final EditSharedParkingActivity target, View source) {
    // The base binding runs first, so the parent's fields are set before this class fills its own.
    super(target, source);

    this.target = target;

    // Reused for each clickable view across its lookup, cast and listener setup.
    View view;
    // The quoted description is used only in the error raised when the id is missing or the view
    // has another type.
    target.tvParking = Utils.findRequiredViewAsType(source, R.id.tv_parking, "field 'tvParking'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holiday, "field 'tvHoliday'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvParkingAddress = Utils.findRequiredViewAsType(source, R.id.tv_parking_address, "field 'tvParkingAddress'", TextView.class);
    target.etParkingAddress = Utils.findRequiredViewAsType(source, R.id.et_parking_address, "field 'etParkingAddress'", EditText.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.etMore = Utils.findRequiredViewAsType(source, R.id.et_more, "field 'etMore'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    // The two spinners and the radio controls are bound as fields only; no selection handling is
    // attached here.
    target.spinnerTerm = Utils.findRequiredViewAsType(source, R.id.spinner_term, "field 'spinnerTerm'", Spinner.class);
    target.radioButtonMen = Utils.findRequiredViewAsType(source, R.id.radio_button_men, "field 'radioButtonMen'", RadioButton.class);
    target.radioButtonWomen = Utils.findRequiredViewAsType(source, R.id.radio_button_women, "field 'radioButtonWomen'", RadioButton.class);
    target.radioButtonOnly = Utils.findRequiredViewAsType(source, R.id.radio_button_only, "field 'radioButtonOnly'", RadioButton.class);
    target.radioButtonContain = Utils.findRequiredViewAsType(source, R.id.radio_button_contain, "field 'radioButtonContain'", RadioButton.class);
    target.radioButtonUncontain = Utils.findRequiredViewAsType(source, R.id.radio_button_uncontain, "field 'radioButtonUncontain'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", Spinner.class);
    // The description names both the field and the method, since a missing bt_commit breaks both.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    // The debouncing listener drops any tap that arrives before the main thread runs the re-enable
    // step it posts, so a quick double tap on commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, the same as the four other listeners.
        target.onViewClicked(p0);
      }
    });
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", ImageView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", ImageView.class);
    // btFinish and btRecall are only bound as fields; no click handler is attached to them here.
    target.btFinish = Utils.findRequiredViewAsType(source, R.id.bt_finish, "field 'btFinish'", Button.class);
    target.btRecall = Utils.findRequiredViewAsType(source, R.id.bt_recall, "field 'btRecall'", Button.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // rl1 through rl9 are bound without listeners.
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'rl6'", RelativeLayout.class);
    target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl7, "field 'rl7'", RelativeLayout.class);
    target.rl8 = Utils.findRequiredViewAsType(source, R.id.rl8, "field 'rl8'", RelativeLayout.class);
    target.rl9 = Utils.findRequiredViewAsType(source, R.id.rl9, "field 'rl9'", RelativeLayout.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    // fl1 gets a field and a forwarded click, following the same pattern as bt_commit.
    view = Utils.findRequiredView(source, R.id.fl1, "field 'fl1' and method 'onViewClicked'");
    target.fl1 = Utils.castView(view, R.id.fl1, "field 'fl1'", FrameLayout.class);
    fl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    // fl2 is bound like fl1, with its own saved view so that each listener can be removed
    // separately.
    view = Utils.findRequiredView(source, R.id.fl2, "field 'fl2' and method 'onViewClicked'");
    target.fl2 = Utils.castView(view, R.id.fl2, "field 'fl2'", FrameLayout.class);
    fl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    // rl_start and rl_end follow the same pattern; their clicks reach onViewClicked with the row
    // that was tapped.
    view = Utils.findRequiredView(source, R.id.rl_start, "field 'rlStart' and method 'onViewClicked'");
    target.rlStart = Utils.castView(view, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    rlStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end, "field 'rlEnd' and method 'onViewClicked'");
    target.rlEnd = Utils.castView(view, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    rlEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    EditSharedParkingActivity target = this.target;
    // A second call finds null here and throws instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled, so the activity no longer keeps
    // references to the old layout.
    target.tvParking = null;
    target.tvUnit = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvHoliday = null;
    target.tvMoney = null;
    target.etMoney = null;
    target.tvParkingAddress = null;
    target.etParkingAddress = null;
    target.tvContacts = null;
    target.etContacts = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvMore = null;
    target.etMore = null;
    target.tvTime = null;
    target.tvMiddle = null;
    target.spinnerTerm = null;
    target.radioButtonMen = null;
    target.radioButtonWomen = null;
    target.radioButtonOnly = null;
    target.radioButtonContain = null;
    target.radioButtonUncontain = null;
    target.radioGroup = null;
    target.tvType = null;
    target.spinnerType = null;
    target.btCommit = null;
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.btFinish = null;
    target.btRecall = null;
    target.ivRight = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rl4 = null;
    target.rl5 = null;
    target.rl6 = null;
    target.rl7 = null;
    target.rl8 = null;
    target.rl9 = null;
    target.ivRight2 = null;
    target.fl1 = null;
    target.ll1 = null;
    target.fl2 = null;
    target.ll2 = null;
    target.rlStart = null;
    target.rlEnd = null;

    // Listeners are removed through the saved raw views, because target.btCommit and the other
    // fields were nulled above.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    // Each of the other four saved views is cleared the same way: the listener is removed, then
    // the reference is dropped.
    fl1View.setOnClickListener(null);
    fl1View = null;
    fl2View.setOnClickListener(null);
    fl2View = null;
    rlStartView.setOnClickListener(null);
    rlStartView = null;
    rlEndView.setOnClickListener(null);
    rlEndView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}

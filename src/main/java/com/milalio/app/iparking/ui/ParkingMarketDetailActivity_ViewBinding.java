/*
 * Generated Butter Knife binding for ParkingMarketDetailActivity. The constructor finds each bound
 * view by id under the root view and stores it in the matching field. For tv_like, tv_comment and
 * tv_call it also attaches a debouncing click listener that passes the clicked view to
 * onViewClicked, where the id selects the action. The three clickable views are also kept in this
 * object's own fields. unbind uses them to detach the listeners after nulling the activity's
 * fields, and then runs the BaseActivity binding's unbind.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;
import com.youth.banner.Banner;

public class ParkingMarketDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ParkingMarketDetailActivity target;

  /**
   * These three fields hold the clickable views apart from the activity's fields, because unbind
   * sets those to null before it removes the listeners.
   */
  private View likeView;
  private View commentView;
  private View callView;

  @UiThread
  public ParkingMarketDetailActivity_ViewBinding(ParkingMarketDetailActivity target) {
    // ButterKnife.bind(activity) arrives here. The decor view as root lets every id in the window
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkingMarketDetailActivity_ViewBinding(final ParkingMarketDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // This local is reused for each of the three clickable views; each value is copied into its
    // own field before the next lookup overwrites it.
    View view;
    // Each findRequiredViewAsType call throws if the id is missing from the layout or the view is
    // not of the given class. A layout that loses one of these ids therefore fails at bind time,
    // not at first use.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvParkingName = Utils.findRequiredViewAsType(source, R.id.tv_parking_name, "field 'tvParkingName'", TextView.class);
    target.tvParkingAddress = Utils.findRequiredViewAsType(source, R.id.tv_parking_address, "field 'tvParkingAddress'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.tvExplainDetails = Utils.findRequiredViewAsType(source, R.id.tv_explain_details, "field 'tvExplainDetails'", TextView.class);
    target.rlExplain = Utils.findRequiredViewAsType(source, R.id.rl_explain, "field 'rlExplain'", RelativeLayout.class);
    target.tvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTelLeft = Utils.findRequiredViewAsType(source, R.id.tv_tel_left, "field 'tvTelLeft'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
    target.tvMoreComment = Utils.findRequiredViewAsType(source, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
    target.rlCommment = Utils.findRequiredViewAsType(source, R.id.rl_commment, "field 'rlCommment'", RelativeLayout.class);
    // The description names both the field and the method, so a missing tv_like is reported for
    // both in one error.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler can serve all three labels by
        // checking its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingMarketDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvParkingName = null;
    target.tvParkingAddress = null;
    target.rlTitle = null;
    target.tvMoneyTitle = null;
    target.tvMoney = null;
    target.tvTypeTitle = null;
    target.tvType = null;
    target.tvTimeTitle = null;
    target.tvTime = null;
    target.llTab = null;
    target.tvExplainDetails = null;
    target.rlExplain = null;
    target.tvNameLeft = null;
    target.tvName = null;
    target.tvTelLeft = null;
    target.tvTel = null;
    target.rlContact = null;
    target.tvCommentTitle = null;
    target.tvMoreComment = null;
    target.rlCommment = null;
    target.tvLike = null;
    target.tvComment = null;
    target.tvCall = null;

    // Each listener captures the activity, so leaving them attached would keep it reachable
    // through the views after unbind.
    likeView.setOnClickListener(null);
    likeView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    callView.setOnClickListener(null);
    callView = null;

    // The parent binding clears its own part only after this subclass has finished.
    super.unbind();
  }
}

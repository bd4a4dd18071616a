/*
 * Binds MapFragment's map view, bottom sheets, search views and info panels under the fragment's
 * root view, failing with the quoted description when any id is missing or has the wrong type.
 * Three clickable views are also saved here so unbind can detach their listeners after the
 * fragment's fields are nulled. tv_cancle is bound only for its click and gets no field. unbind()
 * reverses the binding and throws if it is called again.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.views.scrollLayout.ContentRecyclerView;
import com.milalio.app.iparking.views.scrollLayout.ContentScrollView;
import com.milalio.app.iparking.views.scrollLayout.ScrollLayout;

/**
 * Binds MapFragment's views to the given root and routes the relocate, traffic and cancel clicks
 * to onViewClicked(View).
 */
public class MapFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; cleared first in unbind, so a second unbind throws.
   */
  private MapFragment target;

  /**
   * Saved relocate, traffic and cancel views; unbind needs them because the fragment's own fields
   * are nulled first, and tv_cancle has no field at all.
   */
  private View clickIvRelocation;

  private View clickIvSwitchTraffic;

  private View clickTvCancle;

  /**
   * Unlike the activity bindings, there is no one-argument form; the caller must pass the
   * fragment's inflated root.
   */
  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    // The base binding runs before this class fills any field.
    super(target, source);

    this.target = target;

    // Reused for each of the three clickable views.
    View view;
    // Typed lookups: each view must exist under source and be of the given class, such as MapView
    // here.
    target.bdmapView = Utils.findRequiredViewAsType(source, R.id.bdmapView, "field 'bdmapView'", MapView.class);
    target.recyclerMapPlayground = Utils.findRequiredViewAsType(source, R.id.recycler_map_playground, "field 'recyclerMapPlayground'", ContentRecyclerView.class);
    target.linearFuncBetween = Utils.findRequiredViewAsType(source, R.id.linear_func_between, "field 'linearFuncBetween'", LinearLayout.class);
    target.ivNavCar = Utils.findRequiredViewAsType(source, R.id.iv_nav_car, "field 'ivNavCar'", ImageView.class);
    target.tvDian1 = Utils.findRequiredViewAsType(source, R.id.tv_dian1, "field 'tvDian1'", TextView.class);
    target.tvMapDistance = Utils.findRequiredViewAsType(source, R.id.tv_map_distance, "field 'tvMapDistance'", TextView.class);
    target.tvDian2 = Utils.findRequiredViewAsType(source, R.id.tv_dian2, "field 'tvDian2'", TextView.class);
    target.tvMapParkName = Utils.findRequiredViewAsType(source, R.id.tv_map_park_name, "field 'tvMapParkName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvParkingType = Utils.findRequiredViewAsType(source, R.id.tv_parking_type, "field 'tvParkingType'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvRemainingParing = Utils.findRequiredViewAsType(source, R.id.tv_remaining_paring, "field 'tvRemainingParing'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The class passed here, LinearLayout, must match the view in the layout, or binding fails.
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.llBottomInfo = Utils.findRequiredViewAsType(source, R.id.ll_bottom_info, "field 'llBottomInfo'", LinearLayout.class);
    target.etPoi = Utils.findRequiredViewAsType(source, R.id.et_poi, "field 'etPoi'", EditText.class);
    target.rlFoot = Utils.findRequiredViewAsType(source, R.id.rl_foot, "field 'rlFoot'", RelativeLayout.class);
    // Found first and then cast, so the untyped view can be kept for unbind while the field gets
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_switch_traffic, "field 'ivSwitchTraffic' and method 'onViewClicked'");
    target.ivSwitchTraffic = Utils.castView(view, R.id.iv_switch_traffic, "field 'ivSwitchTraffic'", ImageView.class);
    clickIvSwitchTraffic = view;
    // Debounced: taps arriving before the listener re-enables itself are dropped, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Relocation follows the same pattern and also forwards the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_relocation, "field 'ivRelocation' and method 'onViewClicked'");
    target.ivRelocation = Utils.castView(view, R.id.iv_relocation, "field 'ivRelocation'", ImageView.class);
    clickIvRelocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollViewInner = Utils.findRequiredViewAsType(source, R.id.scroll_view_inner, "field 'scrollViewInner'", ContentScrollView.class);
    // Two ScrollLayout instances are bound to scroll_down_layout and scroll_down_layout2; the
    // field names differ from the ids, so search by id when changing the layout.
    target.mScrollLayoutNearby = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollLayoutNearby'", ScrollLayout.class);
    target.mScrollLayoutNearbyDetail = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout2, "field 'mScrollLayoutNearbyDetail'", ScrollLayout.class);
    target.tvMapBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_map_title, "field 'tvMapBottomTitle'", TextView.class);
    target.tvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'tvFreeTime'", TextView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    // flMapSearch is cast to RelativeLayout, so the layout element for fl_map_search must be one.
    target.flMapSearch = Utils.findRequiredViewAsType(source, R.id.fl_map_search, "field 'flMapSearch'", RelativeLayout.class);
    target.lvPoi = Utils.findRequiredViewAsType(source, R.id.lv_poi, "field 'lvPoi'", ListView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.rlMapSearch = Utils.findRequiredViewAsType(source, R.id.rl_map_search, "field 'rlMapSearch'", RelativeLayout.class);
    target.includeResultInfo = Utils.findRequiredViewAsType(source, R.id.include_result_info, "field 'includeResultInfo'", FrameLayout.class);
    target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.tv_info_location, "field 'tvInfoLocation'", TextView.class);
    target.tvInfoWorkNum = Utils.findRequiredViewAsType(source, R.id.tv_info_work_num, "field 'tvInfoWorkNum'", TextView.class);
    target.tvInfoWorkPrice = Utils.findRequiredViewAsType(source, R.id.tv_info_work_price, "field 'tvInfoWorkPrice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvInfoWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_info_work_time, "field 'tvInfoWorkTime'", TextView.class);
    target.tvInfoFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_info_free_time, "field 'tvInfoFreeTime'", TextView.class);
    // Only a method is named in the description: this view is found for its click alone and is not
    // stored in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    clickTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the tapped view, so onViewClicked has to branch on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    // A repeated unbind throws here rather than touching the already-cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment stops holding views of the old
    // root.
    target.bdmapView = null;
    target.recyclerMapPlayground = null;
    target.linearFuncBetween = null;
    target.ivNavCar = null;
    target.tvDian1 = null;
    target.tvMapDistance = null;
    target.tvDian2 = null;
    target.tvMapParkName = null;
    target.rlTitle = null;
    target.tvParkingType = null;
    target.tvPayType = null;
    target.tvRemainingParing = null;
    target.llTitle = null;
    target.rlDetail = null;
    target.rlContent = null;
    target.llBottomInfo = null;
    target.etPoi = null;
    target.rlFoot = null;
    target.ivSwitchTraffic = null;
    target.ivRelocation = null;
    target.scrollViewInner = null;
    target.mScrollLayoutNearby = null;
    target.mScrollLayoutNearbyDetail = null;
    target.tvMapBottomTitle = null;
    target.tvFreeTime = null;
    target.imgSearch = null;
    target.flMapSearch = null;
    target.lvPoi = null;
    target.rlRoot = null;
    target.rlMapSearch = null;
    target.includeResultInfo = null;
    target.tvInfoLocation = null;
    target.tvInfoWorkNum = null;
    target.tvInfoWorkPrice = null;
    target.tvMoney = null;
    target.tvInfoWorkTime = null;
    target.tvInfoFreeTime = null;

    // Listeners come off through the saved views; the order differs from binding order, which does
    // not matter since each removal is independent.
    clickIvRelocation.setOnClickListener(null);
    clickIvRelocation = null;
    clickIvSwitchTraffic.setOnClickListener(null);
    clickIvSwitchTraffic = null;
    clickTvCancle.setOnClickListener(null);
    clickTvCancle = null;

    // The base binding is released last, reversing the constructor's order.
    super.unbind();
  }
}

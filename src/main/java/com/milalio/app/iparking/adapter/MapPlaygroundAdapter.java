/*
 * Shows parking lots as list rows, giving each lot's distance, name, payment kind, lot type, free
 * minutes, empty spaces and price. A missing value is shown with the unknown string resource in
 * its place. A tap on a row or on its navigation icon is passed to the PlaygroundClickListener
 * with the row's position. The list given to the constructor is stored as is, and getItemCount
 * calls size on it.
 */
package com.milalio.app.iparking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.ResponseParkingPoint;
import com.milalio.app.iparking.utils.CommUtils;

import java.util.List;

public class MapPlaygroundAdapter extends RecyclerView.Adapter<MapPlaygroundAdapter.ViewHolder> {
  private List<ResponseParkingPoint.DataBean> mitems;
  private Context mContext;
  private PlaygroundClickListener mPlaygroundClickListener;

  public void setOnPlaygroundCLickListener(
      PlaygroundClickListener mPlaygroundClickListener) {
    this.mPlaygroundClickListener = mPlaygroundClickListener;
  }

  public MapPlaygroundAdapter(List<ResponseParkingPoint.DataBean> items, Context context) {
    mitems = items;
    mContext = context;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_main_bottom_info, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    if (mitems == null) {
      return;
    }

    final ResponseParkingPoint.DataBean dataBean = mitems.get(position);
    if (dataBean == null) {
      return;
    }

    // This listener is called without a null check, so setOnPlaygroundCLickListener must be called
    // before any row can be tapped. The position is the one captured at bind time.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mitems.size() > 0) {
          mPlaygroundClickListener.onItemclick(position);
        }

      }
    });

    //距离
    Float distance = dataBean.getDistance();
    if (distance != null) {
      // intValue drops the fraction, so a distance of 152.9 is shown as 152 followed by m.
      holder.tvMapDistance.setText("距离" + distance.intValue() + "m");
    } else {
      holder.tvMapDistance.setText(
          "距离" + mContext.getString(R.string.unknown) + "m");
    }

    //停车场名称
    holder.tvMapParkName.setText(dataBean.getParkName());

    //支付展示
    Integer isEpay = dataBean.getIsEpay();
    if (isEpay != null) {
      // Values other than 0 and 1 set no text, so the row keeps whatever payment text its holder
      // showed before.
      switch (isEpay) {
        case 0:
          holder.tvPayType.setText("现金支付");
          break;
        case 1:
          holder.tvPayType.setText("电子支付");
          break;
      }
    } else {
      holder.tvPayType.setText("不支持电子支付");
    }

    //停车场类型
    String parkingType = dataBean.getParkingType();
    if (!CommUtils.isEmpty(parkingType)) {
      // Codes are matched as strings by equals. Any code outside "0" to "5" sets no text, and the
      // row keeps the type shown before.
      switch (parkingType) {
        case "0":
          holder.tvParkingType.setText("地面");
          break;
        case "1":
          holder.tvParkingType.setText("地下");
          break;
        case "2":
          holder.tvParkingType.setText("占道");
          break;
        case "3":
          holder.tvParkingType.setText("室内");
          break;
        case "4":
          holder.tvParkingType.setText("室外");
          break;
        case "5":
          holder.tvParkingType.setText("室内+室外");
          break;
      }
    } else {
      holder.tvParkingType.setText(mContext.getString(R.string.unknown));
    }

    //免费时间
    Integer freeTime = dataBean.getFreeTime();
    if (freeTime != null) {
      holder.tvFreeTime.setText("免费" + freeTime + "分钟");
    } else {
      holder.tvFreeTime.setText(
          "免费" + mContext.getString(R.string.unknown) + "分钟");
    }

    //剩余车位
    Long emptyNumber = dataBean.getEmptyNumber();
    if (emptyNumber != null) {
      holder.tvRemainingParing.setText("剩余车位" + emptyNumber);
    } else {
      holder.tvRemainingParing.setText(
          "剩余车位" + mContext.getString(R.string.unknown));
    }

    String price = dataBean.getPrice();
    // A non-empty price is shown exactly as received, with no label or unit added.
    if (CommUtils.isEmpty(price)) {
      holder.tvMoney.setText(
          "费用" + mContext.getString(R.string.unknown));
    } else {
      holder.tvMoney.setText(price);
    }

    // Unlike the row tap, this checks for a listener, so a tap on the icon does nothing when no
    // listener is set.
    holder.ivNavCar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mPlaygroundClickListener != null) {
          mPlaygroundClickListener.onNavclick(position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    // The count comes straight from the stored list, so the null check in onBindViewHolder is only
    // reached with a non-null list.
    return mitems.size();
  }

  /**
   * Holds one row's views; ButterKnife.bind fills them through
   * MapPlaygroundAdapter$ViewHolder_ViewBinding, which assigns these fields directly.
   */
  static
  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_map_park_name)
    TextView tvMapParkName;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_dian1)
    TextView tvDian1;
    @BindView(R.id.tv_parking_type)
    TextView tvParkingType;
    @BindView(R.id.tv_dian2)
    TextView tvDian2;
    @BindView(R.id.tv_free_time)
    TextView tvFreeTime;
    @BindView(R.id.tv_remaining_paring)
    TextView tvRemainingParing;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_bottom_info)
    LinearLayout llBottomInfo;
    @BindView(R.id.iv_nav_car)
    ImageView ivNavCar;
    @BindView(R.id.tv_map_distance)
    TextView tvMapDistance;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Both callbacks get the position the row had when it was bound.
   */
  public interface PlaygroundClickListener {

    void onItemclick(int position);
    void onNavclick(int position);
  }
}

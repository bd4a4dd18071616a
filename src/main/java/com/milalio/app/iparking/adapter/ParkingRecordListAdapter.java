/*
 * Fills a ListView with parking records, reusing row views through a holder stored in each view's
 * tag. getView inflates parking_record_item only when nothing is recycled and binds its views once
 * through ButterKnife. It then writes the order state, amount, entry date and times, lot name and
 * plate of the record at that position, with the unknown string shown wherever a value is missing.
 * The order state chooses between the paid look (amount shown, blue badge) and the unpaid look
 * (tvState shown, orange badge). The list belongs to the caller and is read live.
 */
package com.milalio.app.iparking.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.ResponseParkRecord;
import com.milalio.app.iparking.ui.CarParkRecordActivity;
import com.milalio.app.iparking.utils.CommUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ParkingRecordListAdapter extends BaseAdapter {

    /**
     * The inflater, resources and the unknown string all come from this activity.
     */
    private final CarParkRecordActivity mContext;
    private final List<ResponseParkRecord.DataBean> mResponseParkRecord;

    public ParkingRecordListAdapter(CarParkRecordActivity mContext, List<ResponseParkRecord.DataBean> mResponseParkRecord) {
        this.mContext = mContext;
        this.mResponseParkRecord = mResponseParkRecord;
    }

    @Override
    public int getCount() {
        return mResponseParkRecord.size();
    }

    @Override
    public Object getItem(int position) {
        return mResponseParkRecord.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResponseParkRecord.DataBean bean = mResponseParkRecord.get(position);
        // A null record skips all binding and returns convertView as it came in.
        if (bean != null) {
            Integer orderState = bean.getOrderState();

            ViewHolder viewHolder;
            if (convertView == null) {
                // No parent is passed, so the root element's layout_ attributes are not applied
                // when inflating.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.parking_record_item, null);
                viewHolder = new ViewHolder(convertView);
                // The holder travels in the tag, so a recycled view is rebound without another
                // round of view lookups.
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            Resources resources = mContext.getResources();
            // A null order state hides the amount and the pay link and labels the status unknown.
            if (orderState != null) {
                // The null check above keeps this unboxing from throwing. Any other non-null
                // value, such as 0 or 2, is treated as unpaid.
                if (orderState == 1) {
                    //已支付
                    viewHolder.tvState.setVisibility(View.INVISIBLE);
                    viewHolder.rlMoney.setVisibility(View.VISIBLE);

                    String moneyReceived = bean.getMoneyReceived();
                    if (!CommUtils.isEmpty(moneyReceived)) {
                        viewHolder.tvMoney.setText(CommUtils.formatDecimal(moneyReceived));
                    } else {
                        viewHolder.tvMoney.setText(mContext.getString(R.string.unknown));
                    }
                    viewHolder.tvPayState.setText("已完成");
                    // The paid and unpaid branches both set the badge drawable, so a reused row
                    // never keeps the wrong color between those two states.
                    viewHolder.tvPayState.setBackground(resources.getDrawable(R.drawable.tv_blue_corner));
                } else {
                    //未支付
                    viewHolder.tvState.setVisibility(View.VISIBLE);
                    viewHolder.rlMoney.setVisibility(View.INVISIBLE);
                    viewHolder.tvPayState.setText("待支付");
                    viewHolder.tvPayState.setBackground(resources.getDrawable(R.drawable.tv_orange_corner));
                }
            } else {
                viewHolder.tvState.setVisibility(View.INVISIBLE);
                viewHolder.rlMoney.setVisibility(View.INVISIBLE);
                // A null state sets no badge drawable, so a reused row keeps the blue or orange
                // background of the record it showed before.
                viewHolder.tvPayState.setText(mContext.getString(R.string.unknown));
            }

            String enterTime = bean.getEnterTime();
            if (!CommUtils.isEmpty(enterTime)) {
                try {
                    // The entry time is parsed and formatted with the same date-only pattern.
                    // parse reads just a matching leading prefix, so an entry time that continues
                    // with a clock time yields only its date part. Text that does not start with
                    // this pattern throws ParseException and shows unknown. The formatter is
                    // lenient by default, so an out-of-range month such as 13 rolls into the next
                    // year instead of failing.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = simpleDateFormat.parse(enterTime);
                    viewHolder.tvParkTime.setText(simpleDateFormat.format(date));
                } catch (ParseException e) {
                    viewHolder.tvParkTime.setText(mContext.getString(R.string.unknown));
                    e.printStackTrace();
                }
            } else {
                viewHolder.tvParkTime.setText(mContext.getString(R.string.unknown));
            }

            // Unlike tvParkTime, the start-time view shows the raw entry string unchanged.
            if (CommUtils.isEmpty(enterTime)) {
                viewHolder.tvStartTime.setText(mContext.getString(R.string.unknown));
            } else {
                viewHolder.tvStartTime.setText(enterTime);
            }

            String leaveTime = bean.getLeaveTime();
            if (CommUtils.isEmpty(leaveTime)) {
                viewHolder.tvTimeEnd.setText(mContext.getString(R.string.unknown));
            } else {
                viewHolder.tvTimeEnd.setText(leaveTime);
            }

            String parkLotName = bean.getParkLotName();
            if (CommUtils.isEmpty(parkLotName)) {
                viewHolder.tvParkName.setText(mContext.getString(R.string.unknown));
            } else {
                viewHolder.tvParkName.setText(parkLotName);
            }

            String plateNumber = bean.getPlateNumber();
            if (CommUtils.isEmpty(plateNumber)) {
                viewHolder.tvPlateNumber.setText(mContext.getString(R.string.unknown));
            } else {
                viewHolder.tvPlateNumber.setText(plateNumber);
            }
        }
        // The same view that was passed in or inflated above, now bound to this record.
        return convertView;
    }

    /**
     * A plain object, not a RecyclerView holder; it lives in the row view's tag, and its fields
     * are filled by the ButterKnife bind call in its constructor.
     */
    static class ViewHolder {

        @BindView(R.id.tv_pay_state)
        TextView tvPayState;
        @BindView(R.id.tv_park_time)
        TextView tvParkTime;
        @BindView(R.id.tv_park_name)
        TextView tvParkName;
        @BindView(R.id.tv_plate_number)
        TextView tvPlateNumber;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_time_midlle)
        TextView tvTimeMidlle;
        @BindView(R.id.tv_time_end)
        TextView tvTimeEnd;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_icon)
        TextView tvIcon;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.rl_money)
        RelativeLayout rlMoney;
        @BindView(R.id.iv_right)
        ImageView ivRight;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Feeds a list widget with one row per vehicle record, taken from a list the caller owns. getView
 * inflates a row, binds its views through ViewHolder, shows the plate number and an auth-state
 * label, and wires three listeners. The checkbox writes its state back into the record. The status
 * label opens CarAuthActivity for states 0 and 3, and the payment button opens
 * PaymentSettingActivity. Both activities get a RequestCarAuth holding the record's id, plate
 * number and user id under the key "i_car_auth_info".
 */
package com.milalio.app.iparking.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.RequestCarAuth;
import com.milalio.app.iparking.bean.ResponseCarInfo;
import com.milalio.app.iparking.ui.CarAuthActivity;
import com.milalio.app.iparking.ui.PaymentSettingActivity;

import java.util.List;

/**
 * 车辆管理适配器
 */
public class VehicleInfoListAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Kept by reference, so checkbox toggles write into the caller's own records and the caller's
     * later changes show through here.
     */
    private final List<ResponseCarInfo.DataBean> mList;

    public VehicleInfoListAdapter(Context ctx, List<ResponseCarInfo.DataBean> list) {
        mContext = ctx;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ResponseCarInfo.DataBean vehicleInfo = (ResponseCarInfo.DataBean)getItem(i);

        // For a null record nothing is inflated and the incoming view is returned as it was passed
        // in.
        if (vehicleInfo != null) {
            // A new row is inflated on every call, even when a recycled view is passed in, so each
            // row gets its own holder and listeners.
            view = LayoutInflater.from(mContext).inflate(R.layout.vehicle_info_item, null);

            ViewHolder viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
            viewHolder.tvVehicleInfoNum.setText(vehicleInfo.getPlateNumber());

            final int authState = vehicleInfo.getAuthState();
            // State 1 shows the authenticated badge and the payment row; any other value hides the
            // payment row and shows a text label, e.g. 2 gives 认证中 and 5 falls back to 未知.
            if (authState == 1) {
                viewHolder.tvVehicleInfoAuth.setVisibility(View.VISIBLE);
                viewHolder.tvVehicleInfoUnauth.setVisibility(View.INVISIBLE);
                viewHolder.rlPayment.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvVehicleInfoAuth.setVisibility(View.INVISIBLE);//未认证
                viewHolder.tvVehicleInfoUnauth.setVisibility(View.VISIBLE);
                viewHolder.rlPayment.setVisibility(View.GONE);
                String authStateString = "未知";
                if (authState == 0) {
                    authStateString = "去认证";//未认证
                } else if (authState == 2) {
                    authStateString = "认证中";
                } else if (authState == 3) {
                    authStateString = "认证失败";
                }
                viewHolder.tvVehicleInfoUnauth.setText(authStateString);
            }

            // The checkbox shows only in edit mode, and its state comes from the record, so it
            // survives re-inflation.
            viewHolder.rbCheck.setVisibility(vehicleInfo.isEdit() ? View.VISIBLE : View.GONE);
            viewHolder.rbCheck.setChecked(vehicleInfo.isChecked());
            // setChecked runs before this listener is attached, so restoring the state does not
            // write back into the record.
            viewHolder.rbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    vehicleInfo.setChecked(isChecked);
                }
            });

            viewHolder.tvVehicleInfoUnauth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In states 1 and 2 a click does nothing; only 0 and 3 lead to the auth
                    // screen.
                    if (authState == 0 || authState == 3) {
                        //未认证或认证失败
                        Intent iCarAuth = new Intent();
                        iCarAuth.setClass(mContext, CarAuthActivity.class);
                        Bundle bundle = new Bundle();

                        // Only the id, plate number and user id are copied into the request; the
                        // screen that opens reads it back by the same key.
                        RequestCarAuth authInfo = new RequestCarAuth();
                        authInfo.setId(vehicleInfo.getId());
                        authInfo.setPlateNumber(vehicleInfo.getPlateNumber());
                        authInfo.setUserId(vehicleInfo.getUserId());

                        bundle.putSerializable("i_car_auth_info", authInfo);
                        iCarAuth.putExtras(bundle);

                        mContext.startActivity(iCarAuth);
                    }
                }
            });

            viewHolder.tvOpenPaymentRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No state check is made here, because the payment row is visible only when
                    // authState is 1.
                    Intent iPaymentSetting = new Intent();
                    iPaymentSetting.setClass(mContext, PaymentSettingActivity.class);
                    Bundle bundle = new Bundle();

                    RequestCarAuth authInfo = new RequestCarAuth();
                    authInfo.setId(vehicleInfo.getId());
                    authInfo.setPlateNumber(vehicleInfo.getPlateNumber());
                    authInfo.setUserId(vehicleInfo.getUserId());

                    bundle.putSerializable("i_car_auth_info", authInfo);
                    iPaymentSetting.putExtras(bundle);

                    mContext.startActivity(iPaymentSetting);
                }
            });
        }

        return view;
    }

    /**
     * Not static, so each holder refers to its adapter; ButterKnife fills the fields from the ids
     * in the annotations.
     */
    class ViewHolder {
        @BindView(R.id.rb_check)
        CheckBox rbCheck;
        @BindView(R.id.tv_vehicle_info_num)
        TextView tvVehicleInfoNum;
        @BindView(R.id.tv_vehicle_info_auth)
        TextView tvVehicleInfoAuth;
        @BindView(R.id.tv_vehicle_info_unauth)
        TextView tvVehicleInfoUnauth;
        @BindView(R.id.rl_info)
        RelativeLayout rlInfo;
        @BindView(R.id.tv_open_payment)
        TextView tvOpenPayment;
        @BindView(R.id.tv_open_payment_right)
        TextView tvOpenPaymentRight;
        @BindView(R.id.rl_payment)
        RelativeLayout rlPayment;

        ViewHolder(View view) {
            // The annotated fields stay null until this call returns.
            ButterKnife.bind(this, view);
        }
    }
}

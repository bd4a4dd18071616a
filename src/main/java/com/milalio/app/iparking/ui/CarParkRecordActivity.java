/*
 * Lists the signed-in user's parking records, filtered by a plate spinner and a period spinner. A
 * load builds a request from the two spinner selections and the user stored on ParkApp, runs it on
 * the schedulers from SchedulerProvider, and hands any non-null results to handleResult.
 * handleResult sorts the records and fills the list. It also adds new plates to the plate
 * spinner's choices and decides which of the list, the empty view and the bottom bar are visible.
 * Loads run on spinner changes after the first selection callback, and whenever the activity
 * restarts.
 */
package com.milalio.app.iparking.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.adapter.ParkingRecordListAdapter;
import com.milalio.app.iparking.bean.RequestParkRecord;
import com.milalio.app.iparking.bean.ResponseParkRecord;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.views.WFYTitle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CarParkRecordActivity extends BaseActivity {
	@BindView(R.id.spinner1)
	Spinner spinner1;
	@BindView(R.id.spinner3)
	Spinner spinner3;
	@BindView(R.id.ll_spinner)
	LinearLayout llSpinner;
	@BindView(R.id.lv_park_record_list)
	ListView lvParkRecordList;
	@BindView(R.id.lyt_nodata)
	LinearLayout lytNodata;
	@BindView(R.id.tv_goto)
	TextView tvGoto;
	@BindView(R.id.rl_bottom)
	RelativeLayout rlBottom;
	private ArrayAdapter<String> stringArrayAdapter;
	/**
	 * Plate chosen in spinner1. It stays null until a selection is recorded, and while null no
	 * plate is sent in the request.
	 */
	private String selectedItem1;
	/**
	 * Position chosen in spinner3, sent as period position + 1. It defaults to 0, so requests ask
	 * for period 1 until spinner3 is changed.
	 */
	private int selectedItem3;
	/**
	 * Shared by both spinner listeners. The first selection callback from either spinner only
	 * clears this flag and does not load.
	 */
	private boolean isFirstIn = true;
	/**
	 * Cleared by the first handleResult call, which is the only call that can make the bottom bar
	 * visible.
	 */
	private boolean isFirstLoad = true;
	/**
	 * Backing list of stringArrayAdapter, so plates added here appear in spinner1 once the adapter
	 * is notified. It starts with one entry, and getParkingRecord sends no plate filter when that
	 * entry is selected.
	 */
	private ArrayList<String> plateNumbers;


	@Override
	public void initTitle(WFYTitle vTitle) {
		vTitle.setTitleText("停车记录");
		vTitle.setIvRightVisiable(View.INVISIBLE);
	}

	@Override
	public void initView() {

		plateNumbers = new ArrayList<>();
		plateNumbers.add("全部");
		// 建立数据源
		stringArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, plateNumbers);
		stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 绑定 Adapter到控件
		spinner1.setAdapter(stringArrayAdapter);

		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (isFirstIn) {
					isFirstIn = false;
				} else {
					// The item read here is either a plate string or the first, catch-all entry.
					selectedItem1 = (String) spinner1.getSelectedItem();
					getParkingRecord();
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (isFirstIn) {
					isFirstIn = false;
				} else {
					selectedItem3 = position;
					getParkingRecord();
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});


	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Coming back to this screen, for example from the screen opened by tvGoto, reloads the
		// records with the current selections.
		getParkingRecord();
	}

	private void getParkingRecord() {
		final ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
		// Without a stored user, no request is sent and only a toast is shown.
		if (userInfo != null) {
			RequestParkRecord obj = new RequestParkRecord();
			// An empty selection or the first, catch-all entry leaves the plate unset on the
			// request.
			if (!TextUtils.isEmpty(selectedItem1) && !selectedItem1.equals("全部")) {
				obj.setPlateNumber(selectedItem1);
			}
			obj.setPeriod(selectedItem3 + 1);
			obj.setUserId(userInfo.getId());
			obj.setToken(userInfo.getToken());
			final HttpResultSubscriber<ResponseParkRecord> subscriber = new HttpResultSubscriber<ResponseParkRecord>() {
				@Override
				public void onSuccess(ResponseParkRecord responseParkRecord) {
					List<ResponseParkRecord.DataBean> results = responseParkRecord.getData();
					// A response without data is ignored, so the list keeps showing the previous
					// results.
					if (results != null) {
						handleResult(results);
					}
				}

				@Override
				public void onError(int code, String eMessage) {
					// Errors only show the message; the list and the visibility states stay as
					// they were.
					showToast(eMessage);
				}
			};

			NetWorkManager.getRequest().getParkRecord(obj)
					.compose(SchedulerProvider.getInstance().<ResponseParkRecord>applySchedulers())
					.subscribe(subscriber);
			NetWorkManager.getInstance().add(CarParkRecordActivity_ViewBinding.class, subscriber);
		} else {
			showToast(getResources().getString(R.string.unknow_user_info));
		}
	}


	private void handleResult(final List<ResponseParkRecord.DataBean> responseParkRecord) {

		// The bottom bar shows only when the first load finds records. Any later load hides it.
		if (isFirstLoad) {
			isFirstLoad = false;
			if (responseParkRecord.size() > 0) {
				rlBottom.setVisibility(View.VISIBLE);
			} else {
				rlBottom.setVisibility(View.INVISIBLE);
			}
		} else {
			rlBottom.setVisibility(View.INVISIBLE);
		}


		// An empty result shows the no-data layout. The adapter, click listener and plate choices
		// from earlier loads are left in place.
		if (responseParkRecord.size() > 0) {
			lvParkRecordList.setVisibility(View.VISIBLE);
			lytNodata.setVisibility(View.GONE);

			// Order by order state ascending, then by enter time, newest first
			Collections.sort(responseParkRecord, new Comparator<ResponseParkRecord.DataBean>() {
				@Override
				public int compare(ResponseParkRecord.DataBean o1, ResponseParkRecord.DataBean o2) {
					// If an enter time fails to parse, or a null state throws on unboxing, the
					// exception is caught and the pair compares as equal. When two states are
					// equal, a record entered at 10:00 sorts before one entered at 09:00 on the
					// same day.
					try {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						Date enterTime1 = sdf.parse(o1.getEnterTime());
						Date enterTime2 = sdf.parse(o2.getEnterTime());
						Integer flag1 = o1.getOrderState();
						Integer flag2 = o2.getOrderState();

						// For example, states 0 and 1 give -1, so the state-0 record comes first
						// whatever its enter time.
						if (flag1 < flag2) {
							return -1;
						} else if (flag1 > flag2) {
							return 1;
						} else {
							return enterTime1.getTime() < enterTime2.getTime() ? 1:enterTime1.getTime() > enterTime2.getTime() ? -1:0;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return 0;
				}
			});
			// The adapter gets the sorted list itself, and the item click listener below indexes
			// that same list by position.
			ParkingRecordListAdapter ad = new ParkingRecordListAdapter(this, responseParkRecord);
			lvParkRecordList.setAdapter(ad);

			// Each non-null record adds its plate to spinner1's choices once.
			for (int i = 0; i < responseParkRecord.size(); i++) {
				final ResponseParkRecord.DataBean dataBean = responseParkRecord.get(i);
				if (dataBean != null) {
					String plateNumber = dataBean.getPlateNumber();
					// contains keeps each plate once across loads. Plates are only ever added, so
					// choices found in earlier loads remain.
					if (!plateNumbers.contains(plateNumber)) plateNumbers.add(plateNumber);
				}
			}

			ad.notifyDataSetChanged();
			// Notifying the spinner adapter makes the plates added above show in spinner1.
			stringArrayAdapter.notifyDataSetChanged();
			lvParkRecordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Bundle bundle = new Bundle();
					ResponseParkRecord.DataBean dataBean = responseParkRecord.get(position);
					if (dataBean != null) {
						// The record's getThirdOrderNumber value goes to the detail screen under
						// the key i_order_number.
						bundle.putString("i_order_number", dataBean.getThirdOrderNumber());
						startActivityByBundle(CarParkRecordActivity.this, CarParkRecordDetailActivity.class, bundle);
					} else {
						showToast(getString(R.string.error_park_info));
					}
				}
			});

		} else {
			lvParkRecordList.setVisibility(View.GONE);
			lytNodata.setVisibility(View.VISIBLE);
		}
	}


	@OnClick(R.id.tv_goto)
	public void onViewClicked() {
		startBaseActivity(this, CarManageActivity.class);
	}

	@Override
	public int setLayoutResourceID() {
		return R.layout.activity_park_record;
	}
}

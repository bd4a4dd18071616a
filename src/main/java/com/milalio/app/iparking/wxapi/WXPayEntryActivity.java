/*
 * Shows the outcome of a payment on one screen, reached by two paths. If the WeChat SDK delivers a
 * pay response through handleIntent, onResp sets the status icon, title text and amount from that
 * response. If the launching intent carries a non-empty "i_order_number" extra, getPayResult asks
 * the server for that order's status and price. onNewIntent reuses the api created in initView, so
 * initView must run first. The finish button, and both title buttons that click it, post a bus
 * event and open the parking record detail screen.
 */
package com.milalio.app.iparking.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.RequestPayResult;
import com.milalio.app.iparking.bean.ResponsePayResult;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.ui.BaseActivity;
import com.milalio.app.iparking.ui.CarParkRecordDetailActivity;
import com.milalio.app.iparking.utils.CommUtils;
import com.milalio.app.iparking.utils.rxbus.EventMsg;
import com.milalio.app.iparking.utils.rxbus.RxBus;
import com.milalio.app.iparking.views.WFYTitle;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	private IWXAPI api;

	@BindView(R.id.iv_payment)
	ImageView ivPayment;
	@BindView(R.id.tv_payment_left)
	TextView tvPaymentLeft;
	@BindView(R.id.rl_payment)
	RelativeLayout rlPayment;
	@BindView(R.id.tv_pay_money_left)
	TextView tvPayMoneyLeft;
	@BindView(R.id.tv_pay_money)
	TextView tvPayMoney;
	@BindView(R.id.bt_finish)
	Button btFinish;
	@BindView(R.id.tv_payment)
	TextView tvPayment;

	/**
	 * Set true after a successful WeChat payment and false after a failure or cancel; any other
	 * error code leaves it unchanged.
	 */
	private boolean payState;//支付状态
	@Override
	public void initTitle(WFYTitle title) {
		// Both title buttons route through btFinish, so they share the event post and navigation
		// in onViewClicked.
		title.setRightText("完成");
		title.setIvRightVisiable(View.INVISIBLE);
		title.setOnRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btFinish.performClick();
			}
		});
		title.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btFinish.performClick();
			}
		});
	}

	@Override
	public int setLayoutResourceID() {
		return R.layout.pay_result;
	}

	@Override
	public void initView(){
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		// If this intent carries a WeChat response, handleIntent passes it to onResp on this
		// activity.
		api.handleIntent(getIntent(), this);
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			// The "" default keeps orderNumber non-null when the extra is absent.
			String orderNumber = bundle.getString("i_order_number","");
			if(!CommUtils.isEmpty(orderNumber)){
				// This label marks the server-queried path; onResp writes its own label for the
				// WeChat path.
				tvPayment.setText("支付宝");
				getPayResult(orderNumber);
			}

		}

	}

	/**
	 * Builds a request holding only the order number and runs it through the scheduler
	 * transformer. onSuccess renders the result, while onError only shows a toast and leaves the
	 * views as laid out.
	 */
	private void getPayResult(String orderNumber) {
		RequestPayResult requestPayResult = new RequestPayResult();
		requestPayResult.setOrderNumber(orderNumber);
		HttpResultSubscriber<ResponsePayResult> mHttpResultSubscriber = new HttpResultSubscriber<ResponsePayResult>() {
			@Override
			public void onSuccess(ResponsePayResult mResponsePayResult) {
				String payType = mResponsePayResult.getPayType();
				if(!CommUtils.isEmpty(payType)){
					wFYTitle.setTitleText(payType);
					// Only the exact status string "已支付" gets the completion icon, and any other
					// non-empty status gets the failure icon. An empty status leaves the title and
					// icon untouched, but the price is still set.
					if(payType.equals("已支付")){
						ivPayment.setImageDrawable(getResources().getDrawable(R.drawable.ic_payment_completion));
					}else{
						ivPayment.setImageDrawable(getResources().getDrawable(R.drawable.ic_payment_failed));
					}
				}
				tvPayMoney.setText( mResponsePayResult.getPrice());
			}

			@Override
			public void onError(int responseCode, String msg) {
				showToast(msg);

			}
		};

		NetWorkManager.getRequest().getPayResult(requestPayResult)
				.compose(SchedulerProvider.getInstance().applySchedulers())
				.subscribe(mHttpResultSubscriber);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent makes later getIntent() calls return this newer intent instead of the launch
		// one.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@SuppressLint("LongLogTag")
	@Override
	public void onResp(BaseResp resp) {
		String msg="";
		// Only pay responses are handled, and the cast to PayResp below depends on this type
		// check.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// An errCode outside these three cases leaves msg as "", so the title is cleared while
			// payState and the icon keep their previous values.
			switch (resp.errCode) {
				//正常返回，即支付成功后收到此消息
				case BaseResp.ErrCode.ERR_OK:
					msg = "支付成功";
					payState=true;
					ivPayment.setImageDrawable(getResources().getDrawable(R.drawable.ic_payment_completion));
					break;
				//支付服务终止后微信通过此项返回给第三方应用
				case BaseResp.ErrCode.ERR_COMM:
					msg = "支付失败";
					payState = false;
					ivPayment.setImageDrawable(getResources().getDrawable(R.drawable.ic_payment_failed));
					break;
				//用户点击”取消“之后返回应用程序
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					msg = "支付失败";
					payState=false;
					ivPayment.setImageDrawable(getResources().getDrawable(R.drawable.ic_payment_failed));
					break;

			}
			tvPayment.setText("微信支付");
			wFYTitle.setTitleText(msg);
			// The response's extData string is shown directly as the amount text.
			String extData = ((PayResp) resp).extData;
			tvPayMoney.setText(extData);
		}

	}

	@OnClick(R.id.bt_finish)
	public void onViewClicked() {
		// Event code 9003 is posted on RxBus before navigating. finish() then removes this screen,
		// so pressing back from the detail screen does not return here.
		EventMsg msg = new EventMsg();
		msg.setEventCode(9003);
		RxBus.get().post(msg);
		startBaseActivity(this, CarParkRecordDetailActivity.class);
		finish();
	}
}

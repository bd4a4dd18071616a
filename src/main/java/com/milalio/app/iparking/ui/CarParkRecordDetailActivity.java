/*
 * Shows the details of one parking record and lets the user either pay for it or move on to
 * invoicing. handleIntent takes the order number from the launch intent and calls
 * getCarParkRecordDetail, whose response goes to handleResult; handleResult fills the views and
 * sets isPay, which decides what bt_pay does. A bus event with code 9003 fetches the record again.
 * The payment key defaults to WeiXin and can be replaced by the SelectPaymentActivity result.
 * Pressing bt_pay in pay mode asks the server for prepay data through getPrePayOrderInfo, then
 * hands it to WeiXinPay or AliPay.
 */
package com.milalio.app.iparking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.RequestCarParkRecordDetails;
import com.milalio.app.iparking.bean.RequestPayInfoALi;
import com.milalio.app.iparking.bean.RequestPayInfoWeiXin;
import com.milalio.app.iparking.bean.ResponseCarParkRecordDetails;
import com.milalio.app.iparking.bean.ResponsePayInfoALi;
import com.milalio.app.iparking.bean.ResponsePayInfoWeiXin;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.utils.CommUtils;
import com.milalio.app.iparking.utils.LogUtil;
import com.milalio.app.iparking.utils.UserUtil;
import com.milalio.app.iparking.utils.pay.AliPay;
import com.milalio.app.iparking.utils.pay.WeiXinPay;
import com.milalio.app.iparking.utils.rxbus.EventMsg;
import com.milalio.app.iparking.utils.rxbus.RxBus;
import com.milalio.app.iparking.views.WFYTitle;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CarParkRecordDetailActivity extends BaseActivity{

    @BindView(R.id.tv_park_left)
    TextView tvParkLeft;
    @BindView(R.id.tv_park_right)
    TextView tvParkRight;
    @BindView(R.id.tv_plate_number_left)
    TextView tvPlateNumberLeft;
    @BindView(R.id.tv_plate_number_right)
    TextView tvPlateNumberRight;
    @BindView(R.id.tv_enter_time_left)
    TextView tvEnterTimeLeft;
    @BindView(R.id.tv_enter_time_right)
    TextView tvEnterTimeRight;
    @BindView(R.id.tv_leave_time_left)
    TextView tvLeaveTimeLeft;
    @BindView(R.id.tv_leave_time_right)
    TextView tvLeaveTimeRight;
    @BindView(R.id.tv_park_time_left)
    TextView tvParkTimeLeft;
    @BindView(R.id.tv_park_time_right)
    TextView tvParkTimeRight;
    @BindView(R.id.tv_park_money_left)
    TextView tvParkMoneyLeft;
    @BindView(R.id.tv_park_money_right)
    TextView tvParkMoneyRight;
    @BindView(R.id.tv_park_money_total_left)
    TextView tvParkMoneyTotalLeft;
    @BindView(R.id.tv_park_money_total_right)
    TextView tvParkMoneyTotalRight;
    @BindView(R.id.tv_discount_left)
    TextView tvDiscountLeft;
    @BindView(R.id.tv_discount_right)
    TextView tvDiscountRight;
    @BindView(R.id.tv_park_coupon_left)
    TextView tvParkCouponLeft;
    @BindView(R.id.tv_park_coupon_right)
    TextView tvParkCouponRight;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.ctl_content)
    ConstraintLayout ctlContent;
    @BindView(R.id.iv_park_coupon)
    ImageView ivParkCoupon;
    @BindView(R.id.rl_park_coupon_right)
    RelativeLayout rlParkCouponRight;
    @BindView(R.id.iv_park_coupon_right)
    ImageView ivParkCouponRight;
    @BindView(R.id.tv_payment_left)
    TextView tvPaymentLeft;
    @BindView(R.id.tv_payment_right)
    TextView tvPaymentRight;
    @BindView(R.id.iv_payment)
    ImageView ivPayment;
    @BindView(R.id.tv_park_coupon_right2)
    TextView tvParkCouponRight2;

    /**
     * When true, bt_pay starts a payment; when false, it opens InvoiceActivity. handleResult sets
     * it from the order state. It starts true, so before details arrive the button follows the pay
     * path, which then stops at the null check on data.
     */
    private boolean isPay = true;
    /**
     * Payload from the latest successful detail fetch. It stays null until a response carries
     * data, and bt_pay refuses to pay while it is null.
     */
    private ResponseCarParkRecordDetails.DataBean data;
    public  static final String KEY_EXTRAS = "extras";
    public  static final String KEY_MESSAGE = "message";
    public  static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    private static final String WEI_XIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    /**
     * Order key read by handleIntent and reused for the refresh on bus events and for both prepay
     * requests.
     */
    private String orderNumber;
    private String content;
    private String title;
    /**
     * Request code for the payment picker; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_PAYMENT = 0x1001;
    /**
     * Key of the chosen payment channel, either "i_payment_weixin" or "i_payment_ali" for
     * getPrePayOrderInfo to act on. initView sets it to "i_payment_weixin" and onActivityResult
     * overwrites it.
     */
    private String selectPayMent;
    /**
     * Bus subscription created in registerRxBus and disposed in onDestroy, so bus events stop
     * calling into a destroyed activity.
     */
    private Disposable disposable;

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_car_park_record_detail;
    }

    @Override
    public void initTitle(WFYTitle mtitle) {
        mtitle.setTitleText("记录详情");

        mtitle.setIvRightVisiable(View.INVISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleIntent reads getIntent(), so the new intent must be stored first; without this it
        // would reread the extras the activity was first started with.
        setIntent(intent);
        handleIntent();
    }

    @Override
    public void initView() {
        // Order matters: the detail fetch starts before the default payment is set and before the
        // bus subscription exists, so a 9003 event arriving during that first fetch is not seen.
        handleIntent();
        selectPayMent = "i_payment_weixin";
        initWeiXin();
        //注册事件
        registerRxBus();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    private void registerRxBus() {
        // Each bus object is cast to EventMsg. A null message, any code other than 9003, or a
        // missing order number is ignored.
        disposable = RxBus.get().toFlowable(EventMsg.class)
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object s) throws Exception {
                        return (EventMsg) s;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                               @Override
                               public void accept(EventMsg msg) throws Exception {
                                       if (msg != null) {
                                           // reload the record when the refresh event arrives
                                           if (msg.getEventCode() == 9003) {
                                               if (!CommUtils.isEmpty(orderNumber)) {
                                                   getCarParkRecordDetail(orderNumber);
                                               }
                                           }
                                       }

                               }
                        });

    }

    private void handleIntent() {
        // With no extras nothing happens, not even the error toast. The plain "i_order_number"
        // value is read first and then replaced by an "orderNumber" field in the push extra JSON
        // when one is present. For example, "A" with extra {"orderNumber":"B"} fetches B. If the
        // JSON does not parse, the error is logged and the plain value is kept.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderNumber = bundle.getString("i_order_number");
            String message = bundle.getString("cn.jpush.android.EXTRA");
            if (!CommUtils.isEmpty(message)) {
                try {
                    JSONObject extrasJson = new JSONObject(message);
                    Iterator<?> keysIterator = extrasJson.keys();
                    while(keysIterator.hasNext()) {
                        String key = (String)keysIterator.next();
                        if (key.equals("orderNumber"))
                            orderNumber = extrasJson.optString(key);
                    }
                }catch (JSONException e) {
                    LogUtil.e(this.getClass().getName(),"Get message extra JSON error!");
                }
            }
            if (!CommUtils.isEmpty(orderNumber)) {
                getCarParkRecordDetail(orderNumber);
            }else{
                showToast(getString(R.string.error_park_info));
            }
        }
    }

    private void initWeiXin() {
        // Registers the app id with the WeiXin open SDK once, when the view is set up, before any
        // WeiXin payment can be started.
        IWXAPI api = WXAPIFactory.createWXAPI(CarParkRecordDetailActivity.this, WEI_XIN_APP_ID, false);
        api.registerApp(WEI_XIN_APP_ID);
    }

    private void getCarParkRecordDetail(String orderNumber) {
        // The request needs the cached user's token and id. Without a cached user it shows a toast
        // and sends nothing. A success whose data is null leaves the views as they were, and
        // errors only show the server message.
        ResponseUserInfo.DataBean user = ParkApp.userInfo;
        if(user==null) {
            showToast(getString(R.string.unknow_user_info));
            return;
        }
        RequestCarParkRecordDetails request = new RequestCarParkRecordDetails();
        request.setOrderNumber(orderNumber);
        request.setToken(user.getToken());
        request.setUserId(user.getId());
        HttpResultSubscriber subscriber = new HttpResultSubscriber<ResponseCarParkRecordDetails>(){
            @Override
            public void onSuccess(ResponseCarParkRecordDetails responseCarParkRecordDetails) {
                data = responseCarParkRecordDetails.getData();
                if (data != null) {
                    handleResult(data);
                }
            }

            @Override
            public void onError(int code, String message) {
                showToast(message);
            }
        };
        NetWorkManager.getRequest().getParkRecordDetails(request)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(subscriber);
        // The subscriber is also registered with NetWorkManager under this activity's class key,
        // as every request in this class does.
        NetWorkManager.getInstance().add(CarParkRecordDetailActivity.class, subscriber);
    }

    private void handleResult(ResponseCarParkRecordDetails.DataBean data) {
        // Every text row falls back to the "unknown" string when its value is empty. The three
        // money values get "元" appended; a parkFee of "5.00", for example, shows "5.00元". ssje
        // fills the total row and jmje the discount row.
        String jsTime = data.getJsTime();
        String enterTime = data.getEnterTime();

        tvPlateNumberRight.setText(data.getPlateNumber());
        tvParkRight.setText(data.getParkLotName());
        if (!CommUtils.isEmpty(enterTime)) {
            tvEnterTimeRight.setText(enterTime);
        }else{
            tvEnterTimeRight.setText(getString(R.string.unknown));
        }
        if (!CommUtils.isEmpty(jsTime)) {
            tvLeaveTimeRight.setText(jsTime);
        }else{
            tvLeaveTimeRight.setText(getString(R.string.unknown));
        }
        String stayTime = data.getStayTime();
        if (!CommUtils.isEmpty(stayTime)) {
            tvParkTimeRight.setText(stayTime);
        }else{
            tvParkTimeRight.setText(getString(R.string.unknown));
        }

        String parkFee = data.getParkFee();
        String ssje = data.getSsje();
        String jmje = data.getJmje();

        if (!CommUtils.isEmpty(parkFee)) {
            tvParkMoneyRight.setText(parkFee+"元");
        }else{
            tvParkMoneyRight.setText(getString(R.string.unknown));
        }
        if (!CommUtils.isEmpty(ssje)) {
            tvParkMoneyTotalRight.setText(ssje+"元");
        }else{
            tvParkMoneyTotalRight.setText(getString(R.string.unknown));
        }
        if (!CommUtils.isEmpty(jmje)) {
            tvDiscountRight.setText(jmje+"元");
        }else{
            tvDiscountRight.setText(getString(R.string.unknown));
        }

        String orderState = data.getOrderState();
        Integer billingStatus = data.getBillingStatus();
        // An empty order state leaves the button, coupon and payment rows as they were, including
        // isPay.
        if (!TextUtils.isEmpty(orderState)) {
            // 订单完成
            if (orderState.equals("1")) {
                // A finished order turns bt_pay into the invoice entry by setting isPay to false.
                // The payment row then shows how the order was paid rather than a choice.
                btPay.setText("去开票");
                isPay = false;
                try {
                    // The invoice button shows only when the fee is above zero and billing status
                    // is 0. If the fee text does not parse, or the fee or billing status is
                    // missing, the exception is printed and the button keeps its current
                    // visibility.
                    if (Double.parseDouble(parkFee)>0d && billingStatus==0) {
                        btPay.setVisibility(View.VISIBLE);
                    }else{
                        btPay.setVisibility(View.GONE);
                    }
                }catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                }
                // For a finished order the coupon and payment-picker icons are hidden, so this row
                // shows a fixed label.
                ivParkCouponRight.setVisibility(View.GONE);
                ivPayment.setVisibility(View.GONE);
                tvParkCouponRight.setText("未使用优惠券");
                ivParkCouponRight.setVisibility(View.GONE);

                // Maps the server payMethod code to a label: -1 gives "--", and 0 to 3 give
                // account, cash, WeiXin and Alipay. Any other code leaves the text unchanged.
                switch (data.getPayMethod()) {
                    case -1:
                        tvPaymentRight.setText("--");
                        break;
                    case 0:
                        tvPaymentRight.setText("帐户支付");
                        break;
                    case 1:
                        tvPaymentRight.setText("现金支付");
                        break;
                    case 2:
                        tvPaymentRight.setText("微信支付");
                        break;
                    case 3:
                        tvPaymentRight.setText("支付宝");
                        break;
                    default:
                        break;
                }
            }else{
                // Every state other than "1" is treated as unpaid: the button is shown in pay mode
                // and is enabled only when canPay equals 1.
                Integer canPay = data.getCanPay();

                btPay.setVisibility(View.VISIBLE);
                tvParkCouponRight.setText("无可用优惠券");
                ivParkCouponRight.setVisibility(View.VISIBLE);

                if (canPay==1) {
                    btPay.setEnabled(true);
                }else{
                    btPay.setEnabled(false);
                }
                btPay.setText("确认支付");
                isPay = true;
                ivPayment.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, including the return from a payment screen. If the user is not
        // logged in, a toast is shown and LoginActivity opens.
        if (!UserUtil.hasLogin(this)) {
            showToast(getResources().getString(R.string.unknow_user_info));
            startBaseActivity(this, LoginActivity.class);
        }
    }

    @OnClick({R.id.rl_park_coupon_right, R.id.bt_pay, R.id.tv_payment_right, R.id.iv_payment})
    public void onViewClicked(View view) {
        // The coupon row has no action. The payment label and its icon open the picker for a
        // result. bt_pay follows isPay, and in pay mode it needs both loaded details and a chosen
        // payment key.
        switch (view.getId()) {
            case R.id.rl_park_coupon_right:

                break;
            case R.id.tv_payment_right:
            case R.id.iv_payment:
                startBaseActivityForResult(CarParkRecordDetailActivity.this, SelectPaymentActivity.class, REQUEST_PAYMENT);
                break;
            case R.id.bt_pay:
                if (isPay) {
                    if (data != null) {
                        if (!CommUtils.isEmpty(selectPayMent)) {
                            getPrePayOrderInfo(selectPayMent);
                        }else {
                            showToast(getString(R.string.error_has_not_select_payment));
                        }
                    }else{
                        showToast(getString(R.string.error_park_info));
                    }
                }else{
                    startBaseActivity(this, InvoiceActivity.class);
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to REQUEST_PAYMENT is handled. The "i_payment" extra replaces
        // selectPayMent and the label. An unrecognised key shows the select-payment prompt, and
        // getPrePayOrderInfo later answers that key with the same prompt as a toast.
        if (requestCode == REQUEST_PAYMENT && resultCode == RESULT_OK) {
            selectPayMent = data.getStringExtra("i_payment");
            if (selectPayMent.equals("i_payment_weixin")) {
                tvPaymentRight.setText("微信支付");
            }else if (selectPayMent.equals("i_payment_ali")) {
                tvPaymentRight.setText("支付宝支付");
            }else{
                tvPaymentRight.setText(R.string.car_park_select_pay_ment);
            }
        }
    }

    private void getPrePayOrderInfo(String payMent) {
        // Both channels send only the order number. Without one, a toast is shown and no request
        // goes out.
        if (CommUtils.isEmpty(orderNumber)) {
            showToast(getString(R.string.error_pay_info));
            return;
        }
        if (payMent.equals("i_payment_weixin")) {
            RequestPayInfoWeiXin request = new RequestPayInfoWeiXin();
            request.setOrderNumber(orderNumber);
            HttpResultSubscriber subscriber = new HttpResultSubscriber<ResponsePayInfoWeiXin>(){
                @Override
                public void onSuccess(ResponsePayInfoWeiXin response) {
                    // The WeiXin prepay response is a structured DataBean, passed on only when it
                    // is not null.
                    ResponsePayInfoWeiXin.DataBean data = response.getData();
                    if (data != null) {
                        handleWeiXinResult(data);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    showToast(message);
                }
            };
            NetWorkManager.getRequest().genOrderInfoFromWeiXin(request)
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(subscriber);
            NetWorkManager.getInstance().add(CarParkRecordDetailActivity.class, subscriber);
        }else if (payMent.equals("i_payment_ali")) {
            RequestPayInfoALi request = new RequestPayInfoALi();
            request.setOrderNumber(orderNumber);
            HttpResultSubscriber subscriber = new HttpResultSubscriber<ResponsePayInfoALi>(){
                @Override
                public void onSuccess(ResponsePayInfoALi response) {
                    // The Ali prepay response is a single order-info string, passed on only when
                    // it is not empty, together with the current order number.
                    String data = response.getData();
                    if (!CommUtils.isEmpty(data)) {
                        handleAliResult(data,orderNumber);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    showToast(message);
                }
            };
            NetWorkManager.getRequest().genOrderInfoFromAli(request)
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(subscriber);
            NetWorkManager.getInstance().add(CarParkRecordDetailActivity.class, subscriber);
        }else{
            showToast(getString(R.string.car_park_select_pay_ment));
        }
    }

    private void handleAliResult(String orderInfo,String orderNo) {
        // AliPay is given this activity first, then the static pay call runs with the server's
        // order string and the order number.
        AliPay.getInStance(CarParkRecordDetailActivity.this);
        AliPay.pay(orderInfo,orderNo);
    }


    private void handleWeiXinResult(ResponsePayInfoWeiXin.DataBean data) {
        // The response is stamped with this screen's order number before WeiXinPay receives it,
        // after WeiXinPay has been given this activity.
        data.setOrderNumber(orderNumber);
        WeiXinPay.getInStance(CarParkRecordDetailActivity.this);
        WeiXinPay.pay(data);
    }

}

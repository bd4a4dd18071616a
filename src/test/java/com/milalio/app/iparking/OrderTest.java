/*
 * Robolectric tests that drive the app's parking-order screens against the in-process backend from
 * AppTest, checking what each screen shows and which intent it starts next. Helpers read orders
 * straight from that backend, open a detail screen and wait until its fee is filled in, and read
 * order numbers off a list adapter. Pay flows are walked one screen at a time: each started intent
 * is taken with next() and started by hand, and results travel back through newIntent or
 * receiveResult. Some tests edit an order in the backend or route an endpoint to a fixed reply, to
 * reach states such as a settled order or a reply with missing fields.
 */
package com.milalio.app.iparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milalio.app.iparking.bean.ResponseParkRecord;
import com.milalio.app.iparking.ui.CarParkRecordActivity;
import com.milalio.app.iparking.ui.CarParkRecordDetailActivity;
import com.milalio.app.iparking.ui.LoginActivity;
import com.milalio.app.iparking.ui.MainActivity;
import com.milalio.app.iparking.ui.MonthRecordActivity;
import com.milalio.app.iparking.ui.PaymentOnBehalfActivity;
import com.milalio.app.iparking.ui.SelectPaymentActivity;
import com.milalio.app.iparking.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.Order;

public class OrderTest extends AppTest {
    /**
     * Payload of a tapped push: jump "1" with order P1001. A test checks that MainActivity passes
     * it on unchanged after login, so it is kept as one exact string.
     */
    private static final String PUSH = "{\"jump\":\"1\",\"orderNumber\":\"P1001\"}";
    /**
     * Used to build intents, reach the shadow package manager and send the push broadcast.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Looks the order up in the backend's own store, not in the app, so a test can check or change
     * what the server holds. An unknown number throws an AssertionError that names it, which fails
     * the test.
     */
    private Order order(String number) {
        for (Order o : backend.orders.ordersOf("1")) {
            if (o.orderNumber.equals(number)) {
                return o;
            }
        }
        throw new AssertionError(number);
    }

    /**
     * setup() runs create, start and resume. The wait ends once the parking fee text is non-empty,
     * which the screen only writes after the detail reply arrives. The controller is returned so
     * callers can later send it a new intent or destroy it.
     */
    private ActivityController<CarParkRecordDetailActivity> detail(Intent intent) {
        ActivityController<CarParkRecordDetailActivity> c = Robolectric.buildActivity(CarParkRecordDetailActivity.class, intent).setup();
        waitFor(() -> !text(c.get(), R.id.tv_park_money_right).isEmpty());
        return c;
    }

    private CarParkRecordDetailActivity detail(String orderNumber) {
        return detail(new Intent(app, CarParkRecordDetailActivity.class).putExtra("i_order_number", orderNumber)).get();
    }

    /**
     * Keeps the adapter's order, so tests can assert the exact sequence of rows and not just which
     * orders are present.
     */
    private static List<String> rows(ListView list) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            numbers.add(((ResponseParkRecord.DataBean) list.getAdapter().getItem(i)).getThirdOrderNumber());
        }
        return numbers;
    }

    /** The result screen closes: the order screen the user came from comes back (singleTask) and reloads. */
    private void finishBackTo(WXPayEntryActivity result, ActivityController<CarParkRecordDetailActivity> c, String total) {
        ((TextView) c.get().findViewById(R.id.tv_park_money_total_right)).setText("");
        click(result, R.id.bt_finish);
        assertTrue(result.isFinishing());
        // Robolectric does not route this intent to the screen that is still alive, so newIntent
        // hands it to the existing controller; the same instance then reloads, as singleTask would
        // make it.
        Intent back = next();
        assertEquals(CarParkRecordDetailActivity.class.getName(), back.getComponent().getClassName());
        c.newIntent(back);
        // The total was blanked before the tap, so this wait only passes once a reload writes it
        // again. Without the blanking, the old value would satisfy it at once.
        waitFor(() -> total.equals(text(c.get(), R.id.tv_park_money_total_right)));
        // A matching plate shows the reloaded screen still holds the same order, not some other
        // one.
        assertEquals("京A12345", text(c.get(), R.id.tv_plate_number_right));
    }

    @Test
    public void recordsFilteredByPeriodAndPlateOpenTheirOrder() {
        // The default period lists three orders. Index 2 of the period spinner widens the list to
        // seven, and the plate spinner then narrows it to one plate.
        login("13900000001");
        CarParkRecordActivity records = start(CarParkRecordActivity.class, null);
        ListView list = records.findViewById(R.id.lv_park_record_list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("P1001", "P1005", "P1002"), rows(list)); // last week: unpaid first, then newest
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("待支付", text(row, R.id.tv_pay_state));
        assertEquals("王府井地下停车场", text(row, R.id.tv_park_name));
        assertEquals("已完成", text(list.getAdapter().getView(2, null, list), R.id.tv_pay_state));

        ((Spinner) records.findViewById(R.id.spinner3)).setSelection(2);
        // Waiting on the row count, rather than reading at once, lets the new query for the wider
        // period finish.
        waitFor(() -> rows(list).size() == 7);
        Spinner plates = records.findViewById(R.id.spinner1);
        // The plate spinner has three entries. Choosing the third, 京B67890, leaves only its order
        // P1004.
        assertEquals(3, plates.getAdapter().getCount());
        assertEquals("京B67890", plates.getAdapter().getItem(2));
        plates.setSelection(2);
        waitFor(() -> rows(list).equals(Arrays.asList("P1004")));

        // Position 0 and id 0 stand for the first row. The click must start the detail screen with
        // the row's order number as the extra.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("P1004", next().getStringExtra("i_order_number"));
    }

    @Test
    public void orderDetailsShowFeeComputedFromStayAndTariff() {
        login("13900000001");
        CarParkRecordDetailActivity d = detail("P1001");
        assertEquals("王府井地下停车场", text(d, R.id.tv_park_right));
        assertEquals("京A12345", text(d, R.id.tv_plate_number_right));
        assertEquals("2小时0分钟", text(d, R.id.tv_park_time_right));
        assertEquals("16.00元", text(d, R.id.tv_park_money_right)); // 120 min - 15 free = 2 started hours at 8 yuan
        assertEquals("0.00元", text(d, R.id.tv_discount_right));
        assertEquals("16.00元", text(d, R.id.tv_park_money_total_right));
        assertEquals("确认支付", text(d, R.id.bt_pay));
        assertTrue(d.findViewById(R.id.bt_pay).isEnabled());

        // P1002 is settled: its total is 30.00元, the pay button turns into the invoice button
        // ("去开票") and stays visible, and the payment row names WeChat.
        CarParkRecordDetailActivity paid = detail("P1002");
        assertEquals("30.00元", text(paid, R.id.tv_park_money_total_right));
        assertEquals("去开票", text(paid, R.id.bt_pay));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.bt_pay).getVisibility());
        assertEquals("微信支付", text(paid, R.id.tv_payment_right));
    }

    @Test
    public void weChatPayEndsUnpaidOnResultScreenAndReturnsToTheOrder() {
        login("13900000001");
        // WeChat must look installed before the pay button is tapped, so that the request is sent
        // to the WeChat package.
        installWeChat();
        detail(new Intent(app, CarParkRecordDetailActivity.class).putExtra("i_order_number", "P1002")).destroy(); // seen before
        ActivityController<CarParkRecordDetailActivity> c = detail(new Intent(app, CarParkRecordDetailActivity.class).putExtra("i_order_number", "P1001"));
        // The WeChat pay request is sent as an intent addressed to the com.tencent.mm package, so
        // it can be read back here.
        click(c.get(), R.id.bt_pay);
        Intent toWeChat = next();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Rebuilding the PayReq from the intent's extras shows what the app asked WeChat for.
        // extData carries the amount due, 16.00, the same figure the detail screen shows.
        PayReq req = new PayReq();
        req.fromBundle(toWeChat.getExtras());
        assertTrue(req.prepayId.startsWith("wx"));
        assertEquals("16.00", req.extData);

        // no WeChat app here: WeChat answers that nothing was paid
        PayResp resp = new PayResp();
        // The answer is built the way WeChat would send it: a user-cancel code, with the prepayId
        // and extData copied from the request so they match.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = req.prepayId;
        resp.extData = req.extData;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The SDK's intent handling looks for this token key and value before it reads a response,
        // so the result screen would ignore the answer without it.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=" + req.appId;
        // send() starts WXPayEntryActivity with the answer. The test takes that intent with next()
        // and starts the screen itself.
        MMessageActV2.send(app, args);
        WXPayEntryActivity result = start(WXPayEntryActivity.class, next());
        // A cancelled payment shows "支付失败" (payment failed) with WeChat and 16.00. The backend
        // order stays in state "0", unpaid.
        assertEquals("支付失败", text(result, R.id.title_bar_text));
        assertEquals("微信支付", text(result, R.id.tv_payment));
        assertEquals("16.00", text(result, R.id.tv_pay_money));
        assertEquals("0", order("P1001").orderState);

        // After a failed payment the order reloads with 16.00元 still due, and the button still
        // offers to pay.
        finishBackTo(result, c, "16.00元");
        assertEquals("确认支付", text(c.get(), R.id.bt_pay));
    }

    @Test
    public void chooseAlipayAndPayShowsUnpaidResultThenPaidOrderOnceSettled() throws InterruptedException {
        login("13900000001");
        ActivityController<CarParkRecordDetailActivity> c = detail(new Intent(app, CarParkRecordDetailActivity.class).putExtra("i_order_number", "P1001"));
        CarParkRecordDetailActivity d = c.get();
        // Tapping the payment row opens the method picker for a result. The picker intent must
        // also be the next started intent, so next() is consumed here and later steps stay in
        // step.
        click(d, R.id.tv_payment_right);
        ShadowActivity.IntentForResult pick = shadowOf(d).getNextStartedActivityForResult();
        assertEquals(pick.intent, next());
        SelectPaymentActivity select = start(SelectPaymentActivity.class, pick.intent);
        ((RadioButton) select.findViewById(R.id.rb_pay_style_ali)).setChecked(true);
        assertEquals("支付宝支付", text(select, R.id.bt_payment_sel_ok));
        click(select, R.id.bt_payment_sel_ok);
        // Robolectric does not carry a result between screens started by hand, so the picker's
        // result code and intent are handed to the detail screen directly.
        shadowOf(d).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("支付宝支付", text(d, R.id.tv_payment_right));

        // With Alipay chosen, paying goes straight to the result screen with the order number, not
        // to another app.
        click(d, R.id.bt_pay);
        Intent toResult = next();
        assertEquals("P1001", toResult.getStringExtra("i_order_number"));
        WXPayEntryActivity result = start(WXPayEntryActivity.class, toResult);
        // The result screen fills its title only later, so the test waits for "未支付" (unpaid).
        waitFor(() -> "未支付".equals(text(result, R.id.title_bar_text)));
        assertEquals("支付宝", text(result, R.id.tv_payment));
        assertEquals("16.00", text(result, R.id.tv_pay_money));
        assertEquals("0", order("P1001").orderState);

        // A second detail screen for the same order is opened and fully torn down. It is checked
        // at the end to show that a destroyed screen does not react to the reload.
        ActivityController<CarParkRecordDetailActivity> closed = detail(new Intent(app, CarParkRecordDetailActivity.class).putExtra("i_order_number", "P1001"));
        closed.pause().stop().destroy();
        Order paid = order("P1001"); // settled by the test alone: no billing service here takes money
        // payMethod 3 is what the detail screen shows as 支付宝. Likewise, payMethod 1 shows as 现金支付
        // in the fee test.
        paid.paidAmount = "16.00";
        paid.orderState = "1";
        paid.payMethod = 3;
        // The paid amount is 16.00, so the reloaded total stays 16.00元, while the button turns
        // into the invoice button.
        finishBackTo(result, c, "16.00元");
        assertEquals("去开票", text(d, R.id.bt_pay));
        assertEquals("支付宝", text(d, R.id.tv_payment_right));
        // Twenty-five rounds of idling with a 20 ms sleep each, about half a second, give any late
        // reload time to reach the destroyed screen, so the check below would catch one.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("确认支付", text(closed.get(), R.id.bt_pay)); // a closed order screen reloads nothing
    }

    @Test
    public void payForAnyPlateChecksThePlateAndOpensItsOpenOrder() {
        login("13900000001");
        PaymentOnBehalfActivity p = start(PaymentOnBehalfActivity.class, null);
        EditText code = p.findViewById(R.id.et_vehicle_add);
        // An empty code is refused with "车牌代码不能为空". The three-character "a12" passes that check
        // but is refused as an invalid plate.
        click(p, R.id.bt_sure);
        assertEquals("车牌代码不能为空", toast());
        code.setText("a12");
        click(p, R.id.bt_sure);
        assertEquals("请输入正确的车牌号码", toast());

        // The lowercase code c55555 leads to order P2001, and the opened order shows the plate as
        // 京C55555.
        code.setText("c55555");
        click(p, R.id.bt_sure);
        Intent open = next();
        assertEquals("P2001", open.getStringExtra("i_order_number"));
        CarParkRecordDetailActivity d = detail(open).get();
        assertEquals("京C55555", text(d, R.id.tv_plate_number_right));
        assertEquals("12.00元", text(d, R.id.tv_park_money_total_right)); // parked 100 min: 85 billed at 6 yuan
        assertTrue(d.findViewById(R.id.bt_pay).isEnabled());
    }

    /** A phone with WeChat installed (its pay entry declared as WeChat declares it). */
    private void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        wx.applicationInfo.metaData = new Bundle();
        // The SDK reads this meta-data when it addresses a pay request. The test only checks the
        // target package, not this class name.
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        // Registering the package means a package-manager lookup of com.tencent.mm finds it, so
        // the app treats WeChat as installed.
        shadowOf(app.getPackageManager()).installPackage(wx);
    }

    private Intent tapPush() {
        start(SelectPaymentActivity.class, null); // the app is in use
        // The broadcast is limited to the app's package and carries PUSH under the JPush extra
        // key, the action a tapped notification sends.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", PUSH));
        // The receiver's answer is the next started intent: the order screen when someone is
        // logged in, the login screen when not.
        return next();
    }

    @Test
    public void pushTapOpensItsOrderForLoggedInUser() {
        login("13900000001");
        Intent open = tapPush();
        assertEquals(CarParkRecordDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("16.00元", text(detail(open).get(), R.id.tv_park_money_total_right));
    }

    @Test
    public void pushTapWhenLoggedOutLandsOnItsOrderAfterLogin() {
        Intent toLogin = tapPush();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class, toLogin);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000001");
        // The code is read from the backend's account store once the request has reached it, then
        // typed in as a user would.
        click(login, R.id.tv_get_verification_code);
        waitFor(() -> backend.accounts.lastCode("13900000001") != null);
        ((EditText) login.findViewById(R.id.et_verification_code)).setText(backend.accounts.lastCode("13900000001"));
        click(login, R.id.bt_login);
        Intent toMain = next();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // Starting MainActivity with the login intent makes it open the pending order, keeping the
        // push payload as its extra.
        start(MainActivity.class, toMain);
        Intent open = next();
        assertEquals(PUSH, open.getStringExtra("cn.jpush.android.EXTRA"));
        assertEquals("京A12345", text(detail(open).get(), R.id.tv_plate_number_right));
    }

    @Test
    public void monthCardsShowStateFromTheirDates() {
        login("13900000001");
        MonthRecordActivity m = start(MonthRecordActivity.class, null);
        RecyclerView rv = m.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null);
        List<String> states = new ArrayList<>();
        // Each position is bound into a fresh holder of view type 0, so every card is read whether
        // or not it is laid out on screen.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(h, i);
            states.add(text(h.itemView, R.id.tv_state));
            if (i == 0) {
                assertEquals("王府井地下停车场", text(h.itemView, R.id.tv_parking_lot_name));
                assertEquals("300元/月", text(h.itemView, R.id.tv_money));
                // The validity period is two yyyy-MM-dd dates joined by 至.
                assertTrue(text(h.itemView, R.id.tv_time_limit).matches("\\d{4}-\\d\\d-\\d\\d至\\d{4}-\\d\\d-\\d\\d"));
            }
        }
        assertEquals(Arrays.asList("生效中", "已过期", "待生效", "退费"), states);

        // a card sent without its type
        backend.route("monthCard/getCardRecord", body -> Collections.singletonList(Collections.singletonMap("parkLotName", "北京站停车场")));
        // After the route above, the card-record endpoint returns one card with only a lot name.
        // The screen then shows "未知" (unknown) as its state, not an error.
        RecyclerView one = start(MonthRecordActivity.class, null).findViewById(R.id.rv);
        waitFor(() -> one.getAdapter() != null);
        RecyclerView.ViewHolder h = one.getAdapter().createViewHolder(one, 0);
        one.getAdapter().bindViewHolder(h, 0);
        assertEquals("未知", text(h.itemView, R.id.tv_state));
    }

    @Test
    public void feeIsZeroInsideFreeMinutesAndDiscountComesOff() {
        login("13900000001");
        CarParkRecordDetailActivity free = detail("P1005"); // 10 min at a lot with 15 free minutes
        assertEquals("0.00元", text(free, R.id.tv_park_money_right));
        // With nothing due the pay button is hidden (GONE), and the backend has already marked the
        // order settled.
        assertEquals(View.GONE, free.findViewById(R.id.bt_pay).getVisibility());
        assertEquals("1", order("P1005").orderState); // nothing due: settled

        // P1003 shows the discount taken off the fee: 20.00 minus 5.00 gives a 15.00 total.
        CarParkRecordDetailActivity cut = detail("P1003");
        assertEquals("20.00元", text(cut, R.id.tv_park_money_right));
        assertEquals("5.00元", text(cut, R.id.tv_discount_right));
        assertEquals("15.00元", text(cut, R.id.tv_park_money_total_right));

        Map<String, Object> noFee = new HashMap<>(); // a completed order sent without its fee
        noFee.put("orderState", "1");
        noFee.put("billingStatus", 0);
        noFee.put("payMethod", 1);
        backend.route("parkOrder/queryUserOrderDetail", body -> noFee);
        CarParkRecordDetailActivity unknown = start(CarParkRecordDetailActivity.class, new Intent(app, CarParkRecordDetailActivity.class).putExtra("i_order_number", "P1002"));
        // orderState "1" makes this a completed order, so the invoice button appears even without
        // a fee.
        waitFor(() -> "去开票".equals(text(unknown, R.id.bt_pay)));
        // A missing fee shows the unknown string rather than 0.00元, and payMethod 1 shows as 现金支付.
        assertEquals(app.getString(R.string.unknown), text(unknown, R.id.tv_park_money_right));
        assertEquals("现金支付", text(unknown, R.id.tv_payment_right));
    }

    @Test
    public void errorPathsShowTheReason() {
        // Before any login the records screen shows the unknown-user toast.
        start(CarParkRecordActivity.class, null);
        assertEquals(app.getString(R.string.unknow_user_info), toast());

        login("13900000001");
        // An order number the backend does not have ends in the "订单不存在" (order does not exist)
        // toast.
        start(CarParkRecordDetailActivity.class, new Intent(app, CarParkRecordDetailActivity.class).putExtra("i_order_number", "P9999"));
        waitForToast("订单不存在");

        PaymentOnBehalfActivity p = start(PaymentOnBehalfActivity.class, null);
        ((EditText) p.findViewById(R.id.et_vehicle_add)).setText("b67890"); // only paid orders
        click(p, R.id.bt_sure);
        waitForToast("该车辆暂无待缴费订单");

        backend.accounts.login("13900000001"); // a login elsewhere replaces the token
        start(MonthRecordActivity.class, null);
        // The app still sends the token that the second login replaced, so the month-card request
        // fails with the network-error toast.
        waitForToast(app.getString(R.string.network_error_reset));
    }
}

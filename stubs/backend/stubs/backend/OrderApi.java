// Part of the stand-in for the app's backend server (see StubBackend): parking orders with fees from the
// lot's tariff, payments by WeChat and Alipay (created unpaid: no billing service here; only a test may mark
// one paid, by code of its own), the open order of any plate, and month cards. Seed: seed/order.json (times relative to now).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class OrderApi {
    static final long MINUTE = 60_000L;
    static final int[] PERIOD_DAYS = {7, 30, 90};

    private final StubBackend b;
    private final List<Order> orders = new ArrayList<>();
    private final List<JsonObject> cards = new ArrayList<>();
    private final Map<String, Integer> payments = new HashMap<>(); // orderNumber -> channel (2 WeChat, 3 Alipay)
    private final JsonObject wechat, alipay;

    OrderApi(StubBackend b) {
        this.b = b;
        JsonObject seed = b.seed("order");
        long now = System.currentTimeMillis();
        for (JsonElement e : StubBackend.list(seed, "orders")) {
            JsonObject s = e.getAsJsonObject();
            Order o = b.gson.fromJson(s, Order.class);
            o.inTime = StubBackend.time(now - s.get("inMinutesAgo").getAsLong() * MINUTE);
            o.outTime = s.has("outMinutesAgo") ? StubBackend.time(now - s.get("outMinutesAgo").getAsLong() * MINUTE) : null;
            orders.add(o);
        }
        for (JsonElement e : StubBackend.list(seed, "monthCards")) {
            cards.add(e.getAsJsonObject());
        }
        wechat = seed.has("wechat") ? seed.getAsJsonObject("wechat") : new JsonObject();
        alipay = seed.has("alipay") ? seed.getAsJsonObject("alipay") : new JsonObject();
        b.route("parkOrder/getParkRecord", this::records);
        b.route("parkOrder/queryUserOrderDetail", body -> {
            b.user(body);
            return detail(order(StubBackend.str(body, "orderNumber")));
        });
        b.route("alipay/genOrderInfo", this::aliOrderInfo);
        b.route("wechartpay/genPrePayOrder", this::weChatPrepay);
        b.route("parkOrder/queryPayResult", this::payResult);
        b.route("parkOrder/getParkOrderNumber", this::openOrder);
        b.route("monthCard/getCardRecord", this::cards);
    }

    /** The orders of the user: those of the plates of the user's cars, or held by the user. */
    public List<Order> ordersOf(String userId) {
        List<String> plates = new ArrayList<>();
        for (Car c : b.cars.carsOf(userId)) {
            plates.add(c.plateNumber);
        }
        List<Order> mine = new ArrayList<>();
        for (Order o : orders) {
            if (userId.equals(o.userId) || plates.contains(o.plateNumber)) {
                o.userId = userId;
                due(o);
                mine.add(o);
            }
        }
        return mine;
    }

    private Object records(JsonObject body) {
        User u = b.user(body);
        int period = body.has("period") ? body.get("period").getAsInt() : 0;
        if (period < 1 || period > PERIOD_DAYS.length) {
            throw new Fail(400, "查询周期有误");
        }
        String from = StubBackend.time(System.currentTimeMillis() - PERIOD_DAYS[period - 1] * 24 * 60 * MINUTE);
        String plate = StubBackend.str(body, "plateNumber");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : ordersOf(u.id)) {
            if (o.inTime.compareTo(from) >= 0 && (plate == null || plate.equals(o.plateNumber))) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("thirdOrderNumber", o.orderNumber);
                r.put("orderState", Integer.valueOf(o.orderState));
                r.put("enterTime", o.inTime);
                r.put("leaveTime", o.outTime);
                r.put("parkLotId", o.parkNumber);
                r.put("parkLotName", lot(o).parkName);
                r.put("plateNumber", o.plateNumber);
                r.put("moneyReceivable", money(due(o)));
                r.put("moneyReceived", o.paidAmount);
                rows.add(r);
            }
        }
        return rows;
    }

    private Map<String, Object> detail(Order o) {
        BigDecimal due = due(o);
        BigDecimal fee = new BigDecimal(o.fee);
        BigDecimal cut = fee.subtract(due);
        boolean paid = "1".equals(o.orderState);
        long stay = stayMinutes(o);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderNumber", o.orderNumber);
        d.put("plateNumber", o.plateNumber);
        d.put("parkLotName", lot(o).parkName);
        d.put("enterTime", o.inTime);
        d.put("leaveTime", o.outTime);
        d.put("jsTime", o.outTime != null ? o.outTime : StubBackend.time(System.currentTimeMillis()));
        d.put("stayTime", (stay >= 60 ? stay / 60 + "小时" : "") + stay % 60 + "分钟");
        d.put("parkFee", o.fee);
        d.put("ssje", paid ? o.paidAmount : money(due));
        d.put("jmje", money(cut));
        d.put("orderState", o.orderState);
        d.put("billingStatus", fee.signum() == 0 || due.signum() == 0 ? 2 : cut.signum() > 0 ? 1 : 0);
        d.put("payMethod", o.payMethod);
        d.put("canPay", !paid && due.signum() > 0 ? 1 : 2);
        return d;
    }

    /** A new payment of the order's amount due, unpaid until settled. */
    private BigDecimal pay(Order o, int channel) {
        BigDecimal due = due(o);
        if ("1".equals(o.orderState)) {
            throw new Fail(409, "订单已支付");
        }
        if (due.signum() == 0) {
            throw new Fail(400, "订单无需支付");
        }
        payments.put(o.orderNumber, channel);
        b.log("payment of order " + o.orderNumber + " by " + (channel == 2 ? "WeChat" : "Alipay") + ": " + money(due) + ", unpaid");
        b.me.message(o.userId, "停车费待支付", "您的车辆" + o.plateNumber + "停车费" + money(due) + "元待支付。", o.orderNumber);
        return due;
    }

    private Object aliOrderInfo(JsonObject body) {
        Order o = order(StubBackend.str(body, "orderNumber"));
        BigDecimal due = pay(o, 3);
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", o.orderNumber);
        biz.addProperty("total_amount", money(due));
        biz.addProperty("subject", "停车费-" + o.plateNumber);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", StubBackend.str(alipay, "appId"));
        p.put("biz_content", biz.toString());
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("timestamp", StubBackend.time(System.currentTimeMillis()));
        p.put("version", "1.0");
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            encoded.append(encoded.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(url(e.getValue()));
        }
        return encoded.toString();
    }

    private Object weChatPrepay(JsonObject body) {
        Order o = order(StubBackend.str(body, "orderNumber"));
        BigDecimal due = pay(o, 2);
        Map<String, String> p = new TreeMap<>();
        p.put("appid", StubBackend.str(wechat, "appId"));
        p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        p.put("package", "Sign=WXPay");
        p.put("partnerid", StubBackend.str(wechat, "mchId"));
        // The prepay id is made up here from the current time and the order number instead of
        // being obtained from WeChat Pay, so the WeChat client would not recognise it as a real
        // prepay order.
        p.put("prepayid", "wx" + System.currentTimeMillis() + o.orderNumber);
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            plain.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        plain.append("key=").append(StubBackend.str(wechat, "apiKey"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("appId", p.get("appid"));
        d.put("partnerId", p.get("partnerid"));
        d.put("prepayId", p.get("prepayid"));
        d.put("packageValue", p.get("package"));
        d.put("nonceStr", p.get("noncestr"));
        d.put("timeStamp", p.get("timestamp"));
        d.put("sign", md5(plain.toString()));
        d.put("money", money(due));
        return d;
    }

    private Object payResult(JsonObject body) {
        Order o = order(StubBackend.str(body, "orderNumber"));
        boolean paid = "1".equals(o.orderState);
        JsonObject r = new JsonObject();
        r.addProperty("statusCode", StubBackend.SUCCESS);
        r.addProperty("statusMsg", "成功");
        r.addProperty("payType", paid ? "已支付" : "未支付");
        r.addProperty("price", paid ? o.paidAmount : money(due(o)));
        return new StubBackend.Raw(r);
    }

    private Object openOrder(JsonObject body) {
        b.user(body);
        String plate = StubBackend.str(body, "plateNumber");
        if (plate == null || !plate.matches("[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{5,6}")) {
            throw new Fail(400, "车牌号码格式有误");
        }
        Order open = null;
        for (Order o : orders) {
            if (plate.equals(o.plateNumber) && !"1".equals(o.orderState) && due(o).signum() > 0
                    && (open == null || o.inTime.compareTo(open.inTime) > 0)) {
                open = o;
            }
        }
        if (open == null) {
            throw new Fail(404, "该车辆暂无待缴费订单");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("thirdOrderNumber", open.orderNumber);
        return d;
    }

    private Object cards(JsonObject body) {
        User u = b.user(body);
        String today = StubBackend.time(System.currentTimeMillis()).substring(0, 10);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject c : cards) {
            if (!u.mobile.equals(StubBackend.str(c, "mobile"))) {
                continue;
            }
            String start = day(c.get("startDays").getAsInt()), end = day(c.get("endDays").getAsInt());
            String state = StubBackend.str(c, "state");
            Map<String, Object> r = new LinkedHashMap<>();
            for (String k : new String[]{"productName", "plateNumber", "userName", "mobile", "productInfo"}) {
                r.put(k, StubBackend.str(c, k));
            }
            r.put("parkLotName", b.parks.lot(StubBackend.str(c, "parkNumber")).parkName);
            r.put("userFulTime", start + "至" + end);
            r.put("cardType", "refunded".equals(state) ? "4" : "frozen".equals(state) ? "5"
                    : today.compareTo(start) < 0 ? "3" : today.compareTo(end) > 0 ? "2" : "1");
            rows.add(r);
        }
        return rows;
    }

    /**
     * Computes the order's fee from the stay (to the exit, or now while parked): the lot's free minutes
     * cost nothing, each started hour after them costs the lot's hourly price. Returns fee minus
     * discount; a closed order with nothing due is settled.
     */
    private BigDecimal due(Order o) {
        Lot lot = lot(o);
        long billed = stayMinutes(o) - lot.freeTime;
        BigDecimal fee = billed <= 0 ? BigDecimal.ZERO : new BigDecimal(lot.price).multiply(BigDecimal.valueOf((billed + 59) / 60));
        if (!"1".equals(o.orderState) || o.fee == null) {
            o.fee = money(fee);
        }
        BigDecimal due = o.amount();
        if (!"1".equals(o.orderState) && o.outTime != null && due.signum() == 0) {
            o.orderState = "1";
            o.paidAmount = money(due);
        } else if ("1".equals(o.orderState) && o.paidAmount == null) {
            o.paidAmount = money(due);
        }
        return due;
    }

    private long stayMinutes(Order o) {
        try {
            long out = o.outTime == null ? System.currentTimeMillis() : format().parse(o.outTime).getTime();
            return (out - format().parse(o.inTime).getTime()) / MINUTE;
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private Order order(String orderNumber) {
        for (Order o : orders) {
            if (o.orderNumber.equals(orderNumber)) {
                return o;
            }
        }
        throw new Fail(404, "订单不存在");
    }

    private Lot lot(Order o) {
        Lot lot = b.parks.lot(o.parkNumber);
        if (lot == null) {
            throw new Fail(404, "停车场不存在");
        }
        return lot;
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat(StubBackend.TIME_FORMAT);
    }

    private static String day(int offset) {
        return StubBackend.time(System.currentTimeMillis() + offset * 24 * 60 * MINUTE).substring(0, 10);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String url(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

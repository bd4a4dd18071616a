// Stand-in backend, "invoice" module: the user's invoice titles (one default), the paid orders not
// yet invoiced, e-invoices issued per company (a small PDF made from the invoice's lines, kept as
// Base64), the invoicing history with details, and re-sending by e-mail (only written to the log).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps invoice titles and issued invoices in in-memory lists for as long as the server runs,
 * seeded with titles from the invoice seed file, and answers each invoice path through handlers
 * registered with StubBackend in the constructor. Unbilled orders are read from the order module
 * and company names from the park module on each call. Issuing marks those orders invoiced, so
 * they drop out of later unbilled lists. The numeric order and company ids the app sees are handed
 * out on first sight, so they hold only while this server runs. Issuing writes the user a message
 * through MeApi, and nothing is mailed.
 */
public class InvoiceApi {
    static final BigDecimal MIN_AMOUNT = BigDecimal.valueOf(100);
    static final String TAX_ITEMS_NAME = "停车服务费";

    /** An invoice title; the fields are those of the app's title beans. */
    public static class Title {
        public Long id;
        public Integer invoiceType;
        public String invoiceHead, taxNumber, addr, phone, bankName, bankCardCode, email;
        public Integer isDefaule = 0;
        public transient String userId;
    }

    /** An issued invoice: one company, the buyer as the title stood, the orders it covers; mailed counts its (logged) e-mails. */
    public static class Invoice {
        public long id;
        public int mailed;
        public String userId, companyName, createTime, base64;
        public Title buyer;
        public BigDecimal money = BigDecimal.ZERO;
        public final List<Map<String, String>> orders = new ArrayList<>();
    }

    private final StubBackend b;
    public final List<Title> titles = new ArrayList<>();
    public final List<Invoice> invoices = new ArrayList<>();
    private final Map<String, Long> orderIds = new HashMap<>();
    private final Map<String, Long> companyIds = new HashMap<>();
    private long nextTitleId = 1, nextInvoiceId = 1;

    public InvoiceApi(StubBackend b) {
        this.b = b;
        for (JsonElement e : StubBackend.list(b.seed("invoice"), "titles")) {
            add(e.getAsJsonObject().get("userId").getAsString(), b.gson.fromJson(e, Title.class));
        }
        b.route("invoice/unbilledRecord", this::unbilled);
        b.route("invoice/getUserInvoiceInfoList", body -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("portalUserInvoiceInfoList", titlesOf(b.user(body).id));
            return data;
        });
        b.route("invoice/getInvoiceDetails", body -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userInvoiceInfo", title(b.user(body), body.get("userInvoiceInfoId")));
            return data;
        });
        b.route("invoice/addUserInvoiceInfo", this::add);
        b.route("invoice/editUserInvoiceInfo", this::edit);
        b.route("invoice/delteUserInvoiceInfo", this::delete);
        b.route("invoice/setDefaultInvoiceInfo", body -> {
            User u = b.user(body);
            Title t = title(u, body.get("userInvoiceInfoId"));
            for (Title other : titlesOf(u.id)) {
                other.isDefaule = other == t ? 1 : 0;
            }
            return null;
        });
        b.route("invoice/invoicingAnElectronicInvoice", this::issue);
        b.route("invoice/invoicingRecordList", this::records);
        b.route("invoice/invoicingRecordDetail", this::detail);
        b.route("invoice/sendEmail", this::resend);
    }

    public List<Title> titlesOf(String userId) {
        List<Title> out = new ArrayList<>();
        for (Title t : titles) {
            if (t.userId.equals(userId)) {
                out.add(t);
            }
        }
        return out;
    }

    private Title title(User u, JsonElement id) {
        for (Title t : titlesOf(u.id)) {
            if (id != null && !id.isJsonNull() && t.id == id.getAsLong()) {
                return t;
            }
        }
        throw new Fail(404, "发票抬头不存在");
    }

    private Title form(JsonObject body) {
        JsonElement info = body.get("userInvoiceInfo");
        Title t = info == null || info.isJsonNull() ? null : b.gson.fromJson(info, Title.class);
        if (t == null || t.invoiceType == null || t.invoiceType < 1 || t.invoiceType > 3) {
            throw new Fail(400, "请选择抬头类型");
        }
        if (t.invoiceType == 1 && (empty(t.invoiceHead) || empty(t.taxNumber))) {
            throw new Fail(400, "公司抬头需填写名称和纳税人识别号");
        }
        return t;
    }

    private Object add(JsonObject body) {
        add(b.user(body).id, form(body));
        return null;
    }

    /** Adds the user's title; the user's first one becomes the default. */
    public Title add(String userId, Title t) {
        t.userId = userId;
        t.id = nextTitleId++;
        t.isDefaule = titlesOf(userId).isEmpty() ? 1 : 0;
        titles.add(t);
        b.log("addUserInvoiceInfo " + userId + " #" + t.id + " " + t.invoiceHead);
        return t;
    }

    private Object edit(JsonObject body) {
        User u = b.user(body);
        Title t = form(body);
        Title old = title(u, body.getAsJsonObject("userInvoiceInfo").get("id"));
        t.id = old.id;
        t.userId = u.id;
        t.isDefaule = old.isDefaule;
        titles.set(titles.indexOf(old), t);
        return null;
    }

    private Object delete(JsonObject body) {
        User u = b.user(body);
        Title t = title(u, body.get("userInvoiceInfoId"));
        titles.remove(t);
        List<Title> left = titlesOf(u.id);
        if (t.isDefaule == 1 && !left.isEmpty()) {
            left.get(0).isDefaule = 1;
        }
        return null;
    }

    /** The user's paid orders, of some amount, that no invoice covers yet. */
    private List<Order> unbilledOf(String userId) {
        List<Order> out = new ArrayList<>();
        for (Order o : b.orders.ordersOf(userId)) {
            if ("1".equals(o.orderState) && !o.invoiced && o.amount().signum() > 0) {
                out.add(o);
            }
        }
        return out;
    }

    private long id(Map<String, Long> ids, String key) {
        // Gives each new key the next number from one, so the first order number (or company name)
        // seen gets 1 and the next gets 2. An id never changes while the server runs, but which
        // number a key gets depends on which rows were listed first. Every order whose lot is
        // missing or has no company name shares the one id of 未知公司.
        return ids.computeIfAbsent(key, k -> ids.size() + 1L);
    }

    private String company(Order o) {
        Lot lot = b.parks.lot(o.parkNumber);
        return lot == null || empty(lot.companyName) ? "未知公司" : lot.companyName;
    }

    private Map<String, Object> row(Order o) {
        Lot lot = b.parks.lot(o.parkNumber);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id(orderIds, o.orderNumber));
        row.put("orderNumber", o.orderNumber);
        row.put("date", (o.outTime != null ? o.outTime : o.inTime).substring(0, 10));
        row.put("money", o.amount());
        row.put("companyInfoId", id(companyIds, company(o)));
        row.put("companyName", company(o));
        row.put("parkName", lot == null ? o.parkNumber : lot.parkName);
        row.put("plateNumber", o.plateNumber);
        return row;
    }

    private Object unbilled(JsonObject body) {
        User u = b.user(body);
        Map<String, Object> data = new LinkedHashMap<>();
        for (Title t : titlesOf(u.id)) {
            if (t.isDefaule == 1) {
                Map<String, Object> head = new LinkedHashMap<>();
                head.put("id", t.id);
                head.put("invoiceHead", t.invoiceHead);
                data.put("portalUserInvoiceInfo", head);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Order o : unbilledOf(u.id)) {
            rows.add(row(o));
        }
        data.put("orderList", rows);
        return data;
    }

    /** Checks every group first (the user's unbilled orders of that company, at least 100), then issues one invoice per group. */
    private Object issue(JsonObject body) {
        User u = b.user(body);
        Title buyer = title(u, body.get("portalUserInvoiceInfoId"));
        JsonElement groups = body.get("invoiceGroup");
        if (groups == null || groups.isJsonNull() || groups.getAsJsonArray().size() == 0) {
            throw new Fail(400, "订单信息错误");
        }
        List<List<Order>> picked = new ArrayList<>();
        List<Order> unbilled = unbilledOf(u.id), seen = new ArrayList<>();
        for (JsonElement g : groups.getAsJsonArray()) {
            long companyId = g.getAsJsonObject().get("companyInfoId").getAsLong();
            List<Order> orders = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement orderId : g.getAsJsonObject().getAsJsonArray("orderIds")) {
                Order found = null;
                for (Order o : unbilled) {
                    if (id(orderIds, o.orderNumber) == orderId.getAsLong() && id(companyIds, company(o)) == companyId) {
                        found = o;
                    }
                }
                if (found == null || seen.contains(found)) {
                    throw new Fail(400, "订单信息错误");
                }
                seen.add(found);
                orders.add(found);
                total = total.add(found.amount());
            }
            if (total.compareTo(MIN_AMOUNT) < 0) {
                throw new Fail(400, "单张发票开票金额不能小于100!");
            }
            picked.add(orders);
        }
        // Issuing starts only after every group has passed the checks above, so one failing group
        // leaves no invoice issued and no order marked invoiced.
        for (List<Order> orders : picked) {
            issue(u.id, buyer, orders);
        }
        return null;
    }

    /** Issues one invoice of one company's orders to the buyer, marks them invoiced and "e-mails" it (log only). */
    public Invoice issue(String userId, Title buyer, List<Order> orders) {
        Invoice inv = new Invoice();
        inv.id = nextInvoiceId++;
        inv.userId = userId;
        inv.buyer = b.gson.fromJson(b.gson.toJson(buyer), Title.class);
        inv.companyName = company(orders.get(0));
        inv.createTime = StubBackend.time(System.currentTimeMillis());
        for (Order o : orders) {
            Map<String, String> line = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : row(o).entrySet()) {
                line.put(e.getKey(), String.valueOf(e.getValue()));
            }
            inv.orders.add(line);
            inv.money = inv.money.add(o.amount());
            o.invoiced = true;
        }
        // The PDF is made in memory by pdf(), and this Base64 is what the detail path returns as
        // invoiceBase64.
        inv.base64 = Base64.getEncoder().encodeToString(pdf(inv));
        invoices.add(inv);
        inv.mailed++;
        b.log("invoice #" + inv.id + " " + inv.companyName + " -> " + inv.buyer.invoiceHead + " " + inv.money
                + " e-mailed to " + inv.buyer.email + " (not sent: no mail here)");
        b.me.message(userId, "电子发票已开具", inv.companyName + "的电子发票（" + inv.money + "元）已发送至" + inv.buyer.email + "。", null);
        return inv;
    }

    private Invoice invoice(User u, long id) {
        for (Invoice inv : invoices) {
            if (inv.id == id && inv.userId.equals(u.id)) {
                return inv;
            }
        }
        throw new Fail(404, "发票不存在");
    }

    private Object records(JsonObject body) {
        User u = b.user(body);
        List<Object> list = new ArrayList<>();
        for (Invoice inv : invoices) {
            if (inv.userId.equals(u.id)) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", inv.id);
                r.put("date", inv.createTime.substring(0, 16));
                r.put("buyerName", inv.buyer.invoiceHead);
                r.put("companyName", inv.companyName);
                r.put("money", inv.money.toPlainString());
                r.put("orderCount", inv.orders.size());
                list.add(r);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("invoicingRecordList", list);
        return data;
    }

    private Object detail(JsonObject body) {
        Invoice inv = invoice(b.user(body), body.get("parkInvoiceRecordId").getAsLong());
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("email", inv.buyer.email);
        record.put("invoiceType", String.valueOf(inv.buyer.invoiceType));
        record.put("buyerName", inv.buyer.invoiceHead);
        record.put("buyerTaxNumber", inv.buyer.taxNumber);
        record.put("taxItemsName", TAX_ITEMS_NAME);
        record.put("taxAmount", inv.money.toPlainString());
        record.put("createTime", inv.createTime);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("parkInvoiceRecord", record);
        data.put("invoiceBase64", inv.base64);
        data.put("orderList", inv.orders);
        return data;
    }

    private Object resend(JsonObject body) {
        User u = b.user(body);
        JsonElement ids = body.get("parkInvoiceRecordIds");
        if (ids == null || ids.isJsonNull() || ids.getAsJsonArray().size() == 0) {
            throw new Fail(400, "请选择要重发的发票");
        }
        List<Invoice> chosen = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            chosen.add(invoice(u, id.getAsLong()));
        }
        for (Invoice inv : chosen) {
            inv.mailed++;
            b.log("sendEmail invoice #" + inv.id + " to " + inv.buyer.email + " (not sent: no mail here)");
        }
        return null;
    }

    /** A one-page PDF with the invoice's lines, in the standard Chinese font STSong-Light (UCS-2 text). */
    static byte[] pdf(Invoice inv) {
        List<String> lines = new ArrayList<>();
        lines.add("电子发票  No." + String.format("%08d", inv.id));
        lines.add("开票日期: " + inv.createTime);
        lines.add("购买方: " + orEmpty(inv.buyer.invoiceHead));
        if (!empty(inv.buyer.taxNumber)) {
            lines.add("纳税人识别号: " + inv.buyer.taxNumber);
        }
        lines.add("销售方: " + inv.companyName);
        lines.add("项目: " + TAX_ITEMS_NAME + "  共" + inv.orders.size() + "笔");
        for (Map<String, String> o : inv.orders) {
            lines.add("  " + o.get("date") + "  " + o.get("parkName") + "  " + o.get("plateNumber") + "  " + o.get("money") + "元");
        }
        lines.add("价税合计: " + inv.money.toPlainString() + "元");
        int height = Math.max(300, 72 + 18 * lines.size());
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 36 " + (height - 40) + " Td 18 TL\n");
        for (String line : lines) {
            StringBuilder hex = new StringBuilder();
            for (char c : line.toCharArray()) {
                hex.append(String.format("%04X", (int) c));
            }
            text.append('<').append(hex).append("> Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 480 " + height + "] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                        + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /W [1 95 500] /FontDescriptor 7 0 R >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                        + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}

/*
 * Exercises invoicing. It covers choosing paid orders and issuing invoices, then the result,
 * history, detail and PDF preview screens. It also covers picking, adding, editing, deleting and
 * defaulting invoice titles, resending issued invoices, and the on-screen rules of the title form
 * and of order selection. Each test logs in its own phone number and keeps the id in uid, which
 * title() and paidOrders() both need. It seeds the backend directly with titles and paid orders,
 * then drives the screens and checks both the views and the backend's records.
 */
package com.milalio.app.iparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.milalio.app.iparking.ui.AddInvoiceTitleActivity;
import com.milalio.app.iparking.ui.EditInvoiceTitleActivity;
import com.milalio.app.iparking.ui.InvoiceActivity;
import com.milalio.app.iparking.ui.InvoiceRecordActivity;
import com.milalio.app.iparking.ui.InvoiceRecordDetailActivity;
import com.milalio.app.iparking.ui.InvoiceTitleActivity;
import com.milalio.app.iparking.ui.InvoicingResultActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stubs.backend.InvoiceApi;
import stubs.backend.Order;

public class InvoiceTest extends AppTest {
    private static final String CARD = "6222020200112233446"; // 中国工商银行 BIN, Luhn check digit 6

    /**
     * Must be set at the start of each test, before title(), titles() or paidOrders() run.
     */
    private String uid;

    private void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private RecyclerView list(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        // Waits for the adapter's item count and the attached child count to both reach rows, so
        // getChildAt can reach every row that a test clicks.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows);
        return rv;
    }

    /**
     * Stores the title in the backend for uid and returns what add() returns; the edit test reads
     * its id from that object.
     */
    private InvoiceApi.Title title(int type, String head, String tax, String email) {
        InvoiceApi.Title t = new InvoiceApi.Title();
        t.invoiceType = type;
        t.invoiceHead = head;
        t.taxNumber = tax;
        t.email = email;
        return backend.invoices.add(uid, t);
    }

    private List<InvoiceApi.Title> titles() {
        return backend.invoices.titlesOf(uid);
    }

    /**
     * Chooses the company type first so the taxpayer field applies; the e-mail is always the same.
     */
    private void fillCompany(Activity a, String head, String tax) {
        click(a, R.id.radio_button_company);
        type(a, R.id.et_invoice_title, head);
        type(a, R.id.et_taxpayer_id, tax);
        type(a, R.id.tv_email, "finance@example.com");
    }

    // Issue for two orders → result → history → detail → preview
    @Test
    public void issueInvoiceThenHistoryDetailAndPreview() throws Exception {
        uid = login("13900000021").getId();
        // Two orders at lot BJ001 totalling 60.00 + 50.00 = 110.00.
        List<Order> orders = paidOrders("BJ001", "60.00", "BJ001", "50.00");
        title(1, "示例科技有限公司", "91110000MA01ABCD2X", "finance@example.com");
        InvoiceActivity a = start(InvoiceActivity.class, null);
        RecyclerView rv = list(a, R.id.rv_invoice, orders.size());
        assertEquals("示例科技有限公司", text(a, R.id.tv_invoice_title));
        // Ticking both rows updates the totals below.
        click(rv.getChildAt(0));
        click(rv.getChildAt(1));
        assertEquals("2笔交易", text(a, R.id.tv_total_deal));
        // Both orders are from the same lot, so they make one invoice.
        assertEquals("1张发票", text(a, R.id.tv_total_invoice_num));
        assertEquals("110.00", text(a, R.id.tv_total_money));
        click(a, R.id.bt_invoicing);
        InvoicingResultActivity result = follow(next(), InvoicingResultActivity.class);
        assertEquals("开票成功", text(result, R.id.tv_result_state));
        assertEquals(1, backend.invoices.invoices.size());
        InvoiceApi.Invoice invoice = backend.invoices.invoices.get(0);
        // The issued invoice names the company the backend links to lot BJ001.
        assertEquals("北京王府井停车管理有限公司", invoice.companyName);
        assertTrue(orders.get(0).invoiced && orders.get(1).invoiced);

        click(result, R.id.title_bar_right_text);
        InvoiceRecordActivity history = follow(next(), InvoiceRecordActivity.class);
        RecyclerView records = list(history, R.id.rv_invoice_record, 1);
        assertEquals("示例科技有限公司", text(records.getChildAt(0), R.id.tv_invoice_record_buyer));
        click(records.getChildAt(0));
        InvoiceRecordDetailActivity detail = follow(next(), InvoiceRecordDetailActivity.class);
        waitFor(() -> "示例科技有限公司".equals(text(detail, R.id.tv_invoice_title)));
        // One detail row for each of the two orders.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_invoice_record_details)).getAdapter().getItemCount());
        assertEquals("91110000MA01ABCD2X", text(detail, R.id.et_taxpayer_id));
        // The amount is the issued invoice's money as a plain decimal, prefixed with ￥.
        assertEquals("￥" + invoice.money.toPlainString(), text(detail, R.id.tv_money));
        assertEquals("发票共包含2笔交易", text(detail, R.id.tv_total_head));

        click(detail, R.id.bt_preview_invoice);
        // Looks the dialog up by the tag the detail screen gives it.
        DialogFragment preview = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("InovicePreViewDIalog");
        assertNotNull(preview);
        // The preview first writes the PDF to invoice/invoice.pdf in the cache dir; its header is
        // checked as ASCII bytes.
        byte[] pdf = Files.readAllBytes(new File(detail.getCacheDir(), "invoice/invoice.pdf").toPath());
        assertTrue(new String(pdf, "US-ASCII").startsWith("%PDF-1.4"));
        View shown = preview.getView();
        // The test accepts either the rendered image or the message view.
        assertTrue(shown.findViewById(R.id.iv_invoice_preview).getVisibility() == View.VISIBLE
                || shown.findViewById(R.id.tv_invoice_preview_msg).getVisibility() == View.VISIBLE);
    }

    // Choose a title in the picker; it comes back to the invoicing screen
    @Test
    public void chooseTitle() {
        uid = login("13900000022").getId();
        // Two personal titles (type 2); the first one is shown by default.
        title(2, "张三", null, "zhang@example.com");
        title(2, "李四", null, "li@example.com");
        InvoiceActivity a = start(InvoiceActivity.class, null);
        waitFor(() -> "张三".equals(text(a, R.id.tv_invoice_title)));
        click(a, R.id.rl_invoice_title);
        // Keeps the picker's intent so its result can be delivered back to this screen.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        InvoiceTitleActivity picker = start(InvoiceTitleActivity.class, pick);
        RecyclerView rv = list(picker, R.id.rv_invoice_title, 2);
        // Tapping the second row returns it and finishes the picker at once.
        click(rv.getChildAt(1));
        assertTrue(picker.isFinishing());
        // Hands the picker's result intent to the invoicing screen by hand, which then shows the
        // chosen title.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("李四", text(a, R.id.tv_invoice_title));
    }

    // Add a company title; the bank name is filled from the card number
    @Test
    public void addTitle() {
        uid = login("13900000023").getId();
        InvoiceTitleActivity list = start(InvoiceTitleActivity.class, null);
        click(list, R.id.bt_add_invoice_title);
        AddInvoiceTitleActivity a = follow(shadowOf(list).getNextStartedActivityForResult().intent, AddInvoiceTitleActivity.class);
        fillCompany(a, "示例科技有限公司", "91110000MA01ABCD2X");
        // The bank name fills in while the card is typed, before confirming.
        type(a, R.id.tv_bank_number, CARD);
        assertEquals("中国工商银行", text(a, R.id.tv_bank));
        click(a, R.id.bt_confrim);
        waitFor(a::isFinishing);
        InvoiceApi.Title t = titles().get(0);
        assertEquals("示例科技有限公司", t.invoiceHead);
        assertEquals("中国工商银行", t.bankName);
        assertEquals(CARD, t.bankCardCode);
        // The user's first title becomes the default.
        assertEquals(Integer.valueOf(1), t.isDefaule);
    }

    // Edit a title loaded by its id
    @Test
    public void editTitle() {
        uid = login("13900000024").getId();
        InvoiceApi.Title t = title(2, "张三", null, "zhang@example.com");
        // The id goes in as a long, because an int extra would not be found by getLongExtra under
        // this key.
        Intent intent = new Intent().putExtra("i_invoice_title_number", (long) t.id);
        EditInvoiceTitleActivity a = start(EditInvoiceTitleActivity.class, intent);
        waitFor(() -> "张三".equals(text(a, R.id.et_invoice_title)));
        assertTrue(((RadioButton) a.findViewById(R.id.radio_button_personage)).isChecked());
        type(a, R.id.et_invoice_title, "张三丰");
        click(a, R.id.bt_confrim);
        waitFor(a::isFinishing);
        assertEquals(1, titles().size());
        assertEquals("张三丰", titles().get(0).invoiceHead);
        // The same id shows that the title was updated in place, not added again.
        assertEquals(t.id, titles().get(0).id);
    }

    // Delete a title from the list
    @Test
    public void deleteTitle() {
        uid = login("13900000025").getId();
        title(2, "张三", null, "zhang@example.com");
        title(2, "李四", null, "li@example.com");
        InvoiceTitleActivity a = start(InvoiceTitleActivity.class, null);
        RecyclerView rv = list(a, R.id.rv_invoice_title, 2);
        // Deletes row 0, 张三, through its delete label.
        click(rv.getChildAt(0).findViewById(R.id.tv_delete));
        list(a, R.id.rv_invoice_title, 1);
        assertEquals(1, titles().size());
        assertEquals("李四", titles().get(0).invoiceHead);
        // The remaining title becomes the default.
        assertEquals(Integer.valueOf(1), titles().get(0).isDefaule);
    }

    // Make another title the default
    @Test
    public void setDefaultTitle() {
        uid = login("13900000026").getId();
        title(2, "张三", null, "zhang@example.com");
        title(2, "李四", null, "li@example.com");
        InvoiceTitleActivity a = start(InvoiceTitleActivity.class, null);
        RecyclerView rv = list(a, R.id.rv_invoice_title, 2);
        click(rv.getChildAt(1).findViewById(R.id.check_box_set_default));
        // The backend change is awaited first; the list then reloads, and the old default's radio
        // is cleared.
        waitFor(() -> titles().get(1).isDefaule == 1);
        assertEquals(Integer.valueOf(0), titles().get(0).isDefaule);
        waitFor(() -> !((RadioButton) rv.getChildAt(0).findViewById(R.id.check_box_set_default)).isChecked());
    }

    // Re-send the selected invoices (nothing ticked is refused first)
    @Test
    public void resendInvoices() {
        uid = login("13900000027").getId();
        InvoiceApi.Title t = title(2, "张三", null, "zhang@example.com");
        // Issues an invoice for one 120.00 order straight in the backend, so history has one
        // record.
        InvoiceApi.Invoice invoice = backend.invoices.issue(uid, t, paidOrders("BJ001", "120.00"));
        InvoiceRecordActivity a = start(InvoiceRecordActivity.class, null);
        RecyclerView rv = list(a, R.id.rv_invoice_record, 1);
        // Edit mode shows the bottom bar with the resend button.
        click(a, R.id.title_bar_right_text);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_bottom).getVisibility());
        click(a, R.id.bt_resend_invoicing);
        // With no row selected the resend is refused on screen.
        assertEquals("请选择要重发的发票", toast());
        click(rv.getChildAt(0));
        click(a, R.id.bt_resend_invoicing);
        waitForToast("成功");
        // After the resend the invoice's mailed count is 2.
        assertEquals(2, invoice.mailed);
    }

    // Rules of the title form: company needs a taxpayer id, a bank card must pass its check,
    // a personal title needs a valid e-mail, "other" has no checks
    @Test
    public void titleFormRules() {
        uid = login("13900000028").getId();
        AddInvoiceTitleActivity a = start(AddInvoiceTitleActivity.class, null);
        // With no type chosen, nothing else is checked.
        click(a, R.id.bt_confrim);
        assertEquals("请选择抬头类型", toast());
        fillCompany(a, "示例科技有限公司", "");
        click(a, R.id.bt_confrim);
        // A company title without a taxpayer id is refused.
        assertEquals(a.getString(R.string.tips_taxpayer_id), toast());
        type(a, R.id.et_taxpayer_id, "91110000MA01ABCD2X");
        // This number differs from CARD only in its last digit and fails the check both while
        // typing and on confirm.
        type(a, R.id.tv_bank_number, "6222020200112233441");
        assertEquals("卡号不合法,请重新输入", toast());
        click(a, R.id.bt_confrim);
        assertEquals("卡号不合法,请重新输入", toast());
        // Clears the card so it cannot block the later checks.
        type(a, R.id.tv_bank_number, "");
        click(a, R.id.radio_button_personage);
        // A personal title hides the taxpayer id row.
        assertEquals(View.GONE, a.findViewById(R.id.rl_taxpayer_id).getVisibility());
        // "a@b" is refused as an e-mail, and nothing reaches the backend.
        type(a, R.id.tv_email, "a@b");
        click(a, R.id.bt_confrim);
        assertEquals("请输入正确邮箱", toast());
        assertTrue(titles().isEmpty());
        // An "other" title with an empty e-mail passes and is stored as type 3.
        click(a, R.id.radio_button_other);
        type(a, R.id.tv_email, "");
        click(a, R.id.bt_confrim);
        waitFor(a::isFinishing);
        assertEquals(Integer.valueOf(3), titles().get(0).invoiceType);
    }

    // Rules of invoicing: nothing ticked, a lone group under 100, select-all grouped per company
    @Test
    public void invoicingRules() {
        uid = login("13900000029").getId();
        title(2, "张三", null, "zhang@example.com");
        // Three orders: two at BJ001 totalling 110.00, and one at BJ002 for 30.00.
        List<Order> orders = paidOrders("BJ001", "60.00", "BJ001", "50.00", "BJ002", "30.00");
        InvoiceActivity a = start(InvoiceActivity.class, null);
        RecyclerView rv = list(a, R.id.rv_invoice, 3);
        click(a, R.id.bt_invoicing);
        // With nothing ticked the invoicing is refused with this message.
        assertEquals("订单信息错误", toast());
        // Ticking only the BJ002 order gives 30.00, under the 100 minimum for a lone invoice.
        click(rv.getChildAt(2));
        assertEquals("30.00", text(a, R.id.tv_total_money));
        click(a, R.id.bt_invoicing);
        assertEquals("单张发票开票金额不能小于100!", toast());
        // Unticks that row before select-all, which then ticks all three.
        click(rv.getChildAt(2));
        click(a, R.id.check_box_all);
        assertEquals("3笔交易", text(a, R.id.tv_total_deal));
        // One invoice per lot: BJ001 and BJ002.
        assertEquals("2张发票", text(a, R.id.tv_total_invoice_num));
        click(a, R.id.bt_invoicing);
        InvoicingResultActivity result = follow(next(), InvoicingResultActivity.class);
        assertEquals("开票成功", text(result, R.id.tv_result_state));
        // Only the BJ001 group of 110.00 is issued; the 30.00 BJ002 order stays uninvoiced, and
        // the result screen says so.
        assertEquals("本次开票金额小于100元的部分无法开具发票!", text(result, R.id.tv_result_state_detail));
        assertEquals(1, backend.invoices.invoices.size());
        assertEquals(2, backend.invoices.invoices.get(0).orders.size());
        assertTrue(orders.get(0).invoiced && orders.get(1).invoiced);
        assertFalse(orders.get(2).invoiced);
    }

    /** Seeded orders handed to this user, settled as paid (as only a test may) at the given lots and fees. */
    private List<Order> paidOrders(String... parkAndFee) {
        // Takes user "1"'s seeded orders and reassigns the first n pairs' worth to uid, changing
        // the backend's own objects. User "1" must have at least that many orders, three for
        // invoicingRules, or get() throws.
        List<Order> seeded = backend.orders.ordersOf("1");
        List<Order> mine = new ArrayList<>();
        // Arguments come in lot-and-fee pairs, so a trailing odd argument is ignored.
        for (int i = 0; i < parkAndFee.length / 2; i++) {
            Order o = seeded.get(i);
            o.userId = uid;
            o.parkNumber = parkAndFee[2 * i];
            // Fee and paid amount are equal with no discount, and orderState "1" marks the order
            // as paid.
            o.fee = o.paidAmount = parkAndFee[2 * i + 1];
            o.discountAmount = "0.00";
            o.orderState = "1";
            mine.add(o);
        }
        return mine;
    }
}

/*
 * Screen that loads one saved invoice title from the server, lets the user edit it and sends the
 * edited record back. initView reads the record id from the launch extras and calls initData.
 * initData requests the details, and hanleResult copies them into the radio group and text fields.
 * The radio listeners show or hide the taxpayer-id row, and a watcher on the card-number field
 * checks the digits with a Luhn check and fills in the bank name. On confirm, onViewClicked works
 * out the type, validates fields according to it, and posts the request through submit. It keeps
 * the button disabled until the server answers.
 */
package com.milalio.app.iparking.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.app.iparking.ParkApp;
import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.BankInfoBean;
import com.milalio.app.iparking.bean.RequestEditInvoiceTitle;
import com.milalio.app.iparking.bean.RequestInvoiceTitleDetail;
import com.milalio.app.iparking.bean.ResponseBase;
import com.milalio.app.iparking.bean.ResponseInvoiceTitleDetail;
import com.milalio.app.iparking.bean.ResponseUserInfo;
import com.milalio.app.iparking.network.HttpResultSubscriber;
import com.milalio.app.iparking.network.NetWorkManager;
import com.milalio.app.iparking.network.scheduler.SchedulerProvider;
import com.milalio.app.iparking.utils.CommUtils;
import com.milalio.app.iparking.utils.RegexUtils;
import com.milalio.app.iparking.views.WFYTitle;

import io.reactivex.Observable;

/**
 * 开票详情
 */
public class EditInvoiceTitleActivity extends BaseActivity {
    @BindView(R.id.tv_type_head)
    TextView tvTypeHead;
    @BindView(R.id.tv_invoice_head)
    TextView tvInvoiceHead;
    @BindView(R.id.tv_email_head)
    TextView tvEmailHead;
    @BindView(R.id.tv_invoice_title_left)
    TextView tvInvoiceTitleLeft;
    @BindView(R.id.et_invoice_title)
    EditText etInvoiceTitle;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_button_company)
    RadioButton radioButtonCompany;
    @BindView(R.id.radio_button_personage)
    RadioButton radioButtonPersonage;
    @BindView(R.id.radio_button_other)
    RadioButton radioButtonOther;
    @BindView(R.id.tv_taxpayer_id_left)
    TextView tvTaxpayerIdLeft;
    @BindView(R.id.et_taxpayer_id)
    EditText etTaxpayerId;
    @BindView(R.id.tv_invoice_address_left)
    TextView tvInvoiceAddressLeft;
    @BindView(R.id.tv_invoice_address)
    EditText tvInvoiceAddress;
    @BindView(R.id.tv_invoice_phone_left)
    TextView tvInvoicePhoneLeft;
    @BindView(R.id.tv_invoice_phone)
    EditText tvInvoicePhone;
    @BindView(R.id.tv_bank_left)
    TextView tvBankLeft;
    @BindView(R.id.tv_bank)
    EditText tvBank;
    @BindView(R.id.tv_bank_number_left)
    TextView tvBankNumberLeft;
    @BindView(R.id.tv_bank_number)
    EditText tvBankNumber;
    @BindView(R.id.tv_email_left)
    TextView tvEmailLeft;
    @BindView(R.id.tv_email)
    EditText tvEmail;
    @BindView(R.id.bt_confrim)
    Button btConfrim;
    /**
     * Invoice type sent to the server: 1 company, 2 personal, 3 other, 0 not chosen. Because it is
     * a field, it is only updated when a radio is checked at confirm time, so 0 reaches the guard
     * only if nothing has ever been selected.
     */
    private Integer checkType = 0;
    @BindView(R.id.rl_taxpayer_id)
    RelativeLayout rlTaxPayerId;
    /**
     * Id of the record being edited. It comes from the launch extras and is sent back unchanged so
     * the server updates that record.
     */
    private Long userInvoiceInfoId;

    @Override
    public int setLayoutResourceID() {
        return R.layout.activity_add_invoice_title;
    }

    @Override
    public void initTitle(WFYTitle wfyTitle) {
        wfyTitle.setIvRightVisiable(View.GONE);
        wfyTitle.setTitleText("电子发票");
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getLong returns 0 when the key is absent, so a bundle without the key still
            // triggers a detail request with id 0.
            userInvoiceInfoId = bundle.getLong("i_invoice_title_number");
            if (userInvoiceInfoId != null) {
                initData(userInvoiceInfoId);
            }

        }

        // Choosing company re-enables the taxpayer field and shows its row, undoing what the
        // personal listener did.
        radioButtonCompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etTaxpayerId.setEnabled(true);
                    etTaxpayerId.setHint(getString(R.string.tips_taxpayer_id));
                    rlTaxPayerId.setVisibility(View.VISIBLE);
                }
            }
        });
        // Choosing personal clears any entered tax number and hides the row. Choosing other has no
        // listener, so the row keeps whatever state the previous choice left it in.
        radioButtonPersonage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etTaxpayerId.setText("");
                    rlTaxPayerId.setVisibility(View.GONE);
                }

            }
        });

        tvBankNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Once enough digits are entered, validate the card number and fill in the bank name
            @Override
            public void afterTextChanged(Editable s) {

                if (s == null)
                    return;

                String bankNumber = s.toString();
                // Checking starts at 16 characters; checkBankCard then requires 15 to 19. Typing
                // past 19 characters shows the invalid-card toast on every further keystroke.
                if (bankNumber.length() > 15) {
                    if (checkBankCard(bankNumber)) {
                        BankInfoBean bankInfoBean = new BankInfoBean(bankNumber);
                        // The bank name is derived locally from the card number, with no server
                        // call.
                        tvBank.setText(bankInfoBean.getBankName());
                    } else {
                        showToast("卡号不合法,请重新输入");
                    }
                }

            }
        });
    }

    private void initData(Long userInvoiceInfoId) {
        RequestInvoiceTitleDetail requestInvoiceTitleDetail = new RequestInvoiceTitleDetail();
        // The logged-in user comes from the app-wide static; without it no request is made, only a
        // toast.
        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        if (userInfo == null) {
            showToast(getString(R.string.unknow_user_info));
            return;
        }
        requestInvoiceTitleDetail.setUserId(userInfo.getId());
        requestInvoiceTitleDetail.setToken(userInfo.getToken());
        requestInvoiceTitleDetail.setUserInvoiceInfoId(userInvoiceInfoId);
        // A successful response with no data leaves the form empty; an error shows the server's
        // message.
        HttpResultSubscriber<ResponseInvoiceTitleDetail> resultSubscriber = new HttpResultSubscriber<ResponseInvoiceTitleDetail>() {
            @Override
            public void onSuccess(ResponseInvoiceTitleDetail responseInvoiceTitleDetail) {
                ResponseInvoiceTitleDetail.DataBean dataBean = responseInvoiceTitleDetail.getData();
                if (dataBean != null) {

                    hanleResult(dataBean);

                }

            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        };

        // The scheduler transformer runs the request off the main thread and delivers the result
        // where the UI can be updated.
        NetWorkManager.getRequest().getInvoiceTitleDetails(requestInvoiceTitleDetail)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(resultSubscriber);
    }

    private void hanleResult(ResponseInvoiceTitleDetail.DataBean dataBean) {
        ResponseInvoiceTitleDetail.DataBean.UserInvoiceInfoBean userInvoiceInfo = dataBean.getUserInvoiceInfo();
        if (userInvoiceInfo != null) {
            Integer invoiceType = userInvoiceInfo.getInvoiceType();
            if (invoiceType != null) {
                // Values outside 1 to 3 leave every radio unchecked. Checking a radio fires its
                // listener, and this happens before the text fields are filled, so the personal
                // listener's clearing of the tax number is overwritten by the server value two
                // steps later.
                switch (invoiceType) {
                    case 1:
                        radioButtonCompany.setChecked(true);
                        break;
                    case 2:
                        radioButtonPersonage.setChecked(true);
                        break;
                    case 3:
                        radioButtonOther.setChecked(true);
                        break;
                }
            }

            String invoiceHead = userInvoiceInfo.getInvoiceHead();
            etInvoiceTitle.setText(invoiceHead);

            String taxNumber = userInvoiceInfo.getTaxNumber();
            etTaxpayerId.setText(taxNumber);

            String addr = userInvoiceInfo.getAddr();
            tvInvoiceAddress.setText(addr);

            String phone = userInvoiceInfo.getPhone();
            tvInvoicePhone.setText(phone);

            String bankName = userInvoiceInfo.getBankName();
            // Setting the card number after the bank name fires the card-number watcher. A valid
            // card of 16 or more digits replaces this server bank name with the locally derived
            // one, and an invalid one shows the toast.
            tvBank.setText(bankName);

            String bankCardCode = userInvoiceInfo.getBankCardCode();
            tvBankNumber.setText(bankCardCode);

            String email = userInvoiceInfo.getEmail();
            tvEmail.setText(email);
        }
    }

    @OnClick(R.id.bt_confrim)
    public void onViewClicked() {
        // Only a checked radio updates checkType; with none checked the previous value is kept.
        if (radioButtonCompany.isChecked()) {
            checkType = 1;
        } else if (radioButtonPersonage.isChecked()) {
            checkType = 2;
        } else if (radioButtonOther.isChecked()) {
            checkType = 3;
        }

        String invoice_head = etInvoiceTitle.getText().toString();
        String taxpayer_id = etTaxpayerId.getText().toString();
        String invoice_address = tvInvoiceAddress.getText().toString();
        String invoice_phone = tvInvoicePhone.getText().toString();
        String bank = tvBank.getText().toString();
        String bank_number = tvBankNumber.getText().toString();
        String invoice_email = tvEmail.getText().toString();

        if (checkType == null || checkType == 0) {
            showToast("请选择抬头类型");
            return;
        }

        // Company order: title, tax number, then card number if given, then email presence. Format
        // checks for tax number, phone (mobile or landline) and email only run once every required
        // field is non-empty.
        if (checkType == 1) {


            if (CommUtils.isEmpty(invoice_head)) {
                showToast(getString(R.string.tips_invoice_title));
                return;
            }

            if (CommUtils.isEmpty(taxpayer_id)) {
                showToast(getString(R.string.tips_taxpayer_id));
                return;
            }

            // The card number is optional; it is only Luhn-checked when something was entered.
            if (!CommUtils.isEmpty(bank_number)) {
                if (!checkBankCard(bank_number)) {
                    showToast("卡号不合法,请重新输入");
                    return;
                }
            }

            if (CommUtils.isEmpty(invoice_email)) {
                showToast(getString(R.string.tips_invoice_email));
                return;
            }

            if (!RegexUtils.isTaxpayerId(taxpayer_id)) {
                showToast("请填写正确纳税人识别号");
                return;
            }

            if (!CommUtils.isEmpty(invoice_phone)) {
                if (!(RegexUtils.isMobileSimple(invoice_phone) || RegexUtils.isTelphone(invoice_phone))) {
                    showToast("请填写正确电话号码");
                    return;
                }

            }

            if (!RegexUtils.isEmail(invoice_email)) {
                showToast("请填写正确邮箱");
                return;
            }


        }

        // Personal needs only a valid email; phone and card number are checked only when given.
        // Type 3 skips both blocks and is sent without any validation.
        if (checkType == 2) {


            if (CommUtils.isEmpty(invoice_email)) {
                showToast("请填写接收电子发票的邮箱");
                return;
            }

            if (!CommUtils.isEmpty(invoice_phone)) {
                if (!(RegexUtils.isMobileSimple(invoice_phone) || RegexUtils.isTelphone(invoice_phone))) {
                    showToast("请填写正确电话号码");
                    return;
                }

            }

            if (!RegexUtils.isEmail(invoice_email)) {
                showToast("请输入正确邮箱");
                return;
            }

            if (!CommUtils.isEmpty(bank_number)) {
                if (!checkBankCard(bank_number)) {
                    showToast("卡号不合法,请重新输入");
                    return;
                }
            }


        }
        ResponseUserInfo.DataBean userInfo = ParkApp.userInfo;
        if (userInfo == null) {
            showToast(getString(R.string.unknow_user_info));
            return;
        }
        RequestEditInvoiceTitle requestInvoiceTitle = new RequestEditInvoiceTitle();
        requestInvoiceTitle.setUserId(userInfo.getId());
        requestInvoiceTitle.setToken(userInfo.getToken());
        RequestEditInvoiceTitle.UserInvoiceInfoBean user_invoice_info = new RequestEditInvoiceTitle.UserInvoiceInfoBean();
        // Every field is sent, including empty strings, so clearing a field on screen clears it on
        // the server record.
        user_invoice_info.setId(userInvoiceInfoId);
        user_invoice_info.setInvoiceType(checkType);
        user_invoice_info.setInvoiceHead(invoice_head);
        user_invoice_info.setTaxNumber(taxpayer_id);
        user_invoice_info.setAddr(invoice_address);
        user_invoice_info.setPhone(invoice_phone);
        user_invoice_info.setBankName(bank);
        user_invoice_info.setBankCardCode(bank_number);
        user_invoice_info.setEmail(invoice_email);
        requestInvoiceTitle.setUserInvoiceInfo(user_invoice_info);

        // Disabled before the request so a second tap cannot send a duplicate update; both
        // callbacks re-enable it.
        btConfrim.setEnabled(false);

        HttpResultSubscriber<ResponseBase> resultSubscriber = new HttpResultSubscriber<ResponseBase>() {
            @Override
            public void onSuccess(ResponseBase responseBase) {
                // The server's status message is shown and the screen closes only on success.
                showToast(responseBase.getStatusMsg());
                btConfrim.setEnabled(true);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                // The server's error text is replaced with a generic network message, and the form
                // stays open for another try.
                showToast(getString(R.string.network_error_reset));
                btConfrim.setEnabled(true);

            }
        };

        submit(requestInvoiceTitle)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(resultSubscriber);
    }

    protected Observable<ResponseBase> submit(RequestEditInvoiceTitle request) {
        // Returns the not-yet-subscribed request. onViewClicked adds the schedulers and
        // subscribes, and only then is the call made.
        return NetWorkManager.getRequest().editUserInvoiceInfo(request);
    }

    /**
     * Valid only if the length is 15 to 19 and the last character equals the Luhn check digit
     * computed from all preceding characters. Any non-digit before the last position yields 'N'
     * and so false.
     */
    public static boolean checkBankCard(String cardId) {
        if (cardId.length() < 15 || cardId.length() > 19) {
            return false;
        }

        char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));

        if (bit == 'N') {
            return false;
        }
        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /**
     * Luhn check digit for a number that does not yet include it. Walking from the rightmost
     * digit, positions 0, 2, 4 and so on are doubled, with a two-digit product reduced to the sum
     * of its digits (7 doubled is 14, giving 1+4=5). For 7992739871 the total is 67, and 10 minus
     * 7 gives check digit 3. Null, blank or non-digit input returns 'N'.
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            // 如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            // Subtracting 0x30, the code of '0', turns the digit character into its value.
            int k = chs[i] - 0x30;
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }

        // When the sum already ends in 0 the check digit is '0'. Otherwise it is the amount needed
        // to reach the next multiple of ten, turned back into a character.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + 0x30);
    }


}

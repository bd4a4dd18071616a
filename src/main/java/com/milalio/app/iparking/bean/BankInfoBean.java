/*
 * Finds a bank name by matching the card number's prefix against a fixed table of six-digit
 * prefixes.
 */
package com.milalio.app.iparking.bean;

/**
 * 根据卡号前6位(BIN)查开户银行. An unknown BIN gives an empty name.
 */
public class BankInfoBean {

    private static final String[][] BINS = {
            {"622202", "中国工商银行"}, {"621226", "中国工商银行"}, {"622208", "中国工商银行"},
            {"622848", "中国农业银行"}, {"622845", "中国农业银行"},
            {"621700", "中国建设银行"}, {"436742", "中国建设银行"}, {"622700", "中国建设银行"},
            {"621661", "中国银行"}, {"456351", "中国银行"}, {"601382", "中国银行"},
            {"622260", "交通银行"}, {"622262", "交通银行"},
            {"622588", "招商银行"}, {"621483", "招商银行"},
            {"621799", "中国邮政储蓄银行"}, {"622188", "中国邮政储蓄银行"}};

    private String bankName = "";

    public BankInfoBean(String cardNumber) {
        // There is no break, so a later match would win, but the prefixes are distinct and all six
        // digits long, so at most one entry matches; a null number matches none.
        for (String[] bin : BINS) {
            if (cardNumber != null && cardNumber.startsWith(bin[0])) {
                bankName = bin[1];
            }
        }
    }

    public String getBankName() {
        return bankName;
    }
}

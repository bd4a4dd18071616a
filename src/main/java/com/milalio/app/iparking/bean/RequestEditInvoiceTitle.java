/*
 * Request body for changing an invoice title: user id and token plus a nested bean with the
 * title's fields. The add-title request also uses the nested bean, without an id, so a change to
 * its fields changes both requests.
 */
package com.milalio.app.iparking.bean;

/**
 * 编辑抬头
 */
public class RequestEditInvoiceTitle {

    private String userId;
    private String token;
    private UserInvoiceInfoBean userInvoiceInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInvoiceInfoBean getUserInvoiceInfo() {
        return userInvoiceInfo;
    }

    public void setUserInvoiceInfo(UserInvoiceInfoBean userInvoiceInfo) {
        this.userInvoiceInfo = userInvoiceInfo;
    }

    /**
     * Every field is boxed or a string, so any of them can be left null, as the add request does
     * with id.
     */
    public static class UserInvoiceInfoBean {

        /**
         * Identifies the title being edited.
         */
        private Long id;
        private Integer invoiceType;//1 公司, 2 个人, 3 其他
        private String invoiceHead;
        /**
         * Nothing in this bean ties fields to invoiceType; filling in the right ones for each type
         * is up to the code that builds it.
         */
        private String taxNumber;
        private String addr;
        private String phone;
        private String bankName;
        private String bankCardCode;
        private String email;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        /**
         * Integer rather than int, so an unset type stays null instead of reading as 0.
         */
        public Integer getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(Integer invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoiceHead() {
            return invoiceHead;
        }

        public void setInvoiceHead(String invoiceHead) {
            this.invoiceHead = invoiceHead;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        public void setTaxNumber(String taxNumber) {
            this.taxNumber = taxNumber;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCardCode() {
            return bankCardCode;
        }

        public void setBankCardCode(String bankCardCode) {
            this.bankCardCode = bankCardCode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}

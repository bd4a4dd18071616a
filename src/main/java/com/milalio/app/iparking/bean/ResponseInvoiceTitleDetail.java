/*
 * Response holding one invoice title in its payload, next to the status code and message.
 */
package com.milalio.app.iparking.bean;

/**
 * 抬头详情
 */
public class ResponseInvoiceTitleDetail {

    private int statusCode;
    private String statusMsg;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested title type is a subclass, so an instance can be handed to code that takes the
     * edit request's title type.
     */
    public static class DataBean {

        /**
         * Null until set, so check it before reading the title.
         */
        private UserInvoiceInfoBean userInvoiceInfo;

        public UserInvoiceInfoBean getUserInvoiceInfo() {
            return userInvoiceInfo;
        }

        public void setUserInvoiceInfo(UserInvoiceInfoBean userInvoiceInfo) {
            this.userInvoiceInfo = userInvoiceInfo;
        }

        /** The same fields as the edit request's title. */
        public static class UserInvoiceInfoBean extends RequestEditInvoiceTitle.UserInvoiceInfoBean {
        }
    }
}

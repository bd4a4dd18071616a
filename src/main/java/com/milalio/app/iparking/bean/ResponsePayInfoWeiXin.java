/*
 * Holds a payment response whose data is a nested record of payment request fields, plus an amount
 * and an order number. Every field is a String with a plain getter and setter. Nothing here
 * validates, formats or signs the values, so they are handed on exactly as stored, and a field the
 * response lacks is null.
 */
package com.milalio.app.iparking.bean;

/**
 * data holds the fields of WeChat's PayReq; money is the amount shown on the result screen.
 */
public class ResponsePayInfoWeiXin {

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
     * Nine independent String fields. None depends on another, and setting one changes nothing
     * else in the record.
     */
    public static class DataBean {

        private String appId;
        private String partnerId;
        private String prepayId;
        /**
         * package is a reserved word in Java, so a field cannot take that name and uses
         * packageValue instead.
         */
        private String packageValue;
        private String nonceStr;
        /**
         * Held as text rather than a number, so it is passed on without any conversion or range
         * check.
         */
        private String timeStamp;
        private String sign;
        /**
         * Text, not a numeric type, so it is shown as received and must be parsed before it is
         * used in any calculation.
         */
        private String money;
        private String orderNumber;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }
    }
}

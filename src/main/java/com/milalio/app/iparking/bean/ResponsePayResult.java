package com.milalio.app.iparking.bean;

/**
 * Read at top level, without a data wrapper: payType is the payment state ("已支付", "未支付"), price the amount.
 */
public class ResponsePayResult {

    private int statusCode;
    private String statusMsg;
    private String payType;
    private String price;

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

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

package com.milalio.app.iparking.bean;

/**
 * Asks for the WeChat prepay order of a parking order.
 */
public class RequestPayInfoWeiXin {

    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}

package com.milalio.app.iparking.bean;

/**
 * Asks for the Alipay order string of a parking order.
 */
public class RequestPayInfoALi {

    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}

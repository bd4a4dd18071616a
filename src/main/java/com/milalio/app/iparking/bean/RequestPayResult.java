package com.milalio.app.iparking.bean;

/**
 * Asks for the payment state of a parking order.
 */
public class RequestPayResult {

    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}

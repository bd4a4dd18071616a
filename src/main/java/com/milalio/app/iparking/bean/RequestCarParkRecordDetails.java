/*
 * Request body naming one parking order by its order number, with the user id and token of the
 * caller.
 */
package com.milalio.app.iparking.bean;

/**
 * Fee details of one parking order.
 */
public class RequestCarParkRecordDetails {

    /**
     * Identifies the order; it is the only field that is not a credential.
     */
    private String orderNumber;
    private String token;
    private String userId;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

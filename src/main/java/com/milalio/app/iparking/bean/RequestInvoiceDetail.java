/*
 * Request body asking for one invoicing record's details by its record id, together with the
 * caller's user id and token.
 */
package com.milalio.app.iparking.bean;

/**
 * 已开票记录详情
 */
public class RequestInvoiceDetail {

    private String userId;
    private String token;
    /**
     * A boxed Long, so it is null until set.
     */
    private Long parkInvoiceRecordId;//开票记录id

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

    public Long getParkInvoiceRecordId() {
        return parkInvoiceRecordId;
    }

    public void setParkInvoiceRecordId(Long parkInvoiceRecordId) {
        this.parkInvoiceRecordId = parkInvoiceRecordId;
    }
}

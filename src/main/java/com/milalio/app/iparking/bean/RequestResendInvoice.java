/*
 * Pairs the user id and session token with the list of invoice record ids that the request covers.
 */
package com.milalio.app.iparking.bean;

import java.util.List;

/**
 * 重发发票邮件
 */
public class RequestResendInvoice {

    private String userId;
    private String token;
    private List<Long> parkInvoiceRecordIds;//要重发的开票记录id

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

    public List<Long> getParkInvoiceRecordIds() {
        return parkInvoiceRecordIds;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list also change this
     * request.
     */
    public void setParkInvoiceRecordIds(List<Long> parkInvoiceRecordIds) {
        this.parkInvoiceRecordIds = parkInvoiceRecordIds;
    }
}

/*
 * Carries a user id, a user invoice info id and a token as simple bean properties.
 */
package com.milalio.app.iparking.bean;

public class RequestInvoiceTitleDetail {

    private String userId;
    /**
     * Boxed, so it reads as null when never set.
     */
    private Long userInvoiceInfoId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getUserInvoiceInfoId() {
        return userInvoiceInfoId;
    }

    public void setUserInvoiceInfoId(Long userInvoiceInfoId) {
        this.userInvoiceInfoId = userInvoiceInfoId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

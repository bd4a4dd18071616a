/*
 * Request body that carries a new invoice title, reusing the field set of the edit request so both
 * forms share one bean type; it differs from the edit request only in its type name.
 */
package com.milalio.app.iparking.bean;

/**
 * 新增抬头: the edit form without an id.
 */
public class RequestAddInvoiceTitle {

    private String userId;
    private String token;
    private RequestEditInvoiceTitle.UserInvoiceInfoBean userInvoiceInfo;//新抬头, id不填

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

    public RequestEditInvoiceTitle.UserInvoiceInfoBean getUserInvoiceInfo() {
        return userInvoiceInfo;
    }

    public void setUserInvoiceInfo(RequestEditInvoiceTitle.UserInvoiceInfoBean userInvoiceInfo) {
        this.userInvoiceInfo = userInvoiceInfo;
    }
}

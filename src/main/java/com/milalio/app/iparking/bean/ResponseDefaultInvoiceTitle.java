package com.milalio.app.iparking.bean;

/**
 * 设置默认抬头
 */
public class ResponseDefaultInvoiceTitle {

    private int statusCode;
    private String statusMsg;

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
}

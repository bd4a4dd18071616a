/*
 * Holds a payment response whose payload is a single string next to the status code and message;
 * nothing is checked, so data stays null until set.
 */
package com.milalio.app.iparking.bean;

/**
 * data is the order string handed to the Alipay SDK.
 */
public class ResponsePayInfoALi {

    private int statusCode;
    private String statusMsg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

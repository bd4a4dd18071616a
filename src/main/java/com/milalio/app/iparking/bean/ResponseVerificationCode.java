/*
 * Holds a verification-code response: a status code and message plus a record with one field,
 * smsId. The code itself is not part of this response.
 */
package com.milalio.app.iparking.bean;

public class ResponseVerificationCode {

    private int statusCode;
    private String statusMsg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * data and smsId both start as null and stay so unless set.
     */
    public static class DataBean {
        private String smsId;//验证码id

        public String getSmsId() {
            return smsId;
        }

        public void setSmsId(String smsId) {
            this.smsId = smsId;
        }
    }
}

/*
 * Holds the response to a pay-on-behalf lookup: a status code and message plus a nested record
 * with a single text field for an order number.
 */
package com.milalio.app.iparking.bean;

/**
 * data.thirdOrderNumber is the open order of the plate.
 */
public class ResponsePaymentOnBehalf {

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
     * Both data and its thirdOrderNumber start as null, so a caller has to check each before use.
     */
    public static class DataBean {

        private String thirdOrderNumber;

        public String getThirdOrderNumber() {
            return thirdOrderNumber;
        }

        public void setThirdOrderNumber(String thirdOrderNumber) {
            this.thirdOrderNumber = thirdOrderNumber;
        }
    }
}

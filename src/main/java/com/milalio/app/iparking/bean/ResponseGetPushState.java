/*
 * Response with a status code, a message and a payload that holds the push state.
 */
package com.milalio.app.iparking.bean;

/**
 * 推送接收状态。
 */
public class ResponseGetPushState {

    private int statusCode;
    private String statusMsg;
    /**
     * Null until set, so check it before calling getPushState.
     */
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

    public static class DataBean {
        /**
         * A primitive, so it is 0 until set, which is the same value as not receiving.
         */
        private int pushState;//1 接收, 0 不接收

        public int getPushState() {
            return pushState;
        }

        public void setPushState(int pushState) {
            this.pushState = pushState;
        }
    }
}

/*
 * Response listing the user's messages, each with a title, a creation time, a body and an order
 * number, under a status code and message.
 */
package com.milalio.app.iparking.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户的个人消息列表。
 */
public class ResponseMessageByUserId {

    private int statusCode;
    private String statusMsg;
    /**
     * May be null as well as empty, so check both before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so a single message can be passed on through Java serialization; as
     * a static nested class it doesn't need the outer class to be Serializable.
     */
    public static class DataBean implements Serializable {
        private String title;
        /**
         * Text as sent, and nothing here parses it, so any sorting by time must parse it first.
         */
        private String createTime;
        private String content;
        private String orderNumber;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }
    }
}

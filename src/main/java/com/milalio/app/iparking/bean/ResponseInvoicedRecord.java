/*
 * Response listing issued invoice records, each with an id, a time, a buyer, the issuing company,
 * an amount and an order count, plus two selection flags set on the client. The records arrive
 * under the usual status code and message.
 */
package com.milalio.app.iparking.bean;

import java.util.List;

/**
 * 已开票记录
 */
public class ResponseInvoicedRecord {

    private int statusCode;
    private String statusMsg;
    /**
     * Null until set, so check it before calling getInvoicingRecordList.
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
         * May be null as well as empty, so check both before iterating.
         */
        private List<InvoicingRecordListBean> invoicingRecordList;

        public List<InvoicingRecordListBean> getInvoicingRecordList() {
            return invoicingRecordList;
        }

        public void setInvoicingRecordList(List<InvoicingRecordListBean> invoicingRecordList) {
            this.invoicingRecordList = invoicingRecordList;
        }

        public static class InvoicingRecordListBean {

            /**
             * A boxed Long, the same type as the entries RequestResendInvoice takes in its id
             * list.
             */
            private Long id;
            private String date;//yyyy-MM-dd HH:mm
            private String buyerName;
            private String companyName;//开票公司
            /**
             * Text, not a number, so parse it before summing several records.
             */
            private String money;
            /**
             * Boxed, so it may be null, and unboxing null throws NullPointerException.
             */
            private Integer orderCount;
            /**
             * This flag and check both start false on each new instance, and changing them affects
             * only this object.
             */
            private boolean edit;//客户端: 选择模式
            private boolean check;//客户端: 已勾选

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getBuyerName() {
                return buyerName;
            }

            public void setBuyerName(String buyerName) {
                this.buyerName = buyerName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public Integer getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(Integer orderCount) {
                this.orderCount = orderCount;
            }

            public boolean isEdit() {
                return edit;
            }

            public void setEdit(boolean edit) {
                this.edit = edit;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Its getter is isCheck, while the beans in ResponseAllInvoice and ResponseCarInfo use
             * isChecked.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}

/*
 * Response for one issued invoice record: buyer and tax details, the invoice file as a Base64
 * string and the orders it covers. Every value below the payload is a string, amounts and the
 * invoice type included, so callers parse or compare them as text. The nested OrderListBean is its
 * own type, separate from the one of the same name in ResponseAllInvoice, so an object of one
 * can't be used as the other.
 */
package com.milalio.app.iparking.bean;

import java.util.List;

/**
 * 已开票记录详情
 */
public class ResponseInvoiceDetail {

    private int statusCode;
    private String statusMsg;
    /**
     * Null until set, so check it before reading any nested value.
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

        private ParkInvoiceRecordBean parkInvoiceRecord;
        /**
         * Base64 text of the file; decode it to bytes before writing or opening it, and expect
         * null when it was not set.
         */
        private String invoiceBase64;//发票PDF
        /**
         * May be null as well as empty, so check both before iterating.
         */
        private List<OrderListBean> orderList;

        public ParkInvoiceRecordBean getParkInvoiceRecord() {
            return parkInvoiceRecord;
        }

        public void setParkInvoiceRecord(ParkInvoiceRecordBean parkInvoiceRecord) {
            this.parkInvoiceRecord = parkInvoiceRecord;
        }

        public String getInvoiceBase64() {
            return invoiceBase64;
        }

        public void setInvoiceBase64(String invoiceBase64) {
            this.invoiceBase64 = invoiceBase64;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * Buyer, tax and delivery details of the record, each null until set.
         */
        public static class ParkInvoiceRecordBean {

            private String email;
            /**
             * Held as a string, so match it with equals against "1", "2" or "3"; an Integer never
             * equals a String.
             */
            private String invoiceType;//1 公司, 2 个人, 3 非企业型单位
            private String buyerName;
            private String buyerTaxNumber;
            private String taxItemsName;
            /**
             * Text, not a number, so parse it, for example with new BigDecimal, before any
             * arithmetic.
             */
            private String taxAmount;
            /**
             * A string as sent, and nothing here parses or checks its format.
             */
            private String createTime;

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public String getBuyerName() {
                return buyerName;
            }

            public void setBuyerName(String buyerName) {
                this.buyerName = buyerName;
            }

            public String getBuyerTaxNumber() {
                return buyerTaxNumber;
            }

            public void setBuyerTaxNumber(String buyerTaxNumber) {
                this.buyerTaxNumber = buyerTaxNumber;
            }

            public String getTaxItemsName() {
                return taxItemsName;
            }

            public void setTaxItemsName(String taxItemsName) {
                this.taxItemsName = taxItemsName;
            }

            public String getTaxAmount() {
                return taxAmount;
            }

            public void setTaxAmount(String taxAmount) {
                this.taxAmount = taxAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * One order in the record, with every field kept as text.
         */
        public static class OrderListBean {

            private String orderNumber;
            private String date;
            private String parkName;
            private String plateNumber;
            /**
             * Text as well, unlike the BigDecimal money in ResponseAllInvoice's orders, so a value
             * like "12.50" must be parsed before it can be summed.
             */
            private String money;

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getParkName() {
                return parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}

/*
 * Response for invoicing with a status code, a status message and one payload. The payload pairs
 * the user's default invoice title with the list of orders not yet invoiced. Each order keeps its
 * amount as a BigDecimal and has a checked flag that only the client sets, which starts false.
 */
package com.milalio.app.iparking.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 未开票订单和默认抬头
 */
public class ResponseAllInvoice {

    /**
     * A primitive, so it reads 0 whenever no code was set.
     */
    private int statusCode;
    private String statusMsg;
    /**
     * Null until set, so check it before reading anything nested.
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
         * Null when no title was set, so check it before reading the id or name.
         */
        private PortalUserInvoiceInfoBean portalUserInvoiceInfo;//默认抬头
        /**
         * May be null as well as empty, so check both before iterating.
         */
        private List<OrderListBean> orderList;//未开票订单

        public PortalUserInvoiceInfoBean getPortalUserInvoiceInfo() {
            return portalUserInvoiceInfo;
        }

        public void setPortalUserInvoiceInfo(PortalUserInvoiceInfoBean portalUserInvoiceInfo) {
            this.portalUserInvoiceInfo = portalUserInvoiceInfo;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * Holds only the title's id and text; the id is boxed, so it may be null.
         */
        public static class PortalUserInvoiceInfoBean {

            private Long id;
            private String invoiceHead;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getInvoiceHead() {
                return invoiceHead;
            }

            public void setInvoiceHead(String invoiceHead) {
                this.invoiceHead = invoiceHead;
            }
        }

        /**
         * One order that can still be invoiced; id, date, amount, company and plate come with the
         * response, while checked is set locally.
         */
        public static class OrderListBean {

            private Long id;
            private String orderNumber;
            private String date;//yyyy-MM-dd
            /**
             * BigDecimal keeps decimal amounts exact, so adding the checked orders with add has
             * none of the rounding of double; for example 0.1 plus 0.2 gives exactly 0.3.
             */
            private BigDecimal money;
            private Long companyInfoId;//开票公司id
            private String companyName;
            private String parkName;
            private String plateNumber;
            /**
             * Starts false on each new instance.
             */
            private boolean checked;//客户端勾选

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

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

            public BigDecimal getMoney() {
                return money;
            }

            public void setMoney(BigDecimal money) {
                this.money = money;
            }

            public Long getCompanyInfoId() {
                return companyInfoId;
            }

            public void setCompanyInfoId(Long companyInfoId) {
                this.companyInfoId = companyInfoId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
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

            public boolean isChecked() {
                return checked;
            }

            /**
             * Changes only this object, and nothing here reports the change anywhere.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}

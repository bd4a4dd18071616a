/*
 * Response listing the user's invoice titles, each with an id, the title text and a default flag,
 * under a status code and message.
 */
package com.milalio.app.iparking.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 抬头列表
 */
public class ResponseAllInvoiceTitle {

    /**
     * Stays 0 when no code was set.
     */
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

    public static class DataBean {

        /**
         * May be null as well as empty, so check both before iterating.
         */
        private List<PortalUserInvoiceInfoListBean> portalUserInvoiceInfoList;

        public List<PortalUserInvoiceInfoListBean> getPortalUserInvoiceInfoList() {
            return portalUserInvoiceInfoList;
        }

        public void setPortalUserInvoiceInfoList(List<PortalUserInvoiceInfoListBean> portalUserInvoiceInfoList) {
            this.portalUserInvoiceInfoList = portalUserInvoiceInfoList;
        }

        /**
         * Implements Serializable; as a static nested class it can be serialized on its own, even
         * though the classes around it are not Serializable.
         */
        public static class PortalUserInvoiceInfoListBean implements Serializable {

            private Long id;
            private String invoiceHead;
            /**
             * Boxed, so it can be null, and unboxing null throws NullPointerException; compare
             * with Integer.valueOf(1).equals(...) or check for null first.
             */
            private Integer isDefaule;//1 默认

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

            public Integer getIsDefaule() {
                return isDefaule;
            }

            public void setIsDefaule(Integer isDefaule) {
                this.isDefaule = isDefaule;
            }
        }
    }
}

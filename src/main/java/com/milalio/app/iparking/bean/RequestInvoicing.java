/*
 * Request body for issuing electronic invoices: the chosen invoice title's id plus the selected
 * orders grouped by the company that issues them, so one request can cover several companies.
 */
package com.milalio.app.iparking.bean;

import java.util.List;

/**
 * 开电子发票: one group of order ids per issuing company.
 */
public class RequestInvoicing {

    private String userId;
    private String token;
    private Long portalUserInvoiceInfoId;//发票抬头id
    private List<InvoiceGroupBean> invoiceGroup;//每个开票公司一组

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getPortalUserInvoiceInfoId() {
        return portalUserInvoiceInfoId;
    }

    public void setPortalUserInvoiceInfoId(Long portalUserInvoiceInfoId) {
        this.portalUserInvoiceInfoId = portalUserInvoiceInfoId;
    }

    public List<InvoiceGroupBean> getInvoiceGroup() {
        return invoiceGroup;
    }

    public void setInvoiceGroup(List<InvoiceGroupBean> invoiceGroup) {
        this.invoiceGroup = invoiceGroup;
    }

    /**
     * One company's share of the request; example: orders 11 and 12 from company 3 and order 20
     * from company 5 make two groups, {3, [11, 12]} and {5, [20]}.
     */
    public static class InvoiceGroupBean {

        private Long companyInfoId;//开票公司id
        private List<Long> orderIds;

        public Long getCompanyInfoId() {
            return companyInfoId;
        }

        public void setCompanyInfoId(Long companyInfoId) {
            this.companyInfoId = companyInfoId;
        }

        public List<Long> getOrderIds() {
            return orderIds;
        }

        public void setOrderIds(List<Long> orderIds) {
            this.orderIds = orderIds;
        }
    }
}

/*
 * Holds a response made of a status code, a status message and a nested DataBean with one parking
 * record's details. Every DataBean field is an Integer or a String, so a missing value stays null.
 * Times and amounts are kept as text and are not parsed here.
 */
package com.milalio.app.iparking.bean;

public class ResponseCarParkRecordDetails {

    /**
     * Null when the response has no data, so check it before reading details.
     */
    private DataBean data;
    /**
     * A primitive, so it reads 0 when no value was set.
     */
    private int statusCode;
    private String statusMsg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * Static nested, so it can be created without an enclosing response.
     */
    public static class DataBean {

        private String orderNumber;//停车订单编号
        private String enterTime;//进场时间
        private String plateNumber;//车牌号
        private String jsTime;//结算时间
        private String stayTime;//停留时长
        private String leaveTime;//离场时间
        /**
         * Integer flags may be null, so unboxing one in a comparison such as canPay == 1 throws
         * NullPointerException when the value is absent.
         */
        private Integer canPay;//是否可以延长 (1:可以延迟, 2:不可以)
        private String parkLotName;//停车场名称
        private String parkFee;//留作废
        private Integer payMethod;//缴费方式
        /**
         * ssje and jmje are text, so they must be parsed before any arithmetic.
         */
        private String ssje;//实缴金额
        private String jmje;//减免金额
        private Integer billingStatus;//收费状态:0 未免费  1 部分免费 2 全部免费再 3 不予免费
        /**
         * orderState holds numeric codes as a string, so compare it with "1" and so on, not with
         * integers.
         */
        private String  orderState;//[1:停车中,2:完成,3:退款,4:锁定,5:已下款,6:转线下支付,7:补充信息中,8:审核中]
        private String  extensionTime;//延长时间
        /**
         * The accessors only store and return values; nothing here converts or fills in defaults.
         */
        public String getSsje() {
            return ssje;
        }

        public void setSsje(String ssje) {
            this.ssje = ssje;
        }

        public String getJmje() {
            return jmje;
        }

        public void setJmje(String jmje) {
            this.jmje = jmje;
        }

        public Integer getBillingStatus() {
            return billingStatus;
        }

        public void setBillingStatus(Integer billingStatus) {
            this.billingStatus = billingStatus;
        }

        public String getJsTime() {
            return jsTime;
        }

        public void setJsTime(String jsTime) {
            this.jsTime = jsTime;
        }

        public Integer getCanPay() {
            return canPay;
        }

        public void setCanPay(Integer canPay) {
            this.canPay = canPay;
        }

        public String getExtensionTime() {
            return extensionTime;
        }

        public void setExtensionTime(String extensionTime) {
            this.extensionTime = extensionTime;
        }

        public Integer getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(Integer payMethod) {
            this.payMethod = payMethod;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getParkFee() {
            return parkFee;
        }

        public void setParkFee(String parkFee) {
            this.parkFee = parkFee;
        }

        public String getParkLotName() {
            return parkLotName;
        }

        public void setParkLotName(String parkLotName) {
            this.parkLotName = parkLotName;
        }

        public String getStayTime() {
            return stayTime;
        }

        public void setStayTime(String stayTime) {
            this.stayTime = stayTime;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public void setEnterTime(String enterTime) {
            this.enterTime = enterTime;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }
    }
}

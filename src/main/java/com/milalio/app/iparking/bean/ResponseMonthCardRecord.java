/*
 * Response listing the user's month cards, each with product, lot, plate, holder and state, under
 * a status code and message. Every card field, the state code included, is a string.
 */
package com.milalio.app.iparking.bean;

import java.util.List;

/**
 * Month cards of the user. cardType: 1 生效中, 2 已过期, 3 待生效, 4 退费, 5 冻结.
 */
public class ResponseMonthCardRecord {

    /**
     * Reads 0 when unset, as in the other responses.
     */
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
     * One card, and every field is null until its setter is called.
     */
    public static class DataBean {

        private String productName;
        private String parkLotName;
        private String plateNumber;
        private String userName;
        /**
         * Plain text that nothing here checks or formats.
         */
        private String mobile;
        private String productInfo;
        /**
         * Kept as the text that was sent, and nothing here parses it.
         */
        private String userFulTime;
        /**
         * A string, so match it with equals against "1" to "5"; for example "2".equals(cardType)
         * picks the expired cards.
         */
        private String cardType;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getParkLotName() {
            return parkLotName;
        }

        public void setParkLotName(String parkLotName) {
            this.parkLotName = parkLotName;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }

        public String getUserFulTime() {
            return userFulTime;
        }

        public void setUserFulTime(String userFulTime) {
            this.userFulTime = userFulTime;
        }

        public String getCardType() {
            return cardType;
        }

        /**
         * Accepts any string, values outside 1 to 5 included, so code reading it needs a fallback
         * case.
         */
        public void setCardType(String cardType) {
            this.cardType = cardType;
        }
    }
}

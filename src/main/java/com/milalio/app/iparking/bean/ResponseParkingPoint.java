/*
 * Holds a nearby-lots response: a status code and message, plus a list of per-lot records with
 * position, identifiers, price, payment, type, free time and vacancy fields. The outer class and
 * the nested DataBean only store and return values through getters and setters, with no checks, so
 * any field, including the list itself, stays null until it is set.
 */
package com.milalio.app.iparking.bean;

import java.util.List;

/**
 * Response for the lots near a point: a status code, a message and the lots, nearest first.
 */
public class ResponseParkingPoint {

    private int statusCode;
    private String statusMsg;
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
     * One record per lot. Every field is a boxed type or a String, so a value that was never set
     * reads as null, and unboxing it, for example comparing getDistance() with a float, throws
     * NullPointerException.
     */
    public static class DataBean {

        private Double latitude;
        private Double longitude;
        private String parkNumber;
        private Integer isCooperation;
        /**
         * Kept as text, so it has to be parsed before any arithmetic or comparison by amount.
         */
        private String price;
        private Float distance;//距离(米)
        private String parkName;
        /**
         * Integer rather than int, so an unset flag is null, neither 0 nor 1. Check for null
         * before unboxing.
         */
        private Integer isEpay;//0:现金支付 1:电子支付
        /**
         * Stored as a String although the listed codes are digits, so matching code 1 means
         * comparing with "1", not the integer 1.
         */
        private String parkingType;//0:地面 1:地下 2:占道 3:室内 4:室外 5:室内+室外
        private Integer freeTime;//免费时长(分钟)
        private Long emptyNumber;

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public String getParkNumber() {
            return parkNumber;
        }

        public void setParkNumber(String parkNumber) {
            this.parkNumber = parkNumber;
        }

        public Integer getIsCooperation() {
            return isCooperation;
        }

        public void setIsCooperation(Integer isCooperation) {
            this.isCooperation = isCooperation;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Float getDistance() {
            return distance;
        }

        public void setDistance(Float distance) {
            this.distance = distance;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public Integer getIsEpay() {
            return isEpay;
        }

        public void setIsEpay(Integer isEpay) {
            this.isEpay = isEpay;
        }

        public String getParkingType() {
            return parkingType;
        }

        public void setParkingType(String parkingType) {
            this.parkingType = parkingType;
        }

        public Integer getFreeTime() {
            return freeTime;
        }

        public void setFreeTime(Integer freeTime) {
            this.freeTime = freeTime;
        }

        public Long getEmptyNumber() {
            return emptyNumber;
        }

        public void setEmptyNumber(Long emptyNumber) {
            this.emptyNumber = emptyNumber;
        }
    }
}

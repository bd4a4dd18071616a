/*
 * Holds a list of records together with a status code and message, all through plain getters and
 * setters that store and return references unchanged. Each DataBean record carries entry and exit
 * fields, two amounts, a split date (year, month, day, hour) and several flags, most as Strings
 * and some as Integers. Nothing derives one field from another or checks consistency, so callers
 * fill and read every field independently and must guard against nulls.
 */
package com.milalio.app.iparking.bean;

import java.util.List;

public class ResponseParkRecord {

    /**
     * Primitive int, so it reads 0 when never set, unlike the reference fields that read null.
     */
    private int statusCode;
    private String statusMsg;
    /**
     * getData returns the stored reference, so an unset list is null, not empty.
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

    /**
     * Keeps the caller's list itself, so edits to that list after this call are visible through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Distinct from ResponseLotDetail.DataBean despite the same simple name; code importing both
     * needs qualified names.
     */
    public static class DataBean {

        /**
         * Boxed Integers here and below (carType, chargeMode, isDelete, isEnter, orderState) may
         * be null, and unboxing a null into an int throws NullPointerException.
         */
        private Integer carType;
        private Integer chargeMode;
        /**
         * year, month, day and hour are separate Strings with no link to enterTime or leaveTime;
         * setting one never updates the others.
         */
        private String day;
        private String enterChannel;
        private String enterChannelName;
        private String enterTime;
        private String enterToller;
        private String hour;
        private String id;
        private Integer isDelete;
        private Integer isEnter;
        /**
         * A String kept alongside the Integer isEnter; the two are set separately and nothing
         * keeps them agreeing.
         */
        private String isEnterStatus;
        /**
         * leaTime and leaveTime are two independent String fields with their own accessors;
         * writing one leaves the other unchanged, so readers must pick which one they use.
         */
        private String leaTime;
        private String leaveChannelId;//出场口Id

        public String getLeaveChannelId() {
            return leaveChannelId;
        }

        public void setLeaveChannelId(String leaveChannelId) {
            this.leaveChannelId = leaveChannelId;
        }

        private String leaveChannelName;
        private String leaveTime;
        private String leaveToller;

        /**
         * These accessors come before the orderState field is declared, which Java allows; the
         * value stays null until setOrderState runs.
         */
        public Integer getOrderState() {
            return orderState;
        }

        public void setOrderState(Integer orderState) {
            this.orderState = orderState;
        }

        /**
         * Both amounts are Strings, so comparing "10.00" with "8.50" by compareTo ranks 10.00
         * lower because '1' sorts before '8'; parse them to numbers before comparing or
         * subtracting.
         */
        private String moneyReceivable;
        private String moneyReceived;
        private String month;
        private Integer orderState;

        /**
         * Placed among the field declarations; member order has no effect on behavior.
         */
        public Integer getCarType() {
            return carType;
        }

        public void setCarType(Integer carType) {
            this.carType = carType;
        }

        /**
         * parkLotId and the other values down to year are free Strings with no format rule, each
         * null until its setter runs.
         */
        private String parkLotId;
        private String parkLotName;
        private String parkStatus;
        private String payType;
        private String plateNumber;
        private String spaceNumber;
        private String thirdOrderNumber;
        private String updateTime;
        private String userId;
        private String year;

        public String getThirdOrderNumber() {
            return thirdOrderNumber;
        }

        public void setThirdOrderNumber(String thirdOrderNumber) {
            this.thirdOrderNumber = thirdOrderNumber;
        }

        public String getParkLotId() {
            return parkLotId;
        }

        public void setParkLotId(String parkLotId) {
            this.parkLotId = parkLotId;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getLeaTime() {
            return leaTime;
        }

        public void setLeaTime(String leaTime) {
            this.leaTime = leaTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getLeaveToller() {
            return leaveToller;
        }

        public void setLeaveToller(String leaveToller) {
            this.leaveToller = leaveToller;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSpaceNumber() {
            return spaceNumber;
        }

        public void setSpaceNumber(String spaceNumber) {
            this.spaceNumber = spaceNumber;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public void setEnterTime(String enterTime) {
            this.enterTime = enterTime;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public Integer getIsEnter() {
            return isEnter;
        }

        public void setIsEnter(Integer isEnter) {
            this.isEnter = isEnter;
        }

        public Integer getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public String getEnterChannel() {
            return enterChannel;
        }

        public void setEnterChannel(String enterChannel) {
            this.enterChannel = enterChannel;
        }

        public String getEnterChannelName() {
            return enterChannelName;
        }

        public void setEnterChannelName(String enterChannelName) {
            this.enterChannelName = enterChannelName;
        }

        public String getMoneyReceived() {
            return moneyReceived;
        }

        public void setMoneyReceived(String moneyReceived) {
            this.moneyReceived = moneyReceived;
        }

        public String getMoneyReceivable() {
            return moneyReceivable;
        }

        public void setMoneyReceivable(String moneyReceivable) {
            this.moneyReceivable = moneyReceivable;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getLeaveChannelName() {
            return leaveChannelName;
        }

        public void setLeaveChannelName(String leaveChannelName) {
            this.leaveChannelName = leaveChannelName;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getEnterToller() {
            return enterToller;
        }

        public void setEnterToller(String enterToller) {
            this.enterToller = enterToller;
        }

        public String getIsEnterStatus() {
            return isEnterStatus;
        }

        public void setIsEnterStatus(String isEnterStatus) {
            this.isEnterStatus = isEnterStatus;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public Integer getChargeMode() {
            return chargeMode;
        }

        public void setChargeMode(Integer chargeMode) {
            this.chargeMode = chargeMode;
        }

        public String getParkLotName() {
            return parkLotName;
        }

        public void setParkLotName(String parkLotName) {
            this.parkLotName = parkLotName;
        }

        public String getParkStatus() {
            return parkStatus;
        }

        public void setParkStatus(String parkStatus) {
            this.parkStatus = parkStatus;
        }
    }
}

/*
 * Holds one parking lot's details as a status code, a status message and a single DataBean
 * payload, each reached only through plain getters and setters. DataBean nests four holders with
 * the same four String slots (time, bigCar, commonCar and smallCar). Three of those holders are
 * single objects and the fourth comes as the customTime list. No method validates, converts or
 * copies anything, so every value reads back exactly as stored, nulls included, and setters may be
 * called in any order.
 */
package com.milalio.app.iparking.bean;

import java.util.List;

public class ResponseLotDetail {

    /**
     * A single DataBean, not a list, so one response holds one payload; ResponseParkRecord keeps
     * its data as a List instead.
     */
    private DataBean data;
    /**
     * Primitive int, so an instance never given a status reads 0 here, while data and statusMsg
     * read null when unset.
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
     * Shares its simple name with ResponseParkRecord.DataBean in the same package but is a
     * separate, unrelated type, so code using both must qualify each by its outer class.
     */
    public static class DataBean {

        private String address;
        private AllDayBean allDay;
        private String closingHours;
        private DayTimeBean dayTime;
        /**
         * Boxed numeric fields here and below (distance, emptyNumber, freeTime, isEpay, latitude,
         * longitude, totalNumber) may be null, and unboxing such a getter result into a primitive
         * throws NullPointerException.
         */
        private Double distance;
        /**
         * Nothing relates emptyNumber to totalNumber, so a caller computing totalNumber minus
         * emptyNumber, for example 50 - 12 = 38, must first check both for null.
         */
        private Long emptyNumber;
        private Integer freeTime;
        /**
         * isEpay is an Integer while isOpen is a String, so the two flags need different tests:
         * numeric equality for one, String.equals for the other.
         */
        private Integer isEpay;
        private String isOpen;
        private Double latitude;
        private Double longitude;
        private NightBean night;
        private String openingHours;
        private String parkLotClass;
        private String parkLotImg;
        private String parkLotName;
        private String parkLotType;
        private String parkNumber;
        /**
         * Price is text, not a number; the setter accepts any string, and arithmetic on it needs
         * parsing first.
         */
        private String price;
        private Long totalNumber;

        /**
         * Stored as free text with no format check; the setter accepts null or any string.
         */
        private String quota;//包月手机号

        public String getQuota() {
            return quota;
        }

        public void setQuota(String quota) {
            this.quota = quota;
        }

        /**
         * Kept as a String, so the test must be string equality with "1"; an Integer 1 or a null
         * field never equals it.
         */
        private String truckSpaceState;//是否停大车1表示能停

        public String getTruckSpaceState() {
            return truckSpaceState;
        }

        public void setTruckSpaceState(String truckSpaceState) {
            this.truckSpaceState = truckSpaceState;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public AllDayBean getAllDay() {
            return allDay;
        }

        public void setAllDay(AllDayBean allDay) {
            this.allDay = allDay;
        }

        public String getClosingHours() {
            return closingHours;
        }

        public void setClosingHours(String closingHours) {
            this.closingHours = closingHours;
        }

        public DayTimeBean getDayTime() {
            return dayTime;
        }

        public void setDayTime(DayTimeBean dayTime) {
            this.dayTime = dayTime;
        }

        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public Long getEmptyNumber() {
            return emptyNumber;
        }

        public void setEmptyNumber(Long emptyNumber) {
            this.emptyNumber = emptyNumber;
        }

        public Integer getFreeTime() {
            return freeTime;
        }

        public void setFreeTime(Integer freeTime) {
            this.freeTime = freeTime;
        }

        public Integer getIsEpay() {
            return isEpay;
        }

        public void setIsEpay(Integer isEpay) {
            this.isEpay = isEpay;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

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

        public NightBean getNight() {
            return night;
        }

        public void setNight(NightBean night) {
            this.night = night;
        }

        public String getOpeningHours() {
            return openingHours;
        }

        public void setOpeningHours(String openingHours) {
            this.openingHours = openingHours;
        }

        public String getParkLotClass() {
            return parkLotClass;
        }

        public void setParkLotClass(String parkLotClass) {
            this.parkLotClass = parkLotClass;
        }

        public String getParkLotImg() {
            return parkLotImg;
        }

        public void setParkLotImg(String parkLotImg) {
            this.parkLotImg = parkLotImg;
        }

        public String getParkLotName() {
            return parkLotName;
        }

        public void setParkLotName(String parkLotName) {
            this.parkLotName = parkLotName;
        }

        public String getParkLotType() {
            return parkLotType;
        }

        public void setParkLotType(String parkLotType) {
            this.parkLotType = parkLotType;
        }

        public String getParkNumber() {
            return parkNumber;
        }

        public void setParkNumber(String parkNumber) {
            this.parkNumber = parkNumber;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Long getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(Long totalNumber) {
            this.totalNumber = totalNumber;
        }

        /**
         * Returns the stored list reference itself, so changes a caller makes to it show up in
         * this bean; it is null if never set.
         */
        public List<CustomTimeBean> getCustomTime() {
            return customTime;
        }

        /**
         * Keeps the caller's list rather than a copy, so later edits to that list change what
         * getCustomTime returns.
         */
        public void setCustomTime(List<CustomTimeBean> customTime) {
            this.customTime = customTime;
        }

        /**
         * Declared after its accessors, which Java allows; the field stays null until
         * setCustomTime runs.
         */
        private List<CustomTimeBean> customTime;


        /**
         * AllDayBean, DayTimeBean, NightBean and CustomTimeBean carry the same four String fields
         * but share no supertype, so one cannot be passed where another is expected.
         */
        public static class AllDayBean {

            /**
             * All four slots are Strings holding whatever text was set; none is parsed or checked
             * against the time string.
             */
            private String bigCar;
            private String commonCar;
            private String smallCar;
            private String time;

            public String getBigCar() {
                return bigCar;
            }

            public void setBigCar(String bigCar) {
                this.bigCar = bigCar;
            }

            public String getCommonCar() {
                return commonCar;
            }

            public void setCommonCar(String commonCar) {
                this.commonCar = commonCar;
            }

            public String getSmallCar() {
                return smallCar;
            }

            public void setSmallCar(String smallCar) {
                this.smallCar = smallCar;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * Same shape as AllDayBean, yet copying between the two has to go field by field through
         * the four setters.
         */
        public static class DayTimeBean {

            private String bigCar;
            private String commonCar;
            private String smallCar;
            private String time;

            public String getBigCar() {
                return bigCar;
            }

            public void setBigCar(String bigCar) {
                this.bigCar = bigCar;
            }

            public String getCommonCar() {
                return commonCar;
            }

            public void setCommonCar(String commonCar) {
                this.commonCar = commonCar;
            }

            public String getSmallCar() {
                return smallCar;
            }

            public void setSmallCar(String smallCar) {
                this.smallCar = smallCar;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * getNight returns null when setNight was never called, so readers check the holder before
         * touching its fields.
         */
        public static class NightBean {

            private String bigCar;
            private String commonCar;
            private String smallCar;
            private String time;

            public String getBigCar() {
                return bigCar;
            }

            public void setBigCar(String bigCar) {
                this.bigCar = bigCar;
            }

            public String getCommonCar() {
                return commonCar;
            }

            public void setCommonCar(String commonCar) {
                this.commonCar = commonCar;
            }

            public String getSmallCar() {
                return smallCar;
            }

            public void setSmallCar(String smallCar) {
                this.smallCar = smallCar;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * Unlike the other three holders, instances sit in the customTime list, so a payload can
         * carry any number of them, or none when the list is empty or null.
         */
        public static class CustomTimeBean {

            private String time;
            private String commonCar;
            private String smallCar;
            private String bigCar;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getCommonCar() {
                return commonCar;
            }

            public void setCommonCar(String commonCar) {
                this.commonCar = commonCar;
            }

            public String getSmallCar() {
                return smallCar;
            }

            public void setSmallCar(String smallCar) {
                this.smallCar = smallCar;
            }

            public String getBigCar() {
                return bigCar;
            }

            public void setBigCar(String bigCar) {
                this.bigCar = bigCar;
            }
        }
    }
}

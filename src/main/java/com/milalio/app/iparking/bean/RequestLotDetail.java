/*
 * Request body for one parking lot's details, with a cooperation flag, a lot number, an optional
 * position and a session token.
 */
package com.milalio.app.iparking.bean;

/**
 * Body of the lot-detail request. The position is boxed so that it is left out while unset.
 */
public class RequestLotDetail {

    /**
     * Boxed, so it is null until set, and unboxing a null value throws NullPointerException.
     */
    private Integer isCooperation;
    private String parkNumber;
    private Double latitude;
    private Double longitude;
    private String token;

    public Integer getIsCooperation() {
        return isCooperation;
    }

    public void setIsCooperation(Integer isCooperation) {
        this.isCooperation = isCooperation;
    }

    public String getParkNumber() {
        return parkNumber;
    }

    public void setParkNumber(String parkNumber) {
        this.parkNumber = parkNumber;
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Takes a primitive, so once set the field can't go back to null through this setter;
     * setLongitude works the same way.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

/*
 * Request body for adding a car by plate number, carrying the user id and token that identify the
 * logged-in user.
 */
package com.milalio.app.iparking.bean;

/**
 * 添加车辆
 */
public class RequestAddCar {

    private String userId;
    private String token;
    /**
     * Sent as entered; nothing here checks its format.
     */
    private String plateNumber;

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

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}

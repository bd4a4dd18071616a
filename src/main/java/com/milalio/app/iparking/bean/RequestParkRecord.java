/*
 * Request body for the user's parking records, filtered by plate and by a period code and sent
 * with the user id and session token.
 */
package com.milalio.app.iparking.bean;

/**
 * Parking records of the user: plateNumber unset means all plates; period 1, 2, 3 = last week, month, three months.
 */
public class RequestParkRecord {

    private String plateNumber;
    /**
     * A primitive int, so it is 0 until setPeriod is called, and 0 is none of the codes 1 to 3.
     */
    private int period;
    private String userId;
    private String token;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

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
}

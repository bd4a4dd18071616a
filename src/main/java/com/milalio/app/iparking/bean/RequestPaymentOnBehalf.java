/*
 * Request body for the open order of one plate, sent with the requester's user id and session
 * token.
 */
package com.milalio.app.iparking.bean;

/**
 * Asks for the open parking order of any plate.
 */
public class RequestPaymentOnBehalf {

    /**
     * Plain text, sent as set, and nothing here checks its format.
     */
    private String plateNumber;
    private String token;
    private String userId;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Request body listing the ids of the cars to delete in one call.
 */
package com.milalio.app.iparking.bean;

import java.util.List;

/**
 * 删除车辆：按token识别用户
 */
public class RequestDeleteCar {

    private String token;
    /**
     * Several ids can go in one request; an empty or null list names no car.
     */
    private List<String> carIds;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<String> getCarIds() {
        return carIds;
    }

    public void setCarIds(List<String> carIds) {
        this.carIds = carIds;
    }
}

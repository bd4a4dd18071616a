package com.milalio.app.iparking.bean;

import com.baidu.mapapi.model.LatLng;

/**
 * A position on the map with its city and the title of the lots listed around it.
 */
public class MyLocation {

    private LatLng latLng;
    private String city;
    private String searchLot;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSearchLot() {
        return searchLot;
    }

    public void setSearchLot(String searchLot) {
        this.searchLot = searchLot;
    }
}

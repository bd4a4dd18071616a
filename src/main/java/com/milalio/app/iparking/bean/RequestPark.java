package com.milalio.app.iparking.bean;

/**
 * Body of the nearby-lots request. All values are text: the radius in kilometres and the centre.
 */
public class RequestPark {

    private String distance;//半径(公里)
    private String latitude;
    private String longitude;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}

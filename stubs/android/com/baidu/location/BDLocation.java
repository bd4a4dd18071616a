// Stand-in for the Baidu location SDK's fix: position, accuracy, city, address and result type.
package com.baidu.location;

/**
 * Holds a fix whose fields only this package's classes can set.
 */
public class BDLocation {
    static final int TypeGpsLocation = 61;
    static final int TypeCriteriaException = 62;
    static final int TypeNetWorkLocation = 161;
    static final int TypeServerError = 167;

    int locType;
    double latitude;
    double longitude;
    float radius;
    String city;
    Address address = new Address(null);

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public float getRadius() { return radius; }

    public String getCity() { return city; }

    public int getLocType() { return locType; }

    public Address getAddress() { return address; }
}

// Stand-in for the Baidu search SDK's place record, filled from the place data file.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String city;
    public String district;
    public String address;
    public LatLng location;

    public String getCity() { return city; }

    public String getAddress() { return address; }
}

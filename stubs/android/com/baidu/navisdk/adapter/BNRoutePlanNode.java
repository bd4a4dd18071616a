// Stand-in for the Baidu navigation SDK's route node: a point (longitude, latitude); the stand-in
// takes every node as BD-09, the only coordinate type the app uses.
package com.baidu.navisdk.adapter;

import java.io.Serializable;

public class BNRoutePlanNode implements Serializable {
    final double longitude;
    final double latitude;

    public BNRoutePlanNode(double longitude, double latitude, String name, String description, int coType) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}

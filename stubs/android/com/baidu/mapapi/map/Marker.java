// Stand-in for a Baidu map marker: its position, visibility and stacking order.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng position;
    private final boolean visible;
    final int zIndex;

    Marker(LatLng position, boolean visible, int zIndex) {
        this.position = position;
        this.visible = visible;
        this.zIndex = zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isVisible() {
        return visible;
    }
}

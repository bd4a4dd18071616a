// Stand-in for the Baidu location SDK's client (a device): delivers fixes from Android's
// LocationManager last known location every scan span; city and address come from the nearest
// entry of the place data file. Reports a failure type when there is no permission or no fix.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.PlaceData;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            deliver();
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(tick);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public int requestLocation() {
        if (!started) return 1;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started) deliver();
            }
        });
        return 0;
    }

    private void deliver() {
        BDLocation loc = new BDLocation();
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            loc.locType = BDLocation.TypeServerError;
        } else {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location fix = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            boolean gps = fix != null;
            if (fix == null) fix = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (fix == null) {
                loc.locType = BDLocation.TypeCriteriaException;
            } else {
                loc.locType = gps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
                // Coordinates are Android's WGS-84 values as they stand, whereas the Baidu SDK
                // returns them in the type set by setCoorType, which this stub ignores.
                loc.latitude = fix.getLatitude();
                loc.longitude = fix.getLongitude();
                loc.radius = fix.getAccuracy();
                PoiInfo near = PlaceData.nearest(loc.latitude, loc.longitude);
                if (near != null) {
                    // City is filled here even without setIsNeedAddress(true); the Baidu SDK fills
                    // address fields, city included, only when that flag is set.
                    loc.city = near.getCity();
                    if (option.needAddress) loc.address = new Address(near.getAddress());
                }
            }
        }
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(loc);
        }
    }
}

// Stand-in for the Baidu map controller: keeps what the code puts on the map (markers, info
// window, map status, traffic/location layers) in its MapView and hands taps to the listeners.
package com.baidu.mapapi.map;

import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class BaiduMap {
    private final MapView view;
    MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private boolean traffic;
    private boolean myLocationEnabled;
    private MyLocationData myLocation;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private View infoView;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        refresh();
    }

    public void setTrafficEnabled(boolean enabled) {
        traffic = enabled;
        refresh();
    }

    /**
     * Ignored here; the Baidu SDK shows or hides 3D buildings.
     */
    public void setBuildingsEnabled(boolean enabled) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * Moves the map at once, whereas the Baidu SDK animates the change.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.apply(status);
        refresh();
    }

    public Overlay addOverlay(OverlayOptions options) {
        // Only markers are handled: any other OverlayOptions, such as a polyline, throws
        // ClassCastException here, while the Baidu SDK accepts them.
        final MarkerOptions o = (MarkerOptions) options;
        final Marker marker = new Marker(o.position, o.visible, o.zIndex);
        ImageView iv = new ImageView(view.getContext());
        o.icon.applyTo(iv);
        iv.setTag(marker);
        iv.setVisibility(o.visible ? View.VISIBLE : View.GONE);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
            }
        });
        int at = view.getChildCount();
        while (at > 1 && view.getChildAt(at - 1).getTag() instanceof Marker
                && ((Marker) view.getChildAt(at - 1).getTag()).zIndex > o.zIndex) at--;
        view.addView(iv, at, wrap());
        return marker;
    }

    public void showInfoWindow(final InfoWindow window) {
        hideInfoWindow();
        ImageView iv = new ImageView(view.getContext());
        window.bitmap.applyTo(iv);
        iv.setTag(window);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window.listener != null) window.listener.onInfoWindowClick();
            }
        });
        view.addView(iv, wrap());
        infoView = iv;
    }

    public void hideInfoWindow() {
        if (infoView != null) view.removeView(infoView);
        infoView = null;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            if (view.getChildAt(i).getTag() != null) view.removeViewAt(i);
        }
        infoView = null;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocation = data;
        refresh();
    }

    private static MapView.LayoutParams wrap() {
        return new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT);
    }

    void onMapClick(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    void refresh() {
        String text = String.format(Locale.US, "中心 %s 缩放%.0f · 路况%s", status.target, status.zoom, traffic ? "开" : "关");
        if (myLocationEnabled && myLocation != null) {
            text += String.format(Locale.US, " · 我的位置 %.6f,%.6f", myLocation.latitude, myLocation.longitude);
        }
        view.statusText.setText(text);
        view.requestLayout();
    }
}

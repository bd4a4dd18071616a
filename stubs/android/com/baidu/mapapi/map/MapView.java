// Stand-in for the Baidu map view: a plain ViewGroup with no tile rendering. It shows the map
// status (centre, zoom, traffic layer, own position) as a text line, places marker and info-window
// views by a simple Mercator projection around the centre, and hands taps to the BaiduMap listeners.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    final TextView statusText;
    private float downX = -1, downY = -1;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        statusText = new TextView(context);
        statusText.setTextSize(11);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        lp.topMargin = (int) (64 * context.getResources().getDisplayMetrics().density);
        addView(statusText, lp);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.onMapClick(downX < 0 ? map.status.target : fromScreen(downX, downY));
            }
        });
        map.refresh();
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    /**
     * Empty here, whereas the Baidu SDK's MapView needs these lifecycle calls to resume and pause
     * its rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /** Pixels per degree of longitude at the current zoom (256 px tiles). */
    private double scale() {
        return 256 * Math.pow(2, map.status.zoom) / 360;
    }

    private LatLng fromScreen(float x, float y) {
        double k = scale(), c = Math.cos(Math.toRadians(map.status.target.latitude));
        return new LatLng(map.status.target.latitude - (y - getHeight() / 2f) * c / k,
                map.status.target.longitude + (x - getWidth() / 2f) / k);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        double k = scale(), c = Math.cos(Math.toRadians(map.status.target.latitude));
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            LatLng at = v.getTag() instanceof Marker ? ((Marker) v.getTag()).getPosition()
                    : v.getTag() instanceof InfoWindow ? ((InfoWindow) v.getTag()).position : null;
            if (at == null) continue;
            int x = (int) (getWidth() / 2f + (at.longitude - map.status.target.longitude) * k) - v.getMeasuredWidth() / 2;
            int y = (int) (getHeight() / 2f - (at.latitude - map.status.target.latitude) * k / c) - v.getMeasuredHeight();
            if (v.getTag() instanceof InfoWindow) y += ((InfoWindow) v.getTag()).yOffset;
            v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
        }
    }
}

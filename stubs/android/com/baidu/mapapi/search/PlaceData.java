// Stand-in data source for the Baidu place search, suggestion and reverse geocoding: the place
// list in places.json beside this file (on the class path), matched by city and keyword.
package com.baidu.mapapi.search;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Scanner;

public class PlaceData {
    private static List<PoiInfo> places;

    static synchronized List<PoiInfo> all() {
        if (places == null) {
            List<PoiInfo> list = new ArrayList<>();
            try (InputStream in = PlaceData.class.getResourceAsStream("places.json")) {
                JSONArray arr = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject o = arr.getJSONObject(i);
                    PoiInfo p = new PoiInfo();
                    p.name = o.getString("name");
                    p.city = o.getString("city");
                    p.district = o.getString("district");
                    p.address = o.getString("address");
                    p.location = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
                    list.add(p);
                }
            } catch (Exception e) {
                throw new IllegalStateException("places.json", e);
            }
            places = list;
        }
        return places;
    }

    /** Places whose name contains the keyword, in the given city (or any city when null); exact and leading matches first. */
    public static List<PoiInfo> find(String city, String keyword) {
        final String k = keyword.trim().toLowerCase();
        List<PoiInfo> hits = new ArrayList<>();
        if (k.isEmpty()) return hits;
        for (PoiInfo p : all()) {
            if ((city == null || sameCity(city, p.city)) && p.name.toLowerCase().contains(k)) hits.add(p);
        }
        Collections.sort(hits, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return rank(a.name.toLowerCase(), k) - rank(b.name.toLowerCase(), k);
            }
        });
        return hits;
    }

    private static int rank(String name, String k) {
        return name.equals(k) ? 0 : name.startsWith(k) ? 1 : 2;
    }

    static boolean sameCity(String asked, String city) {
        String a = asked.replaceAll("市$", "");
        return !a.isEmpty() && city.replaceAll("市$", "").equals(a);
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double r = Math.PI / 180, dLat = (b.latitude - a.latitude) * r, dLng = (b.longitude - a.longitude) * r;
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(a.latitude * r) * Math.cos(b.latitude * r) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** The place nearest to the point (reverse geocoding for the location stand-in). */
    public static PoiInfo nearest(double lat, double lng) {
        LatLng at = new LatLng(lat, lng);
        PoiInfo best = null;
        for (PoiInfo p : all()) {
            if (best == null || distance(at, p.location) < distance(at, best.location)) best = p;
        }
        return best;
    }
}

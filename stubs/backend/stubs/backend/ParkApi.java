// Part of the stand-in for the app's backend server (see StubBackend): parking lots near a point
// (within the asked radius, nearest first, distance computed) and one lot's details with its tariff.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the lots once from the park seed file into a map keyed by park number, which the invoice
 * module also reads through lot(). This class never changes a lot after loading. Nearby lots are
 * found by great-circle distance from the asked point, with the distance asked in kilometres and
 * compared in metres.
 */
public class ParkApi {
    private static final String[] TYPES = {"地面", "地下", "占道", "室内", "室外", "室内+室外"};
    private final Map<String, Lot> lots = new LinkedHashMap<>();

    ParkApi(StubBackend b) {
        for (Lot lot : b.gson.fromJson(StubBackend.list(b.seed("park"), "lots"), Lot[].class)) {
            lots.put(lot.parkNumber, lot);
        }
        b.route("parkLot/getNeighPosition", this::neighbours);
        b.route("parkLot/getParkLotDetail", this::detail);
    }

    /** The lot with this number, or null. */
    public Lot lot(String parkNumber) {
        return lots.get(parkNumber);
    }

    private Object neighbours(JsonObject body) {
        double lat = number(body, "latitude"), lng = number(body, "longitude");
        double radius = number(body, "distance") * 1000;
        List<Map<String, Object>> near = new ArrayList<>();
        for (Lot lot : lots.values()) {
            double d = distance(lat, lng, lot.latitude, lot.longitude);
            if (d <= radius) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("parkNumber", lot.parkNumber);
                r.put("parkName", lot.parkName);
                r.put("latitude", lot.latitude);
                r.put("longitude", lot.longitude);
                r.put("distance", (float) d);
                r.put("price", priceText(lot));
                r.put("isEpay", lot.isEpay);
                r.put("isCooperation", lot.isCooperation);
                r.put("parkingType", lot.parkingType);
                r.put("freeTime", lot.freeTime);
                r.put("emptyNumber", lot.emptyNumber);
                near.add(r);
            }
        }
        near.sort(Comparator.comparing(r -> (Float) r.get("distance")));
        return near;
    }

    private Object detail(JsonObject body) {
        Lot lot = lots.get(StubBackend.str(body, "parkNumber"));
        if (lot == null) {
            throw new Fail(404, "停车场不存在");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("parkNumber", lot.parkNumber);
        d.put("parkLotName", lot.parkName);
        d.put("address", lot.address);
        d.put("latitude", lot.latitude);
        d.put("longitude", lot.longitude);
        if (body.has("latitude") && body.has("longitude")) {
            d.put("distance", distance(number(body, "latitude"), number(body, "longitude"), lot.latitude, lot.longitude));
        }
        d.put("isEpay", lot.isEpay);
        d.put("parkLotType", typeText(lot.parkingType));
        d.put("freeTime", lot.freeTime);
        d.put("emptyNumber", lot.emptyNumber);
        d.put("totalNumber", lot.totalNumber);
        d.put("price", priceText(lot));
        d.put("openingHours", lot.openingHours);
        d.put("closingHours", lot.closingHours);
        d.put("quota", lot.quota);
        d.put("customTime", lot.customTime);
        return d;
    }

    private static String priceText(Lot lot) {
        return lot.price == null ? null : lot.price + "元/小时";
    }

    private static String typeText(String code) {
        try {
            return TYPES[Integer.parseInt(code)];
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double number(JsonObject body, String key) {
        try {
            return Double.parseDouble(StubBackend.str(body, key));
        } catch (RuntimeException e) {
            throw new Fail(400, "参数错误：" + key);
        }
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, dLat = (lat2 - lat1) * r, dLng = (lng2 - lng1) * r;
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}

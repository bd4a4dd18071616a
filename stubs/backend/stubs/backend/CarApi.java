// Part of the stand-in for the app's backend server (see StubBackend): the users' cars. Add (one plate once
// per user), list, remove, certify (licence data checked and approved at once), and the vehicle-licence photo
// upload. Reading a licence photo is beyond this stand-in: it keeps the photo and answers with what it knows
// of the car, leaving the rest for the user to type. Seed: seed/car.json.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CarApi {
    static final String PLATE = "[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}";
    static final String VIN = "[A-HJ-NPR-Z0-9]{17}";

    public final List<Car> cars = new ArrayList<>();
    private final StubBackend b;
    private int lastId;

    public CarApi(StubBackend b) {
        this.b = b;
        for (Car c : b.gson.fromJson(StubBackend.list(b.seed("car"), "cars"), Car[].class)) {
            cars.add(c);
            lastId = Math.max(lastId, Integer.parseInt(c.id));
        }
        b.route("portalUserCar/getList", body -> carsOf(b.user(body).id));
        b.route("portalUserCar/addCar", this::addCar);
        b.route("portalUserCar/removeCar", this::removeCar);
        b.route("portalUserCar/certification", this::certification);
        b.route("portalUserCar/uploadVehicleLicense", this::uploadVehicleLicense);
    }

    public List<Car> carsOf(String userId) {
        List<Car> mine = new ArrayList<>();
        for (Car c : cars) {
            if (c.userId.equals(userId)) {
                mine.add(c);
            }
        }
        return mine;
    }

    private Object addCar(JsonObject body) {
        User u = b.user(body);
        String plate = StubBackend.str(body, "plateNumber");
        if (plate == null || !plate.matches(PLATE)) {
            throw new Fail(1201, "车牌号码格式不正确");
        }
        for (Car c : carsOf(u.id)) {
            if (c.plateNumber.equals(plate)) {
                throw new Fail(1202, "该车辆已添加");
            }
        }
        Car car = new Car();
        car.id = String.valueOf(++lastId);
        car.userId = u.id;
        car.plateNumber = plate;
        cars.add(car);
        b.log("car " + car.id + " " + plate + " added for user " + u.id);
        return car;
    }

    private Object removeCar(JsonObject body) {
        User u = b.user(body);
        List<String> ids = new ArrayList<>();
        for (JsonElement e : StubBackend.list(body, "carIds")) {
            ids.add(e.getAsString());
        }
        List<Car> gone = new ArrayList<>();
        for (Car c : carsOf(u.id)) {
            if (ids.contains(c.id)) {
                gone.add(c);
            }
        }
        if (gone.isEmpty()) {
            throw new Fail(1204, "车辆不存在");
        }
        cars.removeAll(gone);
        b.log("user " + u.id + " removed cars " + ids);
        return null;
    }

    /** The user's car named by the body's id (the certification request carries no token). */
    private Car car(JsonObject body, String userId) {
        String id = StubBackend.str(body, "id");
        for (Car c : carsOf(userId)) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        throw new Fail(1204, "车辆不存在");
    }

    private Object certification(JsonObject body) {
        Car car = car(body, String.valueOf(StubBackend.str(body, "userId")));
        String plate = StubBackend.str(body, "plateNumber");
        if (plate != null && !plate.equals(car.plateNumber)) {
            throw new Fail(1205, "车牌号码与车辆不符");
        }
        if (car.authState == 1 || car.authState == 2) {
            throw new Fail(1206, "该车辆已认证");
        }
        String[] fields = {"possessor", "frameNumber", "engineNumber", "brandModel"};
        for (String f : fields) {
            String v = StubBackend.str(body, f);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(1207, "认证信息不完整");
            }
        }
        String vin = StubBackend.str(body, "frameNumber").trim().toUpperCase();
        if (!vin.matches(VIN)) {
            throw new Fail(1208, "车架号码应为17位字母或数字");
        }
        car.possessor = StubBackend.str(body, "possessor").trim();
        car.frameNumber = vin;
        car.engineNumber = StubBackend.str(body, "engineNumber").trim().toUpperCase();
        car.brandModel = StubBackend.str(body, "brandModel").trim();
        car.authState = 1;
        b.log("car " + car.id + " " + car.plateNumber + " certified, owner " + car.possessor);
        b.me.message(car.userId, "车辆认证通过", "您的车辆" + car.plateNumber + "已通过认证。", null);
        return null;
    }

    private Object uploadVehicleLicense(JsonObject body) {
        Car car = car(body, b.user(body).id);
        String photo = StubBackend.str(body, "base64");
        byte[] bytes;
        try {
            bytes = photo == null ? new byte[0] : Base64.getDecoder().decode(photo);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            throw new Fail(1209, "请上传行驶证照片");
        }
        car.licenceBase64 = photo;
        b.log("car " + car.id + " licence photo kept, " + bytes.length + " bytes");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("id", car.id);
        data.put("userId", car.userId);
        data.put("plateNumber", car.plateNumber);
        data.put("possessor", car.possessor);
        data.put("frameNumber", car.frameNumber);
        data.put("engineNumber", car.engineNumber);
        return data;
    }
}

// Part of the stand-in for the app's backend server (see StubBackend): a parking lot, seeded from
// seed/park.json. BD-09 coordinates; price in yuan per hour; freeTime in minutes; parkingType a code
// ("0" 地面, "1" 地下, "2" 占道, "3" 室内, "4" 室外, "5" 室内+室外); isEpay 0 cash, 1 electronic, null none.
package stubs.backend;

import java.util.ArrayList;
import java.util.List;

public class Lot {
    public String parkNumber;
    public String parkName;
    public String address;
    public double latitude;
    public double longitude;
    public String price;
    public int freeTime;
    public long totalNumber;
    public long emptyNumber;
    public String companyName;
    public Integer isEpay;
    public String parkingType;
    public Integer isCooperation;
    public String openingHours;
    public String closingHours;
    public String quota;
    /** Tariff rows: a time band and the price text per car class (null: that class is not taken). */
    public List<Band> customTime = new ArrayList<>();

    public static class Band {
        public String time;
        public String commonCar;
        public String smallCar;
        public String bigCar;
    }
}

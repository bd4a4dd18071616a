// Part of the stand-in for the app's backend server (see StubBackend): a parking order of a plate at a lot.
// Times are "yyyy-MM-dd HH:mm:ss"; outTime is null while the car is parked. orderState "0" unpaid, "1" paid.
package stubs.backend;

import java.math.BigDecimal;

public class Order {
    public String orderNumber;
    public String userId;
    public String plateNumber;
    public String parkNumber;
    public String inTime;
    public String outTime;
    public String fee;
    public String paidAmount;
    public String discountAmount = "0.00";
    public String orderState = "0";
    public int payMethod = -1;
    public boolean invoiced;

    /** What is to pay: the fee less the discount, never below zero. */
    BigDecimal amount() {
        return new BigDecimal(fee).subtract(new BigDecimal(discountAmount)).max(BigDecimal.ZERO);
    }
}

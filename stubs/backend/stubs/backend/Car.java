// Part of the stand-in for the app's backend server (see StubBackend): a user's car with its certification
// data. Serialised as the app's ResponseCarInfo.DataBean (the licence photo stays on the server).
// authState: 0 not certified, 1 certified, 2 in review, 3 rejected.
package stubs.backend;

public class Car {
    public String id;
    public String userId;
    public String plateNumber;
    public int authState;
    public String possessor;
    public String frameNumber;
    public String engineNumber;
    public String brandModel;
    public transient String licenceBase64;
}

// Part of the stand-in for the app's backend server (see StubBackend): a business error answered
// with its own statusCode and statusMsg.
package stubs.backend;

public class Fail extends RuntimeException {
    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}

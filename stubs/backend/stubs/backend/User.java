// Part of the stand-in for the app's backend server (see StubBackend): a user account.
// Serialised as the app's ResponseUserInfo.DataBean.
package stubs.backend;

public class User {
    public String id;
    public String token;
    public String mobile;
    public String nickName;
    public String gender;
    public String email;
    public String base64;
    public int pushState = 1;
    public String equipmentId;
}

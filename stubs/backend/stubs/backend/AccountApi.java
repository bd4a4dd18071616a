// Part of the stand-in for the app's backend server (see StubBackend): SMS codes, phone login and
// registration, user info. No SMS is sent: the code is written to the log.
package stubs.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AccountApi {
    static final long CODE_LIFETIME_MS = 5 * OrderApi.MINUTE;

    public final List<User> users = new ArrayList<>();
    private final Map<String, String[]> codes = new HashMap<>(); // mobile -> {code, smsId, issuedAt}
    private final SecureRandom random = new SecureRandom();
    private final StubBackend b;

    AccountApi(StubBackend b) {
        this.b = b;
        for (User u : b.gson.fromJson(StubBackend.list(b.seed("account"), "users"), User[].class)) {
            users.add(u);
        }
        b.route("authCode/sendMessage", this::sendMessage);
        b.route("portalUser/loginRegister", this::loginRegister);
        b.route("portalUser/getUserInfo", body -> b.user(body));
    }

    private Object sendMessage(JsonObject body) {
        String mobile = StubBackend.str(body, "recipientsNum");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail(1101, "手机号码格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String smsId = UUID.randomUUID().toString();
        codes.put(mobile, new String[]{code, smsId, String.valueOf(System.currentTimeMillis())});
        b.log("SMS to " + mobile + ": 验证码 " + code);
        JsonObject data = new JsonObject();
        data.addProperty("smsId", smsId);
        return data;
    }

    private Object loginRegister(JsonObject body) {
        String mobile = StubBackend.str(body, "mobile");
        String[] issued = mobile == null ? null : codes.get(mobile);
        if (issued == null || System.currentTimeMillis() - Long.parseLong(issued[2]) > CODE_LIFETIME_MS) {
            throw new Fail(1102, "验证码已失效，请重新获取");
        }
        String smsId = StubBackend.str(body, "smsId");
        if (!issued[0].equals(StubBackend.str(body, "verifyCode")) || (smsId != null && !smsId.equals(issued[1]))) {
            throw new Fail(1103, "验证码错误");
        }
        codes.remove(mobile);
        User user = login(mobile);
        user.equipmentId = StubBackend.str(body, "equipmentId");
        return user;
    }

    /** The last code sent to this phone (what the user reads on the phone). */
    public String lastCode(String mobile) {
        String[] issued = codes.get(mobile);
        return issued == null ? null : issued[0];
    }

    /** Logs the phone's user in (registering it on first use) with a new token. */
    public User login(String mobile) {
        User user = null;
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                user = u;
            }
        }
        if (user == null) {
            user = new User();
            user.id = String.valueOf(users.size() + 1);
            user.mobile = mobile;
            users.add(user);
            b.log("registered user " + user.id + " " + mobile);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        return user;
    }
}

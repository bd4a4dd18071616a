// Stand-in backend, "me" module: profile update, push switch per user, and the user's messages
// (seeded from seed/me.json, and written by other modules through message(...)).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds every user's messages in one in-memory list. It is filled from the seed file, with each
 * time set that many minutes before startup, and later by message(...) calls from other modules.
 * The handlers registered in the constructor change fields of the User objects held by the account
 * module.
 */
public class MeApi {
    private final StubBackend b;
    /** Messages in the order written: userId, title, content, orderNumber, createTime. */
    private final List<Map<String, String>> messages = new ArrayList<>();

    public MeApi(StubBackend b) {
        this.b = b;
        for (JsonElement e : StubBackend.list(b.seed("me"), "messages")) {
            JsonObject m = e.getAsJsonObject();
            add(StubBackend.str(m, "userId"), StubBackend.str(m, "title"), StubBackend.str(m, "content"),
                    StubBackend.str(m, "orderNumber"), System.currentTimeMillis() - m.get("minutesAgo").getAsLong() * OrderApi.MINUTE);
        }
        b.route("portalUser/updateUserInfo", this::updateUserInfo);
        b.route("portalUserEquipment/getPushState", body -> {
            Map<String, Integer> data = new LinkedHashMap<>();
            data.put("pushState", b.user(body).pushState);
            return data;
        });
        b.route("portalUserEquipment/setPushState", this::setPushState);
        b.route("portalUserMessage/getMessageByUserId", this::messagesOf);
    }

    private Object updateUserInfo(JsonObject body) {
        User u = b.user(body);
        if (body.has("gender")) {
            u.gender = String.valueOf(body.get("gender").getAsLong());
        }
        if (body.has("nickName")) {
            u.nickName = StubBackend.str(body, "nickName");
        }
        if (body.has("email")) {
            u.email = StubBackend.str(body, "email");
        }
        String base64 = StubBackend.str(body, "base64");
        if (base64 != null && !base64.isEmpty()) {
            u.base64 = base64;
        }
        b.log("updateUserInfo " + u.id + " nickName=" + u.nickName + " gender=" + u.gender + " email=" + u.email);
        return null;
    }

    private Object setPushState(JsonObject body) {
        User u = b.user(body);
        int state = body.has("pushState") && !body.get("pushState").isJsonNull() ? body.get("pushState").getAsInt() : -1;
        if (state != 0 && state != 1) {
            throw new Fail(400, "推送状态有误");
        }
        u.pushState = state;
        b.log("setPushState " + u.id + " -> " + state);
        return null;
    }

    private Object messagesOf(JsonObject body) {
        User u = b.user(body);
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : messages) {
            if (u.id.equals(m.get("userId"))) {
                Map<String, String> row = new LinkedHashMap<>(m);
                row.remove("userId");
                out.add(0, row);
            }
        }
        out.sort((x, y) -> y.get("createTime").compareTo(x.get("createTime")));
        return out;
    }

    /** Writes a message to a user (what the real server does when something happens to the user's cars and orders). */
    public void message(String userId, String title, String content, String orderNumber) {
        add(userId, title, content, orderNumber, System.currentTimeMillis());
        b.log("message to " + userId + ": " + title);
    }

    private void add(String userId, String title, String content, String orderNumber, long time) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("userId", userId);
        row.put("title", title);
        row.put("content", content);
        row.put("orderNumber", orderNumber);
        row.put("createTime", StubBackend.time(time));
        messages.add(row);
    }
}

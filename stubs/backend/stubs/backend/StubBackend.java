// Stand-in for the app's backend server, which can't be had here: a small HTTP server on loopback
// (com.sun.net.httpserver + Gson) that answers every POST path of the app's MyRequest with
// {"statusCode", "statusMsg", "data"}, keeping its state in memory, seeded from the files in seed/.
// Started by the tests (a free port) and by the launcher in stubs/host (port from -Diparking.port).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class StubBackend {
    public static final int SUCCESS = 200;
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public interface Route {
        Object handle(JsonObject body);
    }

    /** A whole top-level response body, sent as is. */
    public static class Raw {
        final JsonObject body;

        public Raw(JsonObject body) {
            this.body = body;
        }
    }

    public final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    public final AccountApi accounts;
    public final ParkApi parks;
    public final MeApi me;
    public final CarApi cars;
    public final OrderApi orders;
    public final InvoiceApi invoices;

    private StubBackend(int port) throws IOException {
        accounts = new AccountApi(this);
        parks = new ParkApi(this);
        me = new MeApi(this);
        cars = new CarApi(this);
        orders = new OrderApi(this);
        invoices = new InvoiceApi(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void log(String line) {
        System.out.println("[backend] " + line);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The user whose userId (or id, when sent) and token match. */
    public User user(JsonObject body) {
        String id = str(body, "userId") != null ? str(body, "userId") : str(body, "id");
        String token = str(body, "token");
        for (User u : accounts.users) {
            if ((id == null || u.id.equals(id)) && u.token != null && u.token.equals(token)) {
                return u;
            }
        }
        throw new Fail(401, "登录已失效，请重新登录");
    }

    /** The seed file seed/<area>.json, or an empty object. */
    public JsonObject seed(String area) {
        try (InputStream in = StubBackend.class.getResourceAsStream("/seed/" + area + ".json")) {
            return in == null ? new JsonObject()
                    : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An array member, or an empty array when absent. */
    public static JsonArray list(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The backend's time format, "yyyy-MM-dd HH:mm:ss". */
    public static String time(long millis) {
        return new SimpleDateFormat(TIME_FORMAT).format(new Date(millis));
    }

    /** A string member, or null when absent or JSON null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        JsonObject reply;
        synchronized (this) {
            try {
                JsonElement parsed = new JsonParser().parse(
                        new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                log("POST /" + path + " " + body);
                Route route = routes.get(path);
                if (route == null) {
                    throw new Fail(404, "接口不存在");
                }
                Object data = route.handle(body);
                if (data instanceof Raw) {
                    reply = ((Raw) data).body;
                } else {
                    reply = envelope(SUCCESS, "成功");
                    reply.add("data", gson.toJsonTree(data));
                }
            } catch (Fail f) {
                reply = envelope(f.code, f.getMessage());
            } catch (RuntimeException e) {
                reply = envelope(500, "服务器错误：" + e);
            }
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("statusMsg", msg);
        return o;
    }
}

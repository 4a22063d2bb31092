/*
 * Stands in for the shipper back end: the jeecg-boot HTTP API that the app calls under
 * https://*.example/jeecg-boot/. A JDK HttpServer with in-memory state seeded from seed.json;
 * each domain registers its endpoints from its own *Routes class (see registerAll).
 */
package com.bralevel.shipper.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class ShipperServer {
    /** Answers one request; returns the whole reply, normally ok(...) or fail(...). */
    public interface Handler {
        JsonObject handle(Request req) throws Exception;
    }

    /** Thrown anywhere in a handler to answer the jeecg failure shape with this message. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    public static final String PREFIX = "/jeecg-boot/";
    public static final String TOKEN_INVALID = "Token失效，请重新登录";
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The data, fresh from seed.json per instance, keyed by domain ("users", ...). */
    public final JsonObject state;
    /** Issued tokens: token → id of the user in state "users". */
    public final Map<String, String> tokens = new HashMap<>();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000);
    private HttpServer http;

    public ShipperServer() {
        try (InputStream in = ShipperServer.class.getResourceAsStream("seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        registerAll();
    }

    /** Every domain's routes: one line per domain. */
    private void registerAll() {
        UserRoutes.register(this);
        MoneyRoutes.register(this);
        ShopRoutes.register(this);
        WaybillRoutes.register(this);
        OrderRoutes.register(this);
        DictRoutes.register(this);
        AppointRoutes.register(this);
        SettingRoutes.register(this);
        AgreementRoutes.register(this);
        FilterRoutes.register(this);
        InvoiceRoutes.register(this);
    }

    public static ShipperServer start(int port) {
        ShipperServer s = new ShipperServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ShipperServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.url());
    }

    /** Registers an endpoint that needs a valid X-Access-Token, e.g. route("GET", "sys/user/queryShipperInfo", ...). */
    public void route(String method, String endpoint, Handler h) {
        routes.put(method + " " + endpoint, h);
    }

    /** Registers an endpoint the app calls without a token (login, app version, ...). */
    public void openRoute(String method, String endpoint, Handler h) {
        route(method, endpoint, h);
        open.add(method + " " + endpoint);
    }

    // ---- reply shapes -------------------------------------------------------------------------

    public static JsonObject ok(Object result) {
        return ok("操作成功！", result);
    }

    public static JsonObject ok(String message, Object result) {
        JsonObject o = reply(true, message, 200);
        if (result != null) o.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return o;
    }

    public static JsonObject fail(String message) {
        return fail(500, message);
    }

    public static JsonObject fail(int code, String message) {
        return reply(false, message, code);
    }

    private static JsonObject reply(boolean success, String message, int code) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        o.addProperty("code", code);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    /** One jeecg page of items as pageNo/pageSize ask (defaults 1 and 10): {records,total,size,current,pages}. */
    public static JsonObject page(JsonArray items, Request req) {
        int no = Math.max(1, req.intParam("pageNo", 1)), size = Math.max(1, req.intParam("pageSize", 10));
        JsonArray records = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(items.size(), no * size); i++) records.add(items.get(i));
        JsonObject p = new JsonObject();
        p.add("records", records);
        p.addProperty("total", items.size());
        p.addProperty("size", size);
        p.addProperty("current", no);
        p.addProperty("pages", (items.size() + size - 1) / size);
        return p;
    }

    // ---- state helpers ------------------------------------------------------------------------

    /** The array state[key], made empty if the seed has none. */
    public JsonArray table(String key) {
        if (!state.has(key)) state.add(key, new JsonArray());
        return state.getAsJsonArray(key);
    }

    /** First object in arr whose field equals value as a string, or null. */
    public static JsonObject find(JsonArray arr, String field, String value) {
        JsonArray found = where(arr, field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** The rows whose field equals value as a string (none for a null value). */
    public static JsonArray where(JsonArray rows, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) found.add(o);
        }
        return found;
    }

    /** The field as text; "" when absent or null. */
    public static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A number sent as number or text; 0 when absent or empty. */
    public static double num(JsonObject o, String key) {
        String v = text(o, key).trim();
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** A new unique id, numeric text like jeecg's. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Issues a new random token for the user with this id. */
    public String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The signed-in user of a token, or null. */
    public JsonObject userOf(String token) {
        return token == null ? null : find(table("users"), "id", tokens.get(token));
    }

    // ---- dispatch -----------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String text;
        try {
            String path = ex.getRequestURI().getPath();
            String key = null;
            if (path.startsWith(PREFIX)) {
                String endpoint = path.substring(PREFIX.length()).replaceAll("^/+", "");
                key = ex.getRequestMethod() + " " + endpoint;
            }
            Handler h = key == null ? null : routes.get(key);
            if (h == null) {
                status = 404;
                text = "no route: " + ex.getRequestMethod() + " " + path;
            } else {
                Request req = new Request(ex, key.substring(key.indexOf(' ') + 1));
                JsonObject reply;
                synchronized (this) {
                    req.user = userOf(req.token);
                    if (req.user == null && !open.contains(key)) {
                        reply = fail(401, TOKEN_INVALID);
                    } else {
                        try {
                            reply = h.handle(req);
                        } catch (Fail f) {
                            reply = fail(f.getMessage());
                        }
                    }
                }
                text = GSON.toJson(reply);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            text = String.valueOf(e);
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", status == 200 ? "application/json;charset=UTF-8" : "text/plain;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

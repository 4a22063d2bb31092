/*
 * Part of the stand-in for the shipper back end (jeecg-boot API): one request as the route
 * handlers see it — query, form and JSON parameters, the X-Access-Token and its signed-in user.
 */
package com.bralevel.shipper.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {
    public final String method;
    /** The path after /jeecg-boot/, e.g. "sys/moblieLogin". */
    public final String endpoint;
    public final Map<String, String> query = new HashMap<>();
    /** Urlencoded or multipart text fields. */
    public final Map<String, String> form = new HashMap<>();
    /** Multipart file fields: field name → content. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The body as text (UTF-8). */
    public final String body;
    /** The body when it is a JSON object, else null. */
    public final JsonObject json;
    /** The X-Access-Token header, or null. */
    public final String token;
    /** The signed-in user (an object of state "users") resolved from the token, or null. */
    public JsonObject user;

    private final HttpExchange ex;

    Request(HttpExchange ex, String endpoint) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.endpoint = endpoint;
        this.token = header("X-Access-Token");
        decode(ex.getRequestURI().getRawQuery(), query);
        byte[] raw = readAll(ex.getRequestBody());
        body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(header("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) decode(body, form);
        if (type.startsWith("multipart/form-data")) multipart(raw, type.substring(type.indexOf("boundary=") + 9));
        JsonObject j = null;
        if (body.trim().startsWith("{")) {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) j = e.getAsJsonObject();
        }
        json = j;
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** A parameter from the query, else the form, else the JSON body (as text); null if absent. */
    public String param(String name) {
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    /** param(name) as an int, or dflt when absent or empty. */
    public int intParam(String name, int dflt) {
        String v = param(name);
        return v == null || v.trim().isEmpty() ? dflt : Integer.parseInt(v.trim());
    }

    private static void decode(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private void multipart(byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\""), file = Pattern.compile("filename=\"");
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher m = name.matcher(head);
            if (!m.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.matcher(head).find()) files.put(m.group(1), bytes);
            else form.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}

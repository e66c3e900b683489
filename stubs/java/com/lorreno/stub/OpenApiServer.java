// Stand-in for the camera cloud's Open-API server (the host set with LCOpenSDK_Api.setHost, and the stream-entry
// server that deviceInfo names): a small HTTP server on 127.0.0.1 that answers POST <prefix><action> ("pass" takes
// params.method) from a JSON data file, after checking Content-MD5, the signed "system" block and the token. As the
// cloud's record store it answers GET /cloud/.../<recordId>.m3u8 (the address generateRecordUrlById gives) with that
// cloud record's "data" (queryCloudRecords); as the stream server it relays a device's record: GET
// /mts/<deviceId>/playback/<channel>/<begin s>-<end s> (the address transferStream gives, read as http by the
// download engine's stand-in) answers with the content of the record that covers begin, as the device SDK stand-in
// holds it.
package com.lorreno.stub;

import com.company.NetSDK.INetSDK;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Start with {@code new OpenApiServer(port, dataFile)} (port 0 takes a free port, see {@link #getPort()}), or
 * {@code new OpenApiServer(port)} to read the file named by the system property {@value #DATA_PROPERTY}.
 * An answer is the data file's template for the method, taken first from {@code by.<param>.<value>} for each
 * request param named there (e.g. by.deviceId.CAM1), else from {@code methods}; in it "${name}" is the request
 * param, "${host}" this server, "${count:method}" the size of that method's list for the same request, and lists
 * keep only the entries whose deviceId/channelId match the request and whose beginTime..endTime meets its range;
 * the answer's own lists are cut to queryRange "first-last" (from 1).
 */
public class OpenApiServer {
    public static final String DATA_PROPERTY = "openapi.data";
    public static final String DEFAULT_DATA = "stubs/data/openapi.json";

    // OP1012 is one of the codes that RunnableRest.checkServerConfig takes as a rejected token.
    static final String BAD_REQUEST = "OP1000", MD5_WRONG = "OP1001", SIGN_WRONG = "OP1002", APP_UNKNOWN = "OP1004",
            TIME_WRONG = "OP1005", METHOD_UNKNOWN = "OP1009", NOT_FOUND = "OP1010", TOKEN_INVALID = "OP1012";

    private static final Pattern MTS_PLAYBACK = Pattern.compile("/mts/([^/]+)/playback/(\\d+)/(\\d+)-\\d+(/encrypt)?");
    private static final Pattern VAR = Pattern.compile("\\$\\{(\\w+)\\}"), COUNT = Pattern.compile("\\$\\{count:(\\w+)\\}");

    private final JsonObject data;
    private final HttpServer server;

    private static final class Fail extends Exception {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public OpenApiServer(int port) throws IOException {
        this(port, System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
    }

    public OpenApiServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.createContext("/cloud/", ex -> {
            String path = ex.getRequestURI().getPath(), id = path.substring(path.lastIndexOf('/') + 1).replace(".m3u8", "");
            byte[] record = null;
            for (JsonElement r : data.getAsJsonObject("methods").getAsJsonObject("queryCloudRecords").getAsJsonArray("records")) {
                if (str(r.getAsJsonObject(), "recordId").equals(id) && r.getAsJsonObject().has("data")) {
                    record = str(r.getAsJsonObject(), "data").getBytes(StandardCharsets.UTF_8);
                }
            }
            DeviceServer.answer(ex, record);
        });
        server.createContext("/mts/", ex -> {
            Matcher m = MTS_PLAYBACK.matcher(ex.getRequestURI().getPath());
            DeviceServer.answer(ex, !m.matches() ? null : INetSDK.RecordData(m.group(1), Integer.parseInt(m.group(2)),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(Long.parseLong(m.group(3)) * 1000))));
        });
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "openapi-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** What LCOpenSDK_Api.setHost takes. */
    public String getHost() {
        return "127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject result = new JsonObject();
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            result.add("data", answer(ex, body));
            result.addProperty("code", "0");
            result.addProperty("msg", "success");
        } catch (Fail f) {
            result.addProperty("code", f.code);
            result.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            result.addProperty("code", BAD_REQUEST);
            result.addProperty("msg", "bad request: " + e.getMessage());
        }
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement answer(HttpExchange ex, byte[] body) throws Fail {
        String path = ex.getRequestURI().getPath(), action = path.substring(path.lastIndexOf('/') + 1);
        JsonObject req = body.length == 0 ? new JsonObject()
                : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject params = req.has("params") ? req.getAsJsonObject("params") : new JsonObject();

        String md5 = ex.getRequestHeaders().getFirst("Content-MD5");
        if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest(body)))) {
            throw new Fail(MD5_WRONG, "Content-MD5 does not match the body");
        }
        String signature = ex.getRequestHeaders().getFirst("x-pcs-signature");
        if (signature != null && !signature.isEmpty()) {
            String user = ex.getRequestHeaders().getFirst("x-pcs-username");
            String password = data.has("dcloudUsers") ? str(data.getAsJsonObject("dcloudUsers"), user) : "";
            String text = md5 + "\nx-pcs-username:" + user + "\nx-pcs-client-ua:"
                    + ex.getRequestHeaders().getFirst("x-pcs-client-ua") + "\n";
            if (password.isEmpty() || !signature.equals(hmacSha256Base64(password, text))) {
                throw new Fail(SIGN_WRONG, "x-pcs-signature is wrong");
            }
        }
        if (req.has("system")) {
            JsonObject system = req.getAsJsonObject("system");
            String time = str(system, "time");
            if (!str(system, "appId").equals(str(data, "appId"))) {
                throw new Fail(APP_UNKNOWN, "unknown appId");
            }
            String sign = String.format("%032x", new BigInteger(1, digest(("time:" + time + ",nonce:"
                    + str(system, "nonce") + ",appSecret:" + str(data, "appSecret")).getBytes(StandardCharsets.UTF_8))));
            if (!sign.equals(str(system, "sign"))) {
                throw new Fail(SIGN_WRONG, "sign is wrong");
            }
            if (Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(time)) > 300) {
                throw new Fail(TIME_WRONG, "time is out of range");
            }
        }
        if (params.has("token") && !data.getAsJsonArray("tokens").contains(params.get("token"))) {
            throw new Fail(TOKEN_INVALID, "token is invalid");
        }
        return answer(action.equals("pass") ? str(params, "method") : action, params, false);
    }

    private JsonElement answer(String method, JsonObject params, boolean counting) throws Fail {
        JsonElement template = null;
        JsonObject by = data.has("by") ? data.getAsJsonObject("by") : new JsonObject();
        for (String key : by.keySet()) {
            String value = str(params, key);
            if (value.isEmpty()) {
                continue;
            }
            JsonObject scope = by.getAsJsonObject(key).getAsJsonObject(value);
            if (scope == null) {
                throw new Fail(NOT_FOUND, key + " " + value + " not found");
            }
            if (template == null) {
                template = scope.get(method);
            }
        }
        if (template == null) {
            template = data.getAsJsonObject("methods").get(method);
        }
        if (template == null) {
            throw new Fail(METHOD_UNKNOWN, "method " + method + " is not supported");
        }
        return fill(template, params, counting, 0);
    }

    private JsonElement fill(JsonElement e, JsonObject params, boolean counting, int depth) throws Fail {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                o.add(entry.getKey(), fill(entry.getValue(), params, counting, depth + 1));
            }
            return o;
        }
        if (e.isJsonArray()) {
            return select(e.getAsJsonArray(), params, counting, depth);
        }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) {
            return e;
        }
        Matcher count = COUNT.matcher(e.getAsString());
        if (count.matches()) {
            if (counting) {
                return new JsonPrimitive(0);
            }
            JsonObject all = params.deepCopy();
            all.remove("queryRange");
            JsonElement list = answer(count.group(1), all, true);
            for (Map.Entry<String, JsonElement> entry : list.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    return new JsonPrimitive(entry.getValue().getAsJsonArray().size());
                }
            }
            return new JsonPrimitive(0);
        }
        Matcher m = VAR.matcher(e.getAsString());
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1).equals("host") ? getHost() : str(params, m.group(1))));
        }
        return new JsonPrimitive(m.appendTail(sb).toString());
    }

    private JsonArray select(JsonArray list, JsonObject params, boolean counting, int depth) throws Fail {
        String begin = str(params, "beginTime"), end = str(params, "endTime");
        JsonArray kept = new JsonArray();
        for (JsonElement item : list) {
            JsonElement x = fill(item, params, counting, depth + 1);
            if (x.isJsonObject()) {
                JsonObject o = x.getAsJsonObject();
                if (!matches(o, params, "deviceId") || !matches(o, params, "channelId")
                        || !begin.isEmpty() && o.has("endTime") && str(o, "endTime").compareTo(begin) < 0
                        || !end.isEmpty() && o.has("beginTime") && str(o, "beginTime").compareTo(end) > 0) {
                    continue;
                }
            }
            kept.add(x);
        }
        String range = str(params, "queryRange");
        if (depth != 1 || !range.matches("\\d+-\\d+")) {
            return kept;
        }
        int first = Integer.parseInt(range.substring(0, range.indexOf('-'))), last = Integer.parseInt(range.substring(range.indexOf('-') + 1));
        JsonArray page = new JsonArray();
        for (int i = Math.max(first, 1); i <= Math.min(last, kept.size()); i++) {
            page.add(kept.get(i - 1));
        }
        return page;
    }

    private static boolean matches(JsonObject o, JsonObject params, String key) {
        return !o.has(key) || str(params, key).isEmpty() || str(o, key).equals(str(params, key));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = key == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static byte[] digest(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hmacSha256Base64(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

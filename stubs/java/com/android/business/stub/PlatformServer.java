// Stand-in for the platform's HTTP gateway (the /evo-apigw, /admin/API and /OBMS server that the data adapter's
// IMobileApi calls): a small HTTP server on 127.0.0.1 that answers every IMobileApi path from a JSON data file,
// checks the login and the session token, and applies write calls to the records they touch.
package com.android.business.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAKey;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

/**
 * Start with {@code new PlatformServer(port, dataFile)} (port 0 takes a free port, see {@link #getPort()}), or
 * {@code new PlatformServer(port)} to read the file named by the system property {@value #DATA_PROPERTY}.
 * Writes change the loaded data only, never the file.
 */
public class PlatformServer {
    public static final String DATA_PROPERTY = "platform.data";
    public static final String DEFAULT_DATA = "stubs/data/platform.json";

    // Platform codes that the client maps (EvoErrorHandler, HeartBeatImp, BaseErrorHandler.RestErrorCode).
    static final String TOKEN_INVALID = "27003007", SESSION_INVALID = "27001007", REFRESH_INVALID = "27001000",
            USER_UNKNOWN = "28110005", PASSWORD_WRONG = "28110009", USER_LOCKED = "28110010",
            OLD_PASSWORD_WRONG = "28110060", NOT_FOUND = "2144", BAD_PARAM = "8044";

    private interface Handler {
        JsonElement handle(Req q) throws Fail;
    }

    private static final class Fail extends Exception {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** civil: the reply is {code:int, desc, data}; otherwise {success, code, errMsg, data}. authCode null: no token needed. */
    private static final class Route {
        final String verb;
        final Pattern path;
        final boolean civil;
        final String authCode;
        final Handler handler;

        Route(String verb, String path, boolean civil, String authCode, Handler handler) {
            this.verb = verb;
            this.path = Pattern.compile(java.util.Arrays.stream(norm(path).split("%s", -1)).map(Pattern::quote).collect(Collectors.joining("([^/]*)")));
            this.civil = civil;
            this.authCode = authCode;
            this.handler = handler;
        }
    }

    private static final class Session {
        JsonObject user;
        String access, refresh, magicId;
        long expires;
    }

    private static final class Req {
        final List<String> parts = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        Session session;

        String part(int i) {
            return parts.get(i);
        }

        String q(String name) {
            return query.get(name);
        }

        /** The request's fields: a civil envelope {method, data:{...}} is unwrapped. */
        JsonObject p() {
            return body.has("method") && body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
        }
    }

    private final HttpServer server;
    private final JsonObject db;
    private final KeyPair keys;
    private final String publicKey;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    public PlatformServer(int port) throws IOException {
        this(port, System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
    }

    public PlatformServer(int port, String dataFile) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The live data, with every write applied. */
    public JsonObject data() {
        return db;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PlatformServer s = new PlatformServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? args[1] : System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
        System.out.println("platform stand-in on http://127.0.0.1:" + s.getPort());
    }

    // ---------------------------------------------------------------- route table (one line per IMobileApi path)

    private void routes() {
        String brm = "/evo-apigw/evo-brm/%s", oauth = "/evo-apigw/evo-oauth/%s/oauth", event = "/evo-apigw/evo-event/%s",
                api = "/evo-apigw/admin/API", ptz = api + "/DMS/Ptz/", ss = api + "/SS/Record/", door = "/OBMS/accessControl",
                va = "/evo-apigw/admin/API/BRM/VideoAnalyse/", fav = api + "/devicesManager/collection/",
                push = "/evo-apigw/evo-linkage/%s/app-push/", jp = "/evo-apigw/evo-jpatrol/1.0.0/", phone = api + "/vtalk/phone/user/";
        // oauth, user, version
        open("GET", "/evo-apigw/evo-brm/version", q -> obj("version", db.getAsJsonObject("versions").get("evo-brm")));
        open("GET", brm + "/config/get-version", this::subVersions);
        open("GET", oauth + "/public-key", q -> obj("publicKey", publicKey));
        open("POST", oauth + "/extend/token", this::login);
        open("POST", oauth + "/extend/refresh/token", this::refresh);
        evo("GET", oauth + "/logout", q -> { sessions.remove(q.session.access); return null; });
        evo("POST", oauth + "/change/password", this::changePassword);
        routes.add(new Route("POST", brm + "/user/keepalive", false, SESSION_INVALID, this::keepalive));
        evo("GET", brm + "/user/get-menus", q -> obj("value", q.session.user.get("menus")));
        evo("GET", brm + "/resources-info/get-resource", q -> first(list("packages", r -> eq(r, "category", q.q("category")) && eq(r, "type", q.q("type")))));
        evo("GET", "/evo-apigw/evo-runs-adapt/%s/cloud/db/query-setting", q -> obj("moduleList", db.get("dbSettings")));
        evo("GET", brm + "/user/%s", q -> userView(q.part(1)));
        evo("GET", "/evo-apigw/videoService/version", q -> db.get("videoService"));
        civil("POST", api + "/BRM/Config/GetEmapInfo", q -> db.get("emap"));
        civil("POST", api + "/BRM/User/GetRightUsers", q -> obj("users", pluck(list("users", u -> has(u.getAsJsonArray("resources"), s(q.p(), "resourceId"))), "loginName")));
        evo("GET", phone + "subscribe/status", q -> obj("subscribeStatus", q.session.user.get("subscribeStatus")));
        evo("POST", phone + "subscribe/status", q -> { q.session.user.add("subscribeStatus", q.p().get("subscribeStatus")); return null; });
        evo("POST", phone + "device/token", q -> { q.session.user.add("deviceToken", q.p()); return null; });
        // organisation and device tree, media keys
        evo("POST", brm + "/tree/client/device-org", this::deviceOrg);
        evo("POST", brm + "/device/list", q -> obj("devices", list("devices", d -> within(d, "deviceCode", q.p().get("deviceCodes"))
                && eq(d, "ownerCode", s(q.p(), "orgCode")) && within(d, "deviceCategory", q.p().get("categories")))));
        civil("POST", api + "/BRM/Device/GetCurrentMediaVK", q -> list("mediaVKs", k -> same(k, "deviceCode", s(q.p(), "deviceCode"))).stream()
                .max(Comparator.comparingDouble(k -> num(s(k, "createDate")))).orElse(null));
        civil("POST", api + "/BRM/Device/GetMediaVKs", q -> obj("vks", list("mediaVKs", k -> same(k, "deviceCode", s(q.p(), "deviceCode"))
                && between(s(k, "createDate"), s(q.p(), "startDate"), s(q.p(), "endDate")))));
        // PTZ
        civil("POST", ptz + "OperateDirect", this::ptz);
        civil("POST", ptz + "OperateCamera", this::ptz);
        civil("POST", ptz + "SitPosition", this::ptz);
        civil("POST", ptz + "GetPresetPoints", q -> obj("presetPoints", presets(q)));
        civil("POST", ptz + "OperatePresetPoint", this::presetPoint);
        // recordings
        civil("POST", ss + "QueryRecords", this::records);
        civil("POST", ss + "GetAlarmRecords", q -> obj("records", list("records", r -> same(r, "alarmCode", s(q.p(), "alarmCode")))));
        civil("POST", ss + "GetChannelMonthRecordStatus", this::monthStatus);
        // access control
        evo("POST", door + "/door/control", q -> { find("doors", "channelId", s(q.p(), "channelId")).add("doorStatus", q.p().get("status")); return null; });
        evo("GET", "/evo-apigw" + door + "/personList", this::personList);
        evo("GET", door + "/department/tree", this::departments);
        evo("DELETE", door + "/person", q -> { List<String> ids = split(q.q("personIds")); arr("doorPeople").asList().removeIf(p -> ids.contains(s((JsonObject) p, "personId"))); return null; });
        evo("GET", door + "/person/%s", q -> personView(find("doorPeople", "personId", q.part(0))));
        evo("POST", door + "/personList/pic", q -> obj("pageData", page(list("doorPeople", p -> within(p, "personId", q.p().get("personId"))).stream()
                .map(p -> pick(p, "personId", "pic")).collect(Collectors.toList()), s(q.p(), "page"), s(q.p(), "pagesize"))));
        civil("POST", "/admin/API/BRM/Alarm/QueryAlarms", q -> obj("alarms", brmAlarms(q, r -> true)));
        civil("POST", "/admin/API/BRM/Alarm/HandleAlarm", this::handleBrmAlarm);
        evo("POST", door + "/elevator/call", this::callElevator);
        evo("POST", "/admin/API/log/accessControl", this::accessLog);
        evo("POST", door + "/door/globalControl/config", q -> { db.getAsJsonObject("doorGlobal").add("channelId", q.p().get("channelId")); return null; });
        evo("GET", door + "/door/globalControl/control", q -> pick(db.getAsJsonObject("doorGlobal"), "status"));
        evo("GET", "/admin/API/resource/videoRealation/%s", this::videoRelation);
        // alarms
        evo("PUT", event + "/alarm-record/stat", this::handleAlarm);
        evo("GET", event + "/alarm/types", q -> obj("alarmTypeTreeList", db.get("alarmTypes")));
        evo("GET", api + "/BRM/Config/GetFtpConfigs", q -> db.get("ftp"));
        evo("GET", event + "/alarm-record/detail", this::alarm);
        evo("POST", api + "/BRM/Alarm/GetAlarmFaceRecognitionInfo", this::faceInfo);
        evo("POST", event + "/alarm-record/page/client", this::evoAlarms);
        civil("GET", "/evo-apigw/admin/evo-event/getAllAlarmLinkRecord", q -> obj("alarmPlanList", db.get("alarmLinkRecords")));
        evo("GET", event + "/alarm-record/picture", q -> obj("pictures", alarm(q).getAsJsonObject().get("linkPictures")));
        civil("POST", "/admin/API/BRM/Alarm/Face/QueryAlarms", q -> obj("alarms", brmAlarms(q, r -> r.has("faceRecognition"))));
        // video analysis
        evo("POST", va + "Human/list", q -> obj("humans", analysed("vaHumans", q)));
        evo("POST", va + "Vehicle/list", q -> obj("vehicles", analysed("vaVehicles", q)));
        evo("POST", va + "NonVehicle/list", q -> obj("nonVehicles", analysed("vaNonVehicles", q)));
        // dictionary
        evo("GET", "/admin/API/dictionarys", q -> obj("dictionaries", list("dictionaries", d -> within(d, "typeCode", strings(split(q.q("types")))))));
        // favourites
        evo("GET", fav + "organizations", q -> obj("results", favOrgs()));
        evo("GET", fav + "channels", this::favChannels);
        evo("PUT", fav + "channels", this::addFavChannels);
        // video intercom
        evo("POST", "/OBMS/vtalk/callLogList", q -> obj("pageData", page(list("callLogs", c -> within(c, "deviceCode", q.p().get("deviceCodes"))
                && between(s(c, "callTime"), s(q.p(), "callStartTime"), s(q.p(), "callEndTime"))), s(q.p(), "page"), s(q.p(), "pagesize"))));
        evo("GET", "/evo-apigw/vims/device/list", this::vtoDevices);
        evo("POST", "/evo-apigw/vims/api/evo/call/opendoor", q -> { find("vtoDevices", "deviceCode", s(q.p(), "deviceCode")).addProperty("doorStatus", "1"); return null; });
        evo("GET", api + "/server/serviceStatus/%s", q -> find("services", "serviceName", q.part(0)));
        // alarm push
        evo("POST", push + "device/item", q -> upsert("pushDevices", q.p(), "userId", "mac"));
        evo("POST", push + "subscribe", this::pushSubscribe);
        evo("GET", push + "subscribe/order/%s", q -> obj("pushStatus", list("pushSubscriptions", r -> s(r, "name").endsWith("." + q.part(1))).stream()
                .map(r -> r.get("pushStatus")).findFirst().orElse(new JsonPrimitive(false))));
        // patrol
        evo("POST", jp + "record/tasks", this::patrolTasks);
        evo("POST", jp + "record/tasks/detail", q -> first(list("patrolTasks", t -> same(t, "id", s(q.p(), "recordId")) && has(t.getAsJsonArray("userIds"), s(q.p(), "userId")))));
        evo("POST", jp + "nfc", this::addNfc);
        evo("PUT", jp + "nfc", q -> { JsonObject t = find("nfcTags", "id", s(q.p(), "id")); t.add("name", q.p().get("name")); t.add("code", q.p().get("code")); return null; });
        evo("POST", jp + "record/nfcswing", this::swipeNfc);
        evo("GET", jp + "nfc/%s", q -> find("nfcTags", "code", q.part(0)));
        // push messages
        evo("POST", event + "/subscribe/mq-config", q -> db.get("mqConfig"));
        evo("POST", event + "/subscribe/mqinfo", q -> upsert("mqSubscriptions", obj("name", q.p().getAsJsonObject("param").getAsJsonObject("subsystem").get("name"),
                "param", q.p().get("param")), "name"));
        evo("DELETE", event + "/subscribe/mqinfo", q -> { arr("mqSubscriptions").asList().removeIf(r -> same((JsonObject) r, "name", q.q("name"))); return null; });
    }

    private void open(String verb, String path, Handler h) {
        routes.add(new Route(verb, path, false, null, h));
    }

    private void evo(String verb, String path, Handler h) {
        routes.add(new Route(verb, path, false, TOKEN_INVALID, h));
    }

    private void civil(String verb, String path, Handler h) {
        routes.add(new Route(verb, path, true, TOKEN_INVALID, h));
    }

    // ---------------------------------------------------------------- HTTP

    private static final Pattern VERSIONED = Pattern.compile("/evo-apigw/(evo-[a-z-]+)/([^/]+)/");

    /** A sub-system's path is served only under the version that the platform lists for it. */
    private boolean servedVersion(String path) {
        Matcher v = VERSIONED.matcher(path);
        JsonObject versions = db.getAsJsonObject("versions");
        return !v.lookingAt() || !versions.has(v.group(1)) || s(versions, v.group(1)).equals(v.group(2));
    }

    private synchronized void serve(HttpExchange x) throws IOException {
        Req q = new Req();
        String path = norm(x.getRequestURI().getPath());
        String raw = x.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                q.query.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        String text = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!text.trim().isEmpty() && JsonParser.parseString(text).isJsonObject()) q.body = JsonParser.parseString(text).getAsJsonObject();
        int status = 404;
        JsonObject reply = obj("success", false, "code", "404", "errMsg", "no such path: " + path);
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (!m.matches() || !servedVersion(path)) continue;
            if (!r.verb.equals(x.getRequestMethod())) {
                status = 405;
                reply = obj("success", false, "code", "405", "errMsg", x.getRequestMethod() + " not allowed on " + path);
                continue;
            }
            for (int i = 1; i <= m.groupCount(); i++) q.parts.add(m.group(i));
            status = 200;
            try {
                if (r.authCode != null) q.session = session(x, r.authCode);
                JsonElement data = r.handler.handle(q);
                reply = r.civil ? obj("code", 0, "desc", "success", "data", data) : obj("success", true, "code", "0", "errMsg", "", "data", data);
            } catch (Fail f) {
                reply = r.civil ? obj("code", Integer.parseInt(f.code), "desc", f.getMessage()) : obj("success", false, "code", f.code, "errMsg", f.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                reply = obj("success", false, "code", "500", "errMsg", e.toString());
            }
            break;
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        if ("1".equals(x.getRequestHeaders().getFirst("Compress-Type"))) {
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream z = new java.util.zip.GZIPOutputStream(packed)) {
                z.write(out);
            }
            out = packed.toByteArray();
        }
        x.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        x.sendResponseHeaders(status, out.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(out);
        }
    }

    /** The token comes as X-Subject-Token or as Authorization "type token". */
    private Session session(HttpExchange x, String failCode) throws Fail {
        for (String header : new String[]{"X-Subject-Token", "Authorization"}) {
            String v = x.getRequestHeaders().getFirst(header);
            Session s = v == null ? null : sessions.get(v.substring(v.lastIndexOf(' ') + 1));
            if (s != null && (s.expires == 0 || s.expires > System.currentTimeMillis())) return s;
        }
        throw new Fail(failCode, "token invalid or expired");
    }

    // ---------------------------------------------------------------- login and session

    private JsonElement subVersions(Req q) {
        JsonArray info = new JsonArray();
        db.getAsJsonObject("versions").entrySet().stream().filter(e -> blank(q.q("systemName")) || e.getKey().equals(q.q("systemName")))
                .forEach(e -> info.add(obj("systemName", e.getKey(), "version", e.getValue())));
        return obj("versionInfo", info);
    }

    private JsonElement login(Req q) throws Fail {
        JsonObject p = q.p();
        if (!"password".equals(s(p, "grant_type"))) throw new Fail(BAD_PARAM, "grant_type must be password");
        JsonObject user = first(list("users", u -> same(u, "loginName", s(p, "username"))));
        if (user == null) throw new Fail(USER_UNKNOWN, "unknown user");
        if (user.has("locked") && user.get("locked").getAsBoolean()) throw new Fail(USER_LOCKED, "account locked");
        if (!s(user, "password").equals(decrypt(s(p, "password")))) throw new Fail(PASSWORD_WRONG, "wrong password");
        Session s = new Session();
        s.user = user;
        s.magicId = token();
        return issue(s);
    }

    private JsonElement refresh(Req q) throws Fail {
        Session old = sessions.values().stream().filter(s -> s.refresh.equals(s(q.p(), "refresh_token"))).findFirst()
                .orElseThrow(() -> new Fail(REFRESH_INVALID, "refresh token invalid"));
        sessions.remove(old.access);
        return issue(old);
    }

    private JsonElement issue(Session s) {
        s.access = token();
        s.refresh = token();
        touch(s);
        sessions.put(s.access, s);
        return obj("access_token", s.access, "token_type", "bearer", "refresh_token", s.refresh, "userId", s.user.get("userId"), "magicId", s.magicId);
    }

    private void touch(Session s) {
        long seconds = db.has("tokenSeconds") ? db.get("tokenSeconds").getAsLong() : 0;
        s.expires = seconds > 0 ? System.currentTimeMillis() + seconds * 1000 : 0;
    }

    private JsonElement keepalive(Req q) throws Fail {
        if (!q.session.magicId.equals(s(q.p(), "magicId"))) throw new Fail(SESSION_INVALID, "unknown magicId");
        touch(q.session);
        return null;
    }

    private JsonElement changePassword(Req q) throws Fail {
        JsonObject p = q.p();
        JsonObject user = first(list("users", u -> same(u, "userId", s(p, "id")) || same(u, "loginName", s(p, "loginName"))));
        if (user == null) throw new Fail(USER_UNKNOWN, "unknown user");
        if (!s(user, "password").equals(decrypt(s(p, "oldLoginPass")))) throw new Fail(OLD_PASSWORD_WRONG, "old password wrong");
        String pass = decrypt(s(p, "loginPass"));
        if (blank(pass)) throw new Fail(BAD_PARAM, "new password unreadable");
        user.addProperty("password", pass);
        user.addProperty("isInitialPassword", 0);
        return null;
    }

    private JsonElement userView(String idOrName) throws Fail {
        JsonObject u = first(list("users", r -> same(r, "userId", idOrName) || same(r, "loginName", idOrName)));
        if (u == null) throw new Fail(NOT_FOUND, "no user " + idOrName);
        return pick(u, "userId", "loginName", "personId", "defaultOrgCode", "isInitialPassword");
    }

    /** RSA/PKCS#1 v1.5, base64 (line breaks allowed), one or more key-sized blocks; null when unreadable. */
    private String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] in = Base64.getMimeDecoder().decode(base64);
            int n = ((RSAKey) keys.getPrivate()).getModulus().bitLength() / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < in.length; i += n) out.write(c.doFinal(in, i, Math.min(n, in.length - i)));
            return out.toString("UTF-8");
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException | IOException e) {
            return null;
        }
    }

    private String token() {
        return new java.math.BigInteger(128, random).toString(16);
    }

    // ---------------------------------------------------------------- tree, PTZ, records

    private JsonElement deviceOrg(Req q) {
        String parent = blank(s(q.p(), "orgCode")) ? "" : s(q.p(), "orgCode");
        JsonElement types = q.p().get("channelTypes");
        JsonArray orgs = new JsonArray();
        for (JsonObject o : list("organizations", o -> parent.equals(s(o, "parentCode") == null ? "" : s(o, "parentCode")))) {
            JsonArray devs = new JsonArray(), chans = new JsonArray();
            for (JsonObject d : list("devices", d -> same(d, "ownerCode", s(o, "code")))) {
                devs.add(obj("id", d.get("deviceCode"), "deviceCode", d.get("deviceCode")));
                for (JsonObject u : objects(d.getAsJsonArray("units"))) {
                    if (!within(u, "unitType", types)) continue;
                    for (JsonObject c : objects(u.getAsJsonArray("channels")))
                        chans.add(obj("id", c.get("channelCode"), "channelCode", c.get("channelCode"), "parentNodeCode", d.get("deviceCode")));
                }
            }
            orgs.add(obj("code", o.get("code"), "name", o.get("name"), "parentCode", o.get("parentCode"), "device", devs, "channel", chans));
        }
        return obj("organizations", orgs);
    }

    /** [device, unit, channel] of a channel code. */
    private JsonObject[] channel(String code) throws Fail {
        for (JsonObject d : list("devices", d -> true))
            for (JsonObject u : objects(d.getAsJsonArray("units")))
                for (JsonObject c : objects(u.getAsJsonArray("channels")))
                    if (same(c, "channelCode", code)) return new JsonObject[]{d, u, c};
        throw new Fail(NOT_FOUND, "no channel " + code);
    }

    private JsonElement ptz(Req q) throws Fail {
        String id = s(q.p(), "channelId");
        channel(id);
        JsonObject state = q.p().deepCopy();
        state.remove("optional");
        map("ptz").add(id, state);
        return null;
    }

    private JsonArray presets(Req q) throws Fail {
        String id = s(q.p(), "channelId");
        channel(id);
        if (!map("presets").has(id)) map("presets").add(id, new JsonArray());
        return map("presets").getAsJsonArray(id);
    }

    /** operateType 1 goes to the preset, 2 sets it, 3 deletes it. */
    private JsonElement presetPoint(Req q) throws Fail {
        JsonObject p = q.p();
        JsonArray list = presets(q);
        String code = s(p, "presetPointCode");
        JsonObject preset = objects(list).stream().filter(r -> same(r, "presetPointCode", code)).findFirst().orElse(null);
        switch (String.valueOf(s(p, "operateType"))) {
            case "1":
                if (preset == null) throw new Fail(NOT_FOUND, "no preset " + code);
                map("ptz").add(s(p, "channelId"), obj("presetPointCode", code));
                break;
            case "2":
                if (preset == null) list.add(preset = obj("presetPointCode", code));
                preset.add("presetPointName", p.get("presetPointName"));
                break;
            case "3":
                list.remove(preset);
                break;
            default:
                throw new Fail(BAD_PARAM, "operateType must be 1, 2 or 3");
        }
        return null;
    }

    /** Source "1", type "0" and stream "0" (or empty) mean all; a record is listed when it overlaps the time span. */
    private JsonElement records(Req q) {
        JsonObject p = q.p();
        return obj("records", list("records", r -> same(r, "channelId", s(p, "channelId"))
                && num(s(r, "endTime")) >= num(s(p, "startTime")) && num(s(r, "startTime")) <= num(s(p, "endTime"))
                && ("1".equals(s(p, "recordSource")) || eq(r, "recordSource", s(p, "recordSource")))
                && ("0".equals(s(p, "recordType")) || eq(r, "recordType", s(p, "recordType")))
                && ("0".equals(s(p, "streamType")) || eq(r, "streamId", s(p, "streamType")))));
    }

    /** One character per day of the month (yyyyMM): 1 where the channel has a recording. */
    private JsonElement monthStatus(Req q) {
        JsonObject p = q.p();
        YearMonth month = YearMonth.of(Integer.parseInt(s(p, "month").substring(0, 4)), Integer.parseInt(s(p, "month").substring(4, 6)));
        StringBuilder days = new StringBuilder();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            long from = month.atDay(d).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond(), to = from + 86399;
            days.append(list("records", r -> same(r, "channelId", s(p, "channelId")) && ("1".equals(s(p, "recordSource")) || eq(r, "recordSource", s(p, "recordSource")))
                    && num(s(r, "endTime")) >= from && num(s(r, "startTime")) <= to).isEmpty() ? '0' : '1');
        }
        return obj("days", days.toString());
    }

    // ---------------------------------------------------------------- access control

    private JsonElement personList(Req q) {
        List<String> departments = new ArrayList<>();
        if (!blank(q.q("deparmentId"))) subtree(q.q("deparmentId"), departments);
        String key = q.q("key");
        return obj("pageData", page(list("doorPeople", p -> (departments.isEmpty() || departments.contains(s(p, "departmentId")))
                && (blank(key) || (s(p, "firstName") + " " + s(p, "lastName") + " " + s(p, "personId")).contains(key))
                && (blank(q.q("channelId")) || has(p.getAsJsonArray("channelId"), q.q("channelId")))
                && (blank(q.q("personType")) || eq(p, "personType", q.q("personType")))), q.q("page"), q.q("pagesize")));
    }

    private void subtree(String id, List<String> out) {
        out.add(id);
        for (JsonObject d : list("doorDepartments", d -> same(d, "parentId", id))) subtree(s(d, "id"), out);
    }

    private JsonElement departments(Req q) {
        String key = q.q("keyWord");
        JsonArray nodes = new JsonArray();
        for (JsonObject d : list("doorDepartments", d -> blank(key) || s(d, "name").contains(key) || same(d, "id", key))) {
            JsonObject parent = first(list("doorDepartments", r -> same(r, "id", s(d, "parentId"))));
            nodes.add(obj("id", d.get("id"), "name", d.get("name"), "parentId", d.get("parentId"), "parentName", parent == null ? "" : s(parent, "name"),
                    "childNum", String.valueOf(list("doorDepartments", r -> same(r, "parentId", s(d, "id"))).size())));
        }
        return obj("departmentNodes", nodes);
    }

    private JsonElement personView(JsonObject p) {
        return obj("baseInfo", pick(p, "personId", "firstName", "lastName", "gender", "cardType", "departmentId"),
                "details", pick(p, "email", "tel", "initialTime", "expireTime"),
                "authentication", pick(p, "cards", "fingerPrints"),
                "accessRight", pick(p, "channelId"));
    }

    /** BRM alarm search (searchInfo, orderInfo: orderType 1 by alarm time, direction 0 newest first, pageInfo) with names from the devices. */
    private JsonArray brmAlarms(Req q, Predicate<JsonObject> kind) throws Fail {
        JsonObject p = q.p(), order = p.getAsJsonObject("orderInfo"), pageInfo = p.getAsJsonObject("pageInfo");
        JsonObject search = p.has("searchInfo") ? p.getAsJsonObject("searchInfo").deepCopy() : null;
        if (search != null && has(search.getAsJsonArray("handleStatus"), "0")) search.remove("handleStatus"); // "0" in the list: every state
        List<JsonObject> found = list("brmAlarms", r -> kind.test(r) && matches(r, search, null));
        if (order != null && "1".equals(s(order, "orderType"))) {
            found.sort(Comparator.comparingDouble(r -> num(s(r, "alarmDate"))));
            if ("0".equals(s(order, "direction"))) java.util.Collections.reverse(found);
        }
        JsonArray alarms = page(found, s(pageInfo, "pageNo"), s(pageInfo, "pageSize"));
        for (JsonObject r : objects(alarms)) {
            r.addProperty("deviceName", s(first(list("devices", d -> same(d, "deviceCode", s(r, "deviceCode")))), "deviceName"));
            if (!blank(s(r, "channelId"))) r.addProperty("channelName", s(channel(s(r, "channelId"))[2], "channelName"));
        }
        return alarms;
    }

    /** handleStatus must be 1 (handling) to 5 (unhandled). */
    private JsonElement handleBrmAlarm(Req q) throws Fail {
        JsonObject p = q.p(), alarm = find("brmAlarms", "alarmCode", s(p, "alarmCode"));
        if (!String.valueOf(s(p, "handleStatus")).matches("[1-5]")) throw new Fail(BAD_PARAM, "handleStatus must be 1 to 5");
        for (String f : new String[]{"handleStatus", "handleUser", "handleMessage"}) alarm.add(f, p.get(f));
        alarm.addProperty("handleDate", String.valueOf(System.currentTimeMillis() / 1000));
        alarm.addProperty("mailReceivers", strings(p.get("mailReceivers")).stream().collect(Collectors.joining(",")));
        return null;
    }

    private JsonElement callElevator(Req q) throws Fail {
        if (blank(s(q.p(), "floorNum"))) throw new Fail(BAD_PARAM, "floorNum missing");
        arr("elevatorCalls").add(obj("floorNum", q.p().get("floorNum"), "time", now()));
        return null;
    }

    private JsonElement accessLog(Req q) {
        JsonObject p = q.p(), search = rename(p, "channelIds", "channelId", "eventType", "eventType", "subeventType", "subeventType",
                "cardNum", "carNum", "personNum", "personId", "departmentId", "departmentId", "beginTime", "startTime", "endTime", "endTime");
        String key = s(p, "keyWord"), name = s(p, "personName");
        return obj("records", page(list("accessLogs", r -> matches(r, search, "time")
                && (blank(name) || (s(r, "firstName") + " " + s(r, "lastName")).contains(name))
                && (blank(key) || (s(r, "firstName") + " " + s(r, "lastName") + " " + s(r, "channelName") + " " + s(r, "deviceName")).contains(key))),
                s(p, "page"), s(p, "pagesize")));
    }

    private JsonElement videoRelation(Req q) {
        JsonArray relations = new JsonArray();
        for (String id : strings(map("videoRelations").get(q.part(0)))) relations.add(obj("deviceId", id));
        return obj("soureceId", q.part(0), "realations", relations);
    }

    // ---------------------------------------------------------------- alarms

    private JsonElement handleAlarm(Req q) throws Fail {
        JsonObject p = q.p(), alarm = find("alarms", "alarmCode", s(p, "alarmCode"));
        for (String f : new String[]{"handleStat", "handleUser", "handleMessage", "handleDate"}) alarm.add(f, p.get(f));
        return new JsonObject();
    }

    /** By alarmCode; a given alarmDate must be the alarm's own (it names the month's table). */
    private JsonElement alarm(Req q) throws Fail {
        JsonObject a = find("alarms", "alarmCode", q.q("alarmCode"));
        if (!blank(q.q("alarmDate")) && !same(a, "alarmDate", q.q("alarmDate"))) throw new Fail(NOT_FOUND, "no alarm " + q.q("alarmCode") + " at " + q.q("alarmDate"));
        return a;
    }

    private JsonElement faceInfo(Req q) throws Fail {
        String code = s(q.p(), "alarmCode");
        List<JsonObject> all = list("alarms", r -> same(r, "alarmCode", code) && r.has("faceRecognition"));
        all.addAll(list("brmAlarms", r -> same(r, "alarmCode", code) && r.has("faceRecognition")));
        if (all.isEmpty()) throw new Fail(NOT_FOUND, "no face alarm " + code);
        return all.get(0).get("faceRecognition");
    }

    /** EVO alarm page: newest id first; alarmType, alarmStat and searchMaxId apply when positive / not -1. */
    private JsonElement evoAlarms(Req q) {
        JsonObject p = q.p(), search = rename(p, "nodeCodeList", "nodeCode", "orgCodeList", "orgCode", "alarmTypeList", "alarmType", "alarmGrade", "alarmGrade",
                "handleUser", "handleUser", "handleStatList", "handleStat", "alarmStartDateString", "startAlarmDate", "alarmEndDateString", "endAlarmDate",
                "handleStartDateString", "startHandleDate", "handleEndDateString", "endHandleDate");
        double type = num(s(p, "alarmType")), stat = num(s(p, "alarmStat")), maxId = num(s(p, "searchMaxId"));
        List<JsonObject> found = list("alarms", r -> matches(r, search, null) && (type <= 0 || num(s(r, "alarmType")) == type)
                && (stat < 0 || num(s(r, "alarmStat")) == stat) && (maxId <= 0 || num(s(r, "id")) < maxId));
        found.sort(Comparator.comparingDouble(r -> -num(s(r, "id"))));
        return obj("pageData", page(found, s(p, "pageNum"), s(p, "pageSize")));
    }

    private JsonArray analysed(String table, Req q) {
        JsonObject pageInfo = q.p().getAsJsonObject("pageInfo");
        return page(list(table, r -> matches(r, q.p().getAsJsonObject("searchInfo"), "captureTime")), s(pageInfo, "pageNo"), s(pageInfo, "pageSize"));
    }

    // ---------------------------------------------------------------- favourites, intercom, push, patrol

    private JsonArray favOrgs() {
        JsonArray out = new JsonArray();
        list("favOrgs", o -> true).stream().sorted(Comparator.comparingDouble(o -> num(s(o, "sort")))).forEach(o -> {
            JsonObject r = o.deepCopy();
            r.addProperty("hasData", !list("favOrgs", c -> same(c, "parentOrgCode", s(o, "orgCode"))).isEmpty()
                    || !list("favChannels", c -> same(c, "orgCode", s(o, "orgCode"))).isEmpty());
            out.add(r);
        });
        return out;
    }

    private JsonElement favChannels(Req q) throws Fail {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : list("favChannels", c -> within(c, "orgCode", strings(split(q.q("nodeCodes")))))) {
            JsonObject ch = channel(s(c, "channelCode"))[2];
            if (blank(q.q("keyWord")) || s(ch, "channelName").contains(q.q("keyWord")))
                found.add(obj("channelCode", c.get("channelCode"), "channelName", ch.get("channelName"), "orgCode", c.get("orgCode"), "state", ch.get("isOnline"), "unitType", c.get("unitType")));
        }
        return obj("results", page(found, q.q("page"), q.q("pageSize")));
    }

    /** Each element joins its folder (leaving oldOrgCode when given); a channel is in a folder once. */
    private JsonElement addFavChannels(Req q) throws Fail {
        for (JsonObject e : objects(q.body.getAsJsonArray("data"))) {
            find("favOrgs", "orgCode", s(e, "orgCode"));
            channel(s(e, "channelCode"));
            arr("favChannels").asList().removeIf(c -> same((JsonObject) c, "channelCode", s(e, "channelCode"))
                    && (same((JsonObject) c, "orgCode", s(e, "orgCode")) || same((JsonObject) c, "orgCode", s(e, "oldOrgCode"))));
            arr("favChannels").add(pick(e, "orgCode", "channelCode", "deviceCode", "unitType"));
        }
        return null;
    }

    private JsonElement vtoDevices(Req q) {
        List<JsonObject> all = list("vtoDevices", d -> true);
        int size = (int) num(q.q("pageSize"));
        return obj("currentPage", Math.max(1, (int) num(q.q("pageNum"))), "pageSize", size, "totalRows", all.size(),
                "totalPage", size > 0 ? (all.size() + size - 1) / size : 1, "pageData", page(all, q.q("pageNum"), q.q("pageSize")));
    }

    private JsonElement pushSubscribe(Req q) {
        JsonObject param = q.p().getAsJsonObject("param");
        return upsert("pushSubscriptions", obj("name", param.getAsJsonObject("subsystem").get("name"), "pushStatus", param.get("pushStatus"),
                "monitors", param.get("monitors")), "name");
    }

    /** stat "0", empty or negative lists every state; a task is listed for the users it names. */
    private JsonElement patrolTasks(Req q) {
        JsonObject p = q.p();
        double stat = blank(s(p, "stat")) ? 0 : num(s(p, "stat"));
        List<JsonObject> found = list("patrolTasks", t -> (stat <= 0 || num(s(t, "stat")) == stat)
                && (blank(s(p, "userId")) || has(t.getAsJsonArray("userIds"), s(p, "userId"))));
        return obj("totalRows", found.size(), "pageData", page(found, s(p, "pageNum"), s(p, "pageSize")));
    }

    private JsonElement addNfc(Req q) throws Fail {
        JsonObject p = q.p();
        if (blank(s(p, "code")) || first(list("nfcTags", t -> same(t, "code", s(p, "code")))) != null) throw new Fail(BAD_PARAM, "NFC code missing or taken");
        long id = list("nfcTags", t -> true).stream().mapToLong(t -> (long) num(s(t, "id"))).max().orElse(0) + 1;
        arr("nfcTags").add(obj("id", String.valueOf(id), "name", p.get("name"), "code", p.get("code")));
        return null;
    }

    /** Marks the tag's points in the user's tasks as swiped now. */
    private JsonElement swipeNfc(Req q) throws Fail {
        JsonObject p = q.p();
        find("nfcTags", "code", s(p, "code"));
        for (JsonObject t : list("patrolTasks", t -> has(t.getAsJsonArray("userIds"), s(p, "userId"))))
            for (JsonObject route : objects(t.getAsJsonArray("routes")))
                if (same(route, "nfcCode", s(p, "code"))) {
                    route.addProperty("stat", 1);
                    route.addProperty("swipeTime", now());
                }
        return null;
    }

    // ---------------------------------------------------------------- helpers over the data

    private JsonArray arr(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    private JsonObject map(String table) {
        if (!db.has(table)) db.add(table, new JsonObject());
        return db.getAsJsonObject(table);
    }

    private List<JsonObject> list(String table, Predicate<JsonObject> keep) {
        return objects(arr(table)).stream().filter(keep).collect(Collectors.toList());
    }

    private JsonObject find(String table, String field, String value) throws Fail {
        JsonObject r = first(list(table, o -> same(o, field, value)));
        if (r == null) throw new Fail(NOT_FOUND, "no " + field + " " + value + " in " + table);
        return r;
    }

    /** Replaces the record with the same key fields, or adds it. */
    private JsonElement upsert(String table, JsonObject record, String... keys) {
        arr(table).asList().removeIf(r -> java.util.Arrays.stream(keys).allMatch(k -> same((JsonObject) r, k, s(record, k))));
        arr(table).add(record.deepCopy());
        return null;
    }

    /** A filter object: each non-empty value must match; a list holds the record's value; start*|end* bound the time field. */
    private static boolean matches(JsonObject r, JsonObject search, String timeField) {
        if (search == null) return true;
        for (Map.Entry<String, JsonElement> e : search.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (v == null || v.isJsonNull() || v.isJsonArray() && v.getAsJsonArray().isEmpty() || v.isJsonPrimitive() && v.getAsString().isEmpty()) continue;
            if (k.startsWith("start") || k.startsWith("end")) {
                String f = timeField != null ? timeField : Character.toLowerCase(k.charAt(k.startsWith("start") ? 5 : 3)) + k.substring(k.startsWith("start") ? 6 : 4);
                if (!(k.startsWith("start") ? between(s(r, f), v.getAsString(), null) : between(s(r, f), null, v.getAsString()))) return false;
            } else if (!within(r, r.has(k) || !k.endsWith("s") ? k : k.substring(0, k.length() - 1), v)) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject rename(JsonObject from, String... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) if (from.has(pairs[i])) out.add(pairs[i + 1], from.get(pairs[i]));
        return out;
    }

    /** True when the value is empty, or the record's field equals it / is one of its elements. */
    private static boolean within(JsonObject r, String field, JsonElement value) {
        if (value == null || value.isJsonNull()) return true;
        if (value.isJsonArray()) return value.getAsJsonArray().isEmpty() || has(value.getAsJsonArray(), s(r, field));
        return eq(r, field, value.getAsString());
    }

    /** A filter: an empty value lets every record through. */
    private static boolean eq(JsonObject r, String field, String value) {
        return blank(value) || same(r, field, value);
    }

    private static boolean same(JsonObject r, String field, String value) {
        return value != null && (value.equals(s(r, field)) || isNum(value) && isNum(s(r, field)) && num(value) == num(s(r, field)));
    }

    private static boolean has(JsonArray a, String value) {
        return a != null && value != null && strings(a).contains(value);
    }

    /** Both bounds optional; numbers compare as numbers, other text (dates) as text. */
    private static boolean between(String v, String from, String to) {
        if (blank(from) && blank(to)) return true;
        if (v == null) return false;
        return (blank(from) || compare(v, from) >= 0) && (blank(to) || compare(v, to) <= 0);
    }

    private static int compare(String a, String b) {
        return isNum(a) && isNum(b) ? Double.compare(num(a), num(b)) : a.compareTo(b);
    }

    private static JsonArray page(List<JsonObject> all, String page, String size) {
        int n = (int) num(size), from = n > 0 ? (Math.max(1, (int) num(page)) - 1) * n : 0;
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && (n <= 0 || i < from + n); i++) out.add(all.get(i).deepCopy());
        return out;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<String> strings(JsonElement a) {
        List<String> out = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) out.add(e.isJsonNull() ? null : e.getAsString());
        return out;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray out = new JsonArray();
        values.forEach(out::add);
        return out;
    }

    private static List<String> split(String commaList) {
        List<String> out = new ArrayList<>();
        if (!blank(commaList)) for (String s : commaList.split(",")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    private static JsonArray pluck(List<JsonObject> rows, String field) {
        JsonArray out = new JsonArray();
        rows.forEach(r -> out.add(r.get(field)));
        return out;
    }

    private static JsonObject pick(JsonObject r, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) if (r.has(f)) out.add(f, r.get(f));
        return out;
    }

    private static <T> T first(List<T> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof List) {
                JsonArray a = new JsonArray();
                ((List<?>) v).forEach(e -> a.add((JsonElement) e));
                v = a;
            }
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static String s(JsonObject r, String field) {
        JsonElement v = r == null ? null : r.get(field);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? null : v.getAsString();
    }

    private static boolean blank(String v) {
        return v == null || v.isEmpty();
    }

    private static boolean isNum(String v) {
        return v != null && v.matches("-?\\d+(\\.\\d+)?");
    }

    private static double num(String v) {
        return isNum(v) ? Double.parseDouble(v) : 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String norm(String path) {
        return path.replaceAll("/{2,}", "/");
    }
}

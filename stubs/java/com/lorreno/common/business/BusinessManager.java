// Stand-in for the native business engine whose prepare turns a play, talk or download request into the parameters
// for the player, talker or download engine. It fills in the stream address the request leaves empty, through the
// SDK's own REST and P2P helpers (RunnableRest): a cloud record's m3uUrl from generateRecordUrlById; an rtsp/http
// camera's url from a P2P tunnel to the device (unless isForceMts; talk always goes through the stream server),
// else from the stream server (transferStream), a playback with no time range asking for the time of offsetTime;
// a direct camera's loginHandle from a device SDK login. It answers the request with "code":"0" (plus isP2pUrl in
// the camera and the LCOpenSDKGet* progress logs), or with the failing code and "type":99.
package com.lorreno.common.business;

import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.media.Device;
import com.lorreno.opensdk.media.RunnableRest;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessManager {

    private boolean mCreated;
    private RestApiConfig mConfig;

    public void createBusiness(String params) {
        mCreated = true;
    }

    public void initRestApi(RestApiConfig config) {
        mConfig = config;
    }

    public void uninitRestApi() {
        mConfig = null;
    }

    public void destroyObject() {
        mCreated = false;
    }

    public String prepare(String json) {
        String code;
        JSONObject req;
        try {
            req = new JSONObject(json);
            JSONObject camera = req.optJSONObject(req.optString("className"));
            code = !mCreated || mConfig == null || camera == null ? "-1" : new Resolver().resolve(req, camera);
            req.put("code", code);
            if (!code.equals("0")) {
                req.put("type", 99);
            }
            return req.toString();
        } catch (JSONException e) {
            return "{\"code\":\"-1\",\"type\":99}";
        }
    }

    private static class Resolver extends RunnableRest {
        @Override
        public void run(long cmd) {
        }

        private static void log(JSONObject req, String step) throws JSONException {
            req.put(step, new JSONObject().put("type", step)
                    .put("log", new JSONObject().put("time", System.currentTimeMillis()).toString()).toString());
        }

        String resolve(JSONObject req, JSONObject camera) throws JSONException {
            String token = req.optString("token");
            String className = req.getString("className");
            if (camera.has("m3uUrl")) {
                if (camera.optString("m3uUrl").isEmpty()) {
                    JSONObject ext = camera.optJSONObject("m3uExtInfo");
                    String url = ext == null ? null : getCloudPlayAddress(token, ext.optString("deviceSN"),
                            String.valueOf(ext.optInt("channelId")), ext.optString("recordId"), ext.optInt("recordType"));
                    if (url == null) {
                        return ext == null ? "-1" : mErrorCode;
                    }
                    camera.put("m3uUrl", url);
                }
                return "0";
            }
            String key = camera.has("rtspURL") ? "rtspURL" : camera.has("httpURL") ? "httpURL" : null;
            if (key == null) {
                JSONObject login = camera.optJSONObject("loginExtInfo");
                if (camera.optLong("loginHandle") == 0 && login != null) {
                    long handle = getNetsdk(token, login.optString("deviceSN"), 0);
                    if (handle == 0) {
                        return "-1";
                    }
                    camera.put("loginHandle", String.valueOf(handle));
                }
                return "0";
            }
            if (!camera.optString(key).isEmpty()) {
                return "0";
            }
            JSONObject ext = camera.optJSONObject(key.equals("rtspURL") ? "rtspExtInfo" : "httpExtInfo");
            if (ext == null) {
                return "-1";
            }
            String sn = ext.optString("deviceSN");
            int channel = ext.optInt("channelId");
            int stream = ext.optInt("streamType");
            long begin = ext.optLong("beginTime"), end = ext.optLong("endTime");
            if (begin == 0 && end == 0) { // no range: the time wanted is offsetTime, in seconds (a device record's download)
                begin = end = camera.optLong("offsetTime") * 1000;
            }
            String fileId = ext.optString("fileId");
            boolean talk = className.endsWith("Talk"), playback = className.contains("PB");
            Device device = getDeviceStatus(token, sn, "");
            if (!mErrorCode.equals("0")) {
                return mErrorCode;
            }
            int encrypt = device.getEncryptType();
            if (!talk && !ext.optBoolean("isForceMts")) {
                log(req, "LCOpenSDKGetP2PPortBegin");
                int protocol = key.equals("rtspURL") ? 0 : 1;
                String url = !playback ? getP2PPlayAddress(token, sn, channel, encrypt, stream, protocol, device)
                        : fileId.isEmpty() ? getP2PPlayAddress(token, sn, channel, encrypt, begin, end, protocol, device)
                        : getP2PPlayAddress(token, sn, encrypt, fileId, protocol, device);
                if (url != null) {
                    log(req, "LCOpenSDKGetP2PPortOK");
                    camera.put(key, url).put("isP2pUrl", true);
                    return "0";
                }
                log(req, "LCOpenSDKGetP2PPortFail");
            }
            log(req, "LCOpenSDKGetMtsUrlBegin");
            String append = talk ? "/talk" : !playback ? "/real/" + channel + "/" + stream
                    : fileId.isEmpty() ? "/playback/" + channel + "/" + begin / 1000 + "-" + end / 1000 : "/playback/" + fileId;
            if (encrypt != 0) {
                append += "/encrypt";
            }
            String url = getPlayAddress(append, token, sn, false, -1, camera.optBoolean("isTls"));
            if (url == null) {
                log(req, "LCOpenSDKGetMtsUrlFail");
                return mErrorCode;
            }
            log(req, "LCOpenSDKGetMtsUrlOK");
            camera.put(key, url).put("isP2pUrl", false);
            return "0";
        }
    }
}

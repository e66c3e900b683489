package com.lorreno.common.download;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request that BusinessManager.prepare turns into a download for DownloadManager. Laid out as
 * the player's cameras (PlayerParam): a cloud record as "CloudPBCamera", a device record as
 * "RTSPPBCamera", plus the file to write ("filePath") at the top level. Empty urls are left for
 * prepare to fetch.
 */
public class DownloadParam {

    private final JSONObject mJson = new JSONObject();

    /**
     * Cloud record.
     */
    public DownloadParam(String token, String url, String slicePrefix, boolean encrypt, String psk, int timeout,
                         int iProtoType, String deviceSN, int channelId, String recordId, int recordType,
                         String filePath, int speed) {
        try {
            JSONObject ext = new JSONObject().put("deviceSN", deviceSN).put("channelId", channelId)
                    .put("recordId", recordId).put("recordType", recordType);
            JSONObject camera = new JSONObject().put("m3uUrl", url).put("slicePrefix", slicePrefix)
                    .put("encryptType", encrypt ? 1 : 0).put("psk", psk).put("timeout", timeout)
                    .put("iProtoType", iProtoType).put("speed", speed).put("m3uExtInfo", ext);
            mJson.put("className", "CloudPBCamera").put("token", token).put("filePath", filePath)
                    .put("CloudPBCamera", camera);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Device record, by time (beginTime/endTime) from startTime on.
     */
    public DownloadParam(String token, String url, boolean encrypt, String psk, int startTime, float speed,
                         String username, String pwd, String deviceSN, int channelId, int streamType,
                         boolean isForceMts, long beginTime, long endTime, String filePath, int recordType,
                         boolean isTls) {
        try {
            JSONObject ext = new JSONObject().put("deviceSN", deviceSN).put("channelId", channelId)
                    .put("streamType", streamType).put("isForceMts", isForceMts).put("beginTime", beginTime)
                    .put("endTime", endTime);
            JSONObject camera = new JSONObject().put("rtspURL", url).put("encryptType", encrypt ? 1 : 0)
                    .put("psk", psk).put("username", username).put("pwd", pwd).put("offsetTime", startTime)
                    .put("speed", (double) speed).put("isTls", isTls).put("recordType", recordType)
                    .put("rtspExtInfo", ext);
            mJson.put("className", "RTSPPBCamera").put("token", token).put("filePath", filePath)
                    .put("RTSPPBCamera", camera);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return mJson.toString();
    }
}

/*
 * Fetches the sharing state of a device channel via the "pass" route. The name deviceAuthInfo is
 * carried in the final method field of the data bean, while buildApi receives "pass" and the flag
 * "F". Response.parseData fills ResponseData with the share list and two counts.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取设备授权分享信息(deviceAuthInfo)
 */
public class DeviceAuthInfo extends BaseRequest {

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public final String method = "deviceAuthInfo";
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }

    public static class ResponseData {

        /**
         * Each entry pairs a phoneNumber with a functions String.
         */
        public List<ShareInfosElement> shareInfos = new ArrayList<>();
        /**
         * leftShareCount and allowShareCount are separate ints. This class does not derive one
         * from the other or from shareInfos.
         */
        public int leftShareCount;
        public int allowShareCount;

        public static class ShareInfosElement {

            public String phoneNumber = "";
            public String functions = "";
        }
    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject responseJSON) {
            data = Utils.toBeanByJSON(responseJSON, ResponseData.class);
        }
    }
}

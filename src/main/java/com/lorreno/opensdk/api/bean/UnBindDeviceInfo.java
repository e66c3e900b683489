/*
 * Builds an unBindDeviceInfo call: the caller fills data with token and deviceId, build(id) hands
 * the JSON made from that bean to buildApi under the name "pass" with flag "F", and createResponse
 * supplies a Response whose parseData maps the reply JSON onto ResponseData. The call name travels
 * inside the bean's method field rather than as the buildApi name.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

//================================================================
//ApiRequest - unBindDeviceInfo
//================================================================

public class UnBindDeviceInfo extends BaseRequest {

    public static class RequestData {
        /**
         * Final, so every RequestData carries this same name and callers cannot change it, even by
         * replacing data with a new instance.
         */
        public final String method = "unBindDeviceInfo";
        public String token = "";
        public String deviceId = "";
    }

    public RequestData data;

    public UnBindDeviceInfo() {
        super();
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    /**
     * All sixteen fields are Strings defaulting to "", so ports and counts such as channelNum
     * arrive as text, e.g. "554" rather than 554, and need parsing before numeric use.
     */
    public static class ResponseData {
        public String owner = "";
        public String type = "";
        public String modelName = "";
        public String catalog = "";
        public String deviceModel = "";
        public String bindStatus = "";
        public String channelNum = "";
        public String tlsPrivatePort = "";
        public String rtspPort = "";
        public String port = "";
        public String ability = "";
        public String deviceExist = "";
        public String status = "";
        public String httpPort = "";
        public String accessType = "";
        public String privateMediaPort = "";
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJSONObj) {
            data = Utils.toBeanByJSON(dataJSONObj, ResponseData.class);

        }
        /**
         * Stays null until parseData runs, and each parseData call replaces it with a new bean.
         */
        public ResponseData data;
    }
}

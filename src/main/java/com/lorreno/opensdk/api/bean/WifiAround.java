/*
 * Builds a wifiAround call for a device and models the reply as an enable flag plus a list of
 * WLanElement entries. RequestData goes to buildApi under the call name with flag "T". parseData
 * on the Response from createResponse maps the reply JSON onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//================================================================
//ApiRequest - wifiAround
//================================================================

public class WifiAround extends BaseRequest {

    public static class RequestData {
        public String token = "";
        public String deviceId = "";
    }

    public RequestData data;

    public WifiAround() {
        super();
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("wifiAround", Utils.toJSONByBean(data), id, "T");
    }

    public static class ResponseData {
        public static class WLanElement {
            public String ssid = "";
            /**
             * intensity and linkStatus are ints, so a new element holds 0 for both until the reply
             * fills them.
             */
            public int intensity;
            public String bssid = "";
            public String auth = "";
            public int linkStatus;

            public WLanElement() {
            }
        }

        public List<WLanElement> wLan;
        /**
         * A primitive boolean, so a new ResponseData reads false here.
         */
        public boolean enable;

        public ResponseData() {
            // Created empty so a new ResponseData has a list, not null.
            wLan = new ArrayList<WLanElement>();
        }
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
         * null until parseData runs.
         */
        public ResponseData data;
    }
}

/*
 * Builds an unUsedCloudList call whose reply is a list of CloudInfosElement entries plus a
 * nextDeviceCloudId. build serializes RequestData, with its fixed method name, and passes it to
 * buildApi as "pass" with flag "F". createResponse yields a Response that maps the reply JSON onto
 * ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//================================================================
//ApiRequest - unUsedCloudList
//================================================================

public class UnUsedCloudList extends BaseRequest {

    public static class RequestData {
        /**
         * Same String type as the reply's nextDeviceCloudId, so a value read from one reply can be
         * copied straight into the next request.
         */
        public String nextDeviceCloudId = "";
        /**
         * Sent as a String, not a number, e.g. "20" rather than 20.
         */
        public String limit = "";
        public String token = "";
        public final String method = "unUsedCloudList";
    }

    public RequestData data;

    public UnUsedCloudList() {
        super();
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    public static class ResponseData {
        public static class CloudInfosElement {
            public String name = "";
            /**
             * A long here while both nextDeviceCloudId fields are Strings, so comparing them needs
             * a conversion, e.g. Long.toString(deviceCloudId).
             */
            public long deviceCloudId;
            public int cloudCount;
            public int validDays;
            public String strategyId = "";

            public CloudInfosElement() {
            }
        }

        public List<CloudInfosElement> cloudInfos;
        public String nextDeviceCloudId = "";

        public ResponseData() {
            // Created empty so a new ResponseData has a list to iterate, not null.
            cloudInfos = new ArrayList<CloudInfosElement>();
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

/*
 * Builds an uploadDeviceCoverPicture call that carries picture data for a device channel; it goes
 * to buildApi as "pass" with flag "F", and the call name rides inside the bean. The reply nests an
 * id and a result whose data holds a url. Each constructor creates its nested object, so on a
 * freshly built ResponseData, result.data is ready to read.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

//================================================================
//ApiRequest - uploadDeviceCoverPicture
//================================================================

public class UploadDeviceCoverPicture extends BaseRequest {

    public static class RequestData {
        public final String method = "uploadDeviceCoverPicture";
        /**
         * Held as a String, so image bytes must be turned into text before they are placed here;
         * this class fixes no encoding.
         */
        public String pictureData = "";
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }

    public RequestData data;

    public UploadDeviceCoverPicture() {
        super();
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    public static class ResponseData {
        /**
         * Groups code and msg, both Strings, with a nested Data; code therefore reads as "0"
         * rather than 0.
         */
        public static class Result {
            public static class Data {
                public String url = "";

                public Data() {
                }
            }

            public Data data;
            public String msg = "";
            public String code = "";

            public Result() {
                data = new Data();
            }
        }

        public Result result;
        public String id = "";

        public ResponseData() {
            // Result is created here, and its constructor creates Data, so result.data.url on a
            // new bean is "" instead of throwing a NullPointerException.
            result = new Result();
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

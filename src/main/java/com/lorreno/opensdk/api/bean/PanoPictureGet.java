/*
 * Request bean for panoPictureGet. build turns the token and deviceId set on data into JSON
 * through Utils.toJSONByBean and sends it via buildApi with the id and the flag "T". The Response
 * from createResponse maps the reply into ResponseData, whose url is the only value read back.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

@SuppressWarnings("all")
public class PanoPictureGet extends BaseRequest {
    public RequestData data;


    public PanoPictureGet() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("panoPictureGet", Utils.toJSONByBean(this.data), id, "T");
    }


    @Override
    public BaseResponse createResponse() {
        return new PanoPictureGet.Response();
    }

    public static class RequestData {
        public String token;
        public String deviceId;

        public RequestData() {
            this.token = "";
            this.deviceId = "";
        }

    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject datas) {
            this.data = Utils.toBeanByJSON(datas, ResponseData.class);
        }
    }

    public static class ResponseData {
        /**
         * Starts empty, so a constructed bean with no url assigned reads as an empty string, not
         * null.
         */
        public String url;

        public ResponseData() {
            this.url = "";
        }

    }
}

/*
 * Request bean for pirSensitivityList. build turns token and deviceId into JSON through
 * Utils.toJSONByBean and hands it to buildApi with the id and the flag "T". createResponse returns
 * a Response whose parseData maps the reply into ResponseData. ResponseData holds an int
 * sensitivity plus a list of index and enable pairs.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("all")
public class PirSensitivityList extends BaseRequest {
    public RequestData data;


    public PirSensitivityList() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pirSensitivityList", Utils.toJSONByBean(this.data), id, "T");
    }


    @Override
    public BaseResponse createResponse() {
        return new PirSensitivityList.Response();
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
         * The list starts empty. sensitivity, and each element's index, are ints with no
         * initialiser, so they are 0 on construction.
         */
        public List< ShapedEnableElement > shapedEnable;
        public int sensitivity;

        public ResponseData() {
            this.shapedEnable = new ArrayList< ShapedEnableElement >();
        }

        public static class ShapedEnableElement {
            /**
             * The enable flag is a string, not a boolean, and it starts as "".
             */
            public String enable;
            public int index;

            public ShapedEnableElement() {
                this.enable = "";
            }

        }

    }

}

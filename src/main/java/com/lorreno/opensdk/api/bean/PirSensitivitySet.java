/*
 * Request bean for pirSensitivitySet. The payload has the same shape as the PirSensitivityList
 * reply: an int sensitivity and a shapedEnable list of index and enable pairs, plus token and
 * deviceId. build converts data with Utils.toJSONByBean and passes it to buildApi with the id and
 * the flag "T". createResponse returns a Response whose ResponseData holds one int field.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("all")
public class PirSensitivitySet extends BaseRequest {
    public RequestData data;


    public PirSensitivitySet() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pirSensitivitySet", Utils.toJSONByBean(this.data), id, "T");
    }


    @Override
    public BaseResponse createResponse() {
        return new PirSensitivitySet.Response();
    }

    public static class RequestData {
        public List< ShapedEnableElement > shapedEnable;
        /**
         * An int with no initialiser, so it is 0 unless the caller sets it.
         */
        public int sensitivity;
        public String token;
        public String deviceId;

        public RequestData() {
            this.shapedEnable = new ArrayList< ShapedEnableElement >();
            this.token = "";
            this.deviceId = "";
        }

        /**
         * A separate class from the PirSensitivityList element of the same shape. Values read from
         * that response must be copied field by field into new instances of this one.
         */
        public static class ShapedEnableElement {
            public String enable;
            public int index;

            public ShapedEnableElement() {
                this.enable = "";
            }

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
        public int _nouse;

    }
}

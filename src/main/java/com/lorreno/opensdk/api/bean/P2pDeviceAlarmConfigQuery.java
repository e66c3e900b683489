/*
 * Request bean for p2pDeviceAlarmConfigQuery. A caller fills data with a token and a list of
 * device ids. build then turns data into JSON through Utils.toJSONByBean and hands it to buildApi
 * with the given id and the flag "T". createResponse supplies a Response whose parseData maps the
 * reply into a per-device list, and each device holds its own list of configs. build reads data at
 * the moment it is called, so fields must be filled before that call.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("all")
public class P2pDeviceAlarmConfigQuery extends BaseRequest {
    public RequestData data;


    public P2pDeviceAlarmConfigQuery() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("p2pDeviceAlarmConfigQuery", Utils.toJSONByBean(this.data), id, "T");
    }


    @Override
    public BaseResponse createResponse() {
        return new P2pDeviceAlarmConfigQuery.Response();
    }

    public static class RequestData {
        public String token;
        /**
         * Starts as an empty ArrayList, so callers can add ids directly without a null check.
         */
        public List< String > deviceIds;

        public RequestData() {
            this.token = "";
            this.deviceIds = new ArrayList< String >();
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
        public List< DeviceListElement > deviceList;

        public ResponseData() {
            this.deviceList = new ArrayList< DeviceListElement >();
        }

        /**
         * One entry per device in the reply. Each entry's configs list starts empty, so a device
         * with no configs reads as an empty list rather than null.
         */
        public static class DeviceListElement {
            public List< ConfigsElement > configs;
            public String deviceId;

            public DeviceListElement() {
                this.configs = new ArrayList< ConfigsElement >();
                this.deviceId = "";
            }

            public static class ConfigsElement {
                public List< Integer > Indexs;
                public String code;

                public ConfigsElement() {
                    this.Indexs = new ArrayList< Integer >();
                    this.code = "";
                }

            }

        }

    }

}

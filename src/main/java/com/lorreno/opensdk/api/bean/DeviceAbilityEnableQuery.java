/*
 * Reads a device's ability switches with the deviceAbilityEnableQuery call, sent under its own
 * name with the flag "T". The request names what to read: device lists types for the device, and
 * channels lists the wanted types for each int channelId. Response.parseData maps the reply onto
 * ResponseData. Its lists mirror the request but carry an enable value beside each type, in the
 * same shape that DeviceAbilityEnableConfig sends.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 主动获取设备能力开关配置
 */
public class DeviceAbilityEnableQuery extends BaseRequest {

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("deviceAbilityEnableQuery", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {

        public List<DeviceElement> device = new ArrayList<>();
        public List<ChannelsElement> channels = new ArrayList<>();
        public String token = "";
        public String deviceId = "";

        public static class ChannelsElement {

            /**
             * type here is a list of type names, whereas each reply DetailElement holds a single
             * type with its enable value.
             */
            public List<String> type = new ArrayList<>();
            public int channelId;
        }

        public static class DeviceElement {

            public String type = "";
        }
    }

    public static class ResponseData {

        public List<DeviceElement> device = new ArrayList<>();
        public List<ChannelsElement> channels = new ArrayList<>();

        public static class ChannelsElement {

            public List<DetailElement> detail = new ArrayList<>();
            public int channelId;

            public static class DetailElement {

                public String enable = "";
                public String type = "";
            }
        }

        public static class DeviceElement {

            /**
             * enable is returned as a String, not a boolean.
             */
            public String enable = "";
            public String type = "";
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

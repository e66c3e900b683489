/*
 * Sets a device's ability switches with the deviceAbilityEnableConfig call, sent under its own
 * name with the flag "T". Its data nests two lists. device holds type and enable pairs for the
 * device itself, and channels holds, for each int channelId, a detail list of the same pairs. The
 * reply maps onto ResponseData, which holds only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 主动设置设备能力开关配置
 */
public class DeviceAbilityEnableConfig extends BaseRequest {

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("deviceAbilityEnableConfig", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {

        /**
         * Both lists start empty, so entries are added to them. enable is a String here, not a
         * boolean.
         */
        public List<DeviceElement> device = new ArrayList<>();
        public List<ChannelsElement> channels = new ArrayList<>();
        public String token = "";
        public String deviceId = "";

        public static class ChannelsElement {

            public List<DetailElement> detail = new ArrayList<>();
            /**
             * channelId is an int here, as in DeviceAbilityEnableQuery, whereas the other requests
             * alongside hold channelId as a String.
             */
            public int channelId;

            public static class DetailElement {

                public String enable = "";
                public String type = "";
            }
        }

        public static class DeviceElement {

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

/*
 * Fetches one bound device with all its channels. build sends deviceId and token under the generic
 * pass name with flag F, relying on the constant method field to pick the operation. parseData
 * maps the reply onto ResponseData, with device-wide fields at the top level and one
 * ChannelsElement per channel in channels.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取设备信息
 */
public class BindDeviceInfo extends BaseRequest {

    public static class RequestData {
        public String token = "";   //token 令牌
        public final String method = "bindDeviceInfo";  //接口方法名，常量
        public String deviceId = "";    //设备 ID，用于唯一标识一台设备
    }
    public static class ResponseData {
        public String brand = "";
        public String baseline = "";
        public String appId = "";
        public String deviceModel = "";
        /**
         * Empty list by default, so a bean built with new never holds null here.
         */
        public List<ChannelsElement> channels = new ArrayList<>();
        public String name = "";
        public String deviceId = "";
        /**
         * A separate count from the channels list; nothing here keeps the two equal.
         */
        public int channelNum;
        public boolean canBeUpgrade;
        public String version = "";
        public String ability = "";
        public int status;
        public int encryptMode;
        public String deviceCatalog = "";
        public int platForm;
        /**
         * Per-channel record; it repeats the channel fields of BindDeviceChannelInfo's reply,
         * without the device id or shareFunctions.
         */
        public static class ChannelsElement {
            public int alarmStatus;
            public String channelName = "";
            public boolean shareStatus;
            public String channelAbility = "";
            public String channelPicUrl = "";
            public int channelId;
            public boolean channelOnline;
            public int csStatus;
        }
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("pass", Utils.toJSONByBean(data), transId, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject object) {
            data = Utils.toBeanByJSON(object, ResponseData.class);
        }
    }

}

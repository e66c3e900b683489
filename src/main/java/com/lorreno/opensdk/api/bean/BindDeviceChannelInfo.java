/*
 * Fetches the details of one channel on a bound device. build sends deviceId, channelId and token
 * under the generic pass name with flag F, so the constant method field is what selects the
 * operation. parseData maps the reply onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * bindDeviceChannelInfo接口
 */
public class BindDeviceChannelInfo extends BaseRequest {

    public static class RequestData {
        public String token = "";   //token令牌
        /**
         * Sent as a string here, while the reply's channelId is an int, so callers convert between
         * the two.
         */
        public String channelId = "";  //通道 ID，用于区分通道
        public final String method = "bindDeviceChannelInfo";    //通讯方法名，常量
        public String deviceId = "";   //设备 ID，用于唯一标识一台设备
    }
    public static class ResponseData {
        public int alarmStatus;
        public int csStatus;
        public String deviceId = "";
        public String channelName = "";
        public String shareFunctions = "";
        public String channelAbility = "";
        public String channelPicUrl = "";
        public int channelId;
        public boolean channelOnline;
        /**
         * Boolean sharing state, alongside shareFunctions, which carries the shared functions as
         * one string.
         */
        public boolean shareStatus;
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

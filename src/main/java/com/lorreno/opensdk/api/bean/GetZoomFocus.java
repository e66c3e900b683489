/*
 * Reads zoom focus values for the channels of one device in a single call. The request names only
 * the device, and the reply lists elements pairing a channelId with a zoomFocus string. build
 * sends the serialized data under the API's own name, and parseData fills the list.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 批量获取多镜头设备多通道变倍倍率
 */

public class GetZoomFocus extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public String token = "";
        public String deviceId = "";
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("getZoomFocus", Utils.toJSONByBean(this.data), id, "T");
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        public List<ChannelsElement> channels = new ArrayList<ChannelsElement>();
        public static class ChannelsElement {
            /**
             * A string here, while GroupDeviceList stores channel ids as int.
             */
            public String channelId = "";
            public String zoomFocus = "";
        }
    }

    public static class Response extends BaseResponse {

        @Override
        public void parseData(JSONObject jsonData) {
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
        }
        public ResponseData data;
    }
}

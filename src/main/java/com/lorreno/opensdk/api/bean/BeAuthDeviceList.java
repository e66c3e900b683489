/*
 * Lists the devices this account has authorized to others. build sends queryRange and token under
 * the generic pass name with flag F, so the constant method field in data names the operation.
 * parseData maps the reply onto ResponseData, whose devices list has one DevicesElement per
 * returned entry.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取授权给他人的设备（新协议）
 */
public class BeAuthDeviceList extends BaseRequest {

    public static class RequestData {
        public String queryRange = "";
        public final String method = "beAuthDeviceList";
        public String token = "";
    }
    public static class ResponseData {
        /**
         * Empty list by default, so callers can iterate it without a null check on a bean built
         * with new.
         */
        public List<DevicesElement> devices = new ArrayList<>();
        /**
         * Mixes device-level fields such as model, version and login name with channel-level ones
         * such as channelId, channelName and channelOnline in one flat record.
         */
        public static class DevicesElement {
            public String brand = "";
            public int csStatus;
            public int streamPort;
            public boolean canBeUpgrade;
            public int status;
            public String devLoginPassword = "";
            public String deviceCatalog = "";
            public String baseline = "";
            public String functions = "";
            public String ability = "";
            public String deviceModel = "";
            public String deviceId = "";
            public String name = "";
            public String channelName = "";
            public String version = "";
            public int channelId;
            public String channelPicUrl = "";
            public int encryptMode;
            public boolean channelOnline;
            public String devLoginName = "";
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

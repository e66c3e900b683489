/*
 * Queries shareDeviceList through the generic "pass" API with only a token and a queryRange
 * string. The reply maps into a nested tree: ResponseData holds a count and a list of devices, and
 * each device holds its own list of channels. The lists start as empty ArrayLists, so a freshly
 * constructed bean can be iterated without a null check.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShareDeviceList extends BaseRequest {
    public RequestData data = new RequestData();

    @Override
    public boolean build(int requestId) {
        return buildApi("pass", Utils.toJSONByBean(data), requestId, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public String queryRange = "";
        public final String method = "shareDeviceList";
        public String token = "";
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            this.data = Utils.toBeanByJSON(json, ResponseData.class);
        }
    }

    public static class ResponseData {
        /**
         * Arrives as a field separate from devices; nothing here checks that it equals
         * devices.size().
         */
        public int count;
        public List<DevicesElement> devices = new ArrayList<>();

        public static class DevicesElement {
            public String brand = "";
            public String baseline = "";
            /**
             * Each DevicesElement owns its channel list, so per-device channels are read from
             * here, not from a top-level list.
             */
            public List<ChannelsElement> channels = new ArrayList<>();
            public String deviceModel = "";
            public int encryptMode;
            public boolean canBeUpgrade;
            public String deviceId = "";
            public String ability = "";
            public int streamPort;
            public String devLoginName = "";
            public String name = "";
            public int status;
            public String devLoginPassword = "";
            public String deviceCatalog = "";
            public String version = "";

            public static class ChannelsElement {
                public String channelPicUrl = "";
                /**
                 * An int here, while the request beans in this package send channelId as a string.
                 */
                public int channelId;
                public boolean channelOnline;
                public String channelName = "";
            }
        }
    }
}

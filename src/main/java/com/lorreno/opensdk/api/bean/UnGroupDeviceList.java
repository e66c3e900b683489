/*
 * Builds an unGroupDeviceList call and models its reply as a device tree: ResponseData holds
 * devices, and each DevicesElement holds channels. The request bean, with its fixed method field,
 * is turned into JSON and given to buildApi under the name "pass" with flag "F". The Response made
 * by createResponse fills data from the reply JSON through Utils.toBeanByJSON. The constructors
 * create the nested lists empty, so a freshly built bean holds empty lists rather than null.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//================================================================
//ApiRequest - unGroupDeviceList
//================================================================

public class UnGroupDeviceList extends BaseRequest {

    public static class RequestData {
        /**
         * A String, empty by default; nothing here restricts what it may contain before build
         * sends it.
         */
        public String queryRange = "";
        public String token = "";
        public final String method = "unGroupDeviceList";
    }

    public RequestData data;

    public UnGroupDeviceList() {
        super();
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    public static class ResponseData {
        public static class DevicesElement {
            /**
             * One channel of a device; unlike most of the parent's fields, its flags and counters
             * are primitives, so a default-built element holds false or 0 for them rather than "".
             */
            public static class ChannelsElement {
                public String functions = "";
                public boolean channelBeSharedTo;
                public int sdcardState;
                public String publicToken = "";
                /**
                 * shareTime and publicExpire are long, so values past the int limit of 2147483647,
                 * such as millisecond counts, fit without overflow.
                 */
                public long shareTime;
                public int remindStatus;
                public String channelName = "";
                public long publicExpire;
                public String channelAbility = "";
                public String channelPicUrl = "";
                public int channelId;
                public boolean channelOnline;
                public int channelBeShareToState;
                public int alarmStatus;
                public int csStatus;

                public ChannelsElement() {
                }
            }

            public String dms = "";
            public String baseline = "";
            public int encryptMode;
            public List<ChannelsElement> channels;
            public String deviceModel = "";
            public int beShareToState;
            public boolean beSharedTo;
            public String deviceId = "";
            public boolean canBeUpgrade;
            public boolean online;
            public String version = "";
            public String ability = "";
            public int status;
            public boolean beSharedFrom;
            public String deviceCatalog = "";
            public String name = "";

            public DevicesElement() {
                // Created empty so code looping over channels of a new element needs no null
                // check.
                channels = new ArrayList<ChannelsElement>();
            }
        }

        public List<DevicesElement> devices;

        public ResponseData() {
            // A new ResponseData starts with an empty devices list rather than null.
            devices = new ArrayList<DevicesElement>();
        }
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJSONObj) {
            // Replaces data wholesale with a new bean built from the reply JSON; filling the
            // nested device and channel lists is left to Utils.toBeanByJSON.
            data = Utils.toBeanByJSON(dataJSONObj, ResponseData.class);

        }
        /**
         * null until parseData has run.
         */
        public ResponseData data;
    }
}

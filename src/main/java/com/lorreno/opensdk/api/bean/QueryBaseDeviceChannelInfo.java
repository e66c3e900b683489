/*
 * Request bean for a device and channel listing. It is built under the shared API name pass with
 * the flag "F", and the constant method value queryOpenDeviceChannelInfo gives the operation.
 * token and deviceId go in data, and build turns data into JSON through Utils.toJSONByBean for
 * buildApi. The Response from createResponse maps the reply into a tree: a list of devices, each
 * with its own id, status and list of channels. Each channel carries an id, a name and a status.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("all")
public class QueryBaseDeviceChannelInfo extends BaseRequest {
    public RequestData data;


    public QueryBaseDeviceChannelInfo() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
    }


    @Override
    public BaseResponse createResponse() {
        return new QueryBaseDeviceChannelInfo.Response();
    }

    public static class RequestData {
        /**
         * Constant operation name carried inside the data bean, since buildApi only receives pass.
         * It is final, so callers cannot change it.
         */
        public final String method = "queryOpenDeviceChannelInfo";
        public String token;
        public String deviceId;

        public RequestData() {
            this.token = "";
            this.deviceId = "";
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
        /**
         * Starts as an empty list, so code iterating devices needs no null check on a constructed
         * bean.
         */
        public List< DevicesElement > devices;

        public ResponseData() {
            this.devices = new ArrayList< DevicesElement >();
        }

        /**
         * Device status sits beside the per-channel status in ChannelsElement, so a device and its
         * channels each carry their own status string.
         */
        public static class DevicesElement {
            public List< ChannelsElement > channels;
            public String deviceId;
            public String status;

            public DevicesElement() {
                this.channels = new ArrayList< ChannelsElement >();
                this.deviceId = "";
                this.status = "";
            }

            /**
             * One channel of a device. All three fields start as empty strings rather than null.
             */
            public static class ChannelsElement {
                public String channelId;
                public String channelName;
                public String status;

                public ChannelsElement() {
                    this.channelId = "";
                    this.channelName = "";
                    this.status = "";
                }

            }

        }

    }

}

/*
 * Lists device groups, each with a name, a long groupId and a long ts. build sends the serialized
 * request under "pass" with method naming the operation, and parseData maps the reply into the
 * groups list.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 设备分组列表
 */

public class GroupList extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        /**
         * Sent as set; it defaults to an empty string.
         */
        public String queryRange = "";
        public final String method = "groupList";
        public String token = "";
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        public List<GroupsElement> groups = new ArrayList<GroupsElement>();
        public static class GroupsElement {
            public String groupName = "";
            /**
             * The same type that GroupDeviceList takes as its groupId when listing a group's
             * devices.
             */
            public long groupId;
            public long ts;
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

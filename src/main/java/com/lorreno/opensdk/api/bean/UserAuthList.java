/*
 * Builds a userAuthList call and models the reply as a list of authorizations, each with a Role
 * and a list of AuthDevicesElement entries. The request, with its fixed method name and the
 * numeric nextAuthId and count, is serialized and passed to buildApi as "pass" with flag "F".
 * parseData on the Response from createResponse maps the reply JSON onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//================================================================
//ApiRequest - userAuthList
//================================================================

public class UserAuthList extends BaseRequest {

    public static class RequestData {
        /**
         * A long defaulting to 0, while the reply's nextAuthId is a String, so feeding a reply
         * value back here needs conversion, e.g. Long.parseLong("42") gives 42L.
         */
        public long nextAuthId;
        public String token = "";
        /**
         * int defaulting to 0 when the caller does not set it.
         */
        public int count;
        public final String method = "userAuthList";
    }

    public RequestData data;

    public UserAuthList() {
        super();
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    public static class ResponseData {
        public static class AuthorizationsElement {
            public static class Role {
                /**
                 * roleId is a long, so ids beyond the int range fit.
                 */
                public long roleId;
                public String roleName = "";
                public String authFunctions = "";

                public Role() {
                }
            }

            public static class AuthDevicesElement {
                public String channelId = "";
                public String channelName = "";
                public String deviceId = "";

                public AuthDevicesElement() {
                }
            }

            public Role role;
            public long authId;
            public List<AuthDevicesElement> authDevices;
            public String phoneNumber = "";
            public String authName = "";

            public AuthorizationsElement() {
                // Role and authDevices are both created here, so a new element has an empty role
                // and an empty device list rather than nulls.
                role = new Role();
                authDevices = new ArrayList<AuthDevicesElement>();
            }
        }

        public List<AuthorizationsElement> authorizations;
        /**
         * A String, unlike the request's long nextAuthId; see the conversion noted on that field.
         */
        public String nextAuthId = "";

        public ResponseData() {
            // Created empty so a new ResponseData has no null list.
            authorizations = new ArrayList<AuthorizationsElement>();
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
            data = Utils.toBeanByJSON(dataJSONObj, ResponseData.class);

        }
        /**
         * null until parseData runs.
         */
        public ResponseData data;
    }
}

/*
 * Creates a permission role. build routes through the generic pass name with flag F, so the
 * constant method value carried in data is what selects role creation. parseData then maps the
 * reply onto ResponseData, whose roleId identifies the new role.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 新增权限角色
 */
public class AddRole extends BaseRequest {

    public static class RequestData {
        public String token = "";   //token令牌
        public String roleName = "";    //要新增的角色名称
        public final String method = "addRole"; //接口方法名，常量
        /**
         * Starts as an empty string like the other text fields, so it is not null when the bean is
         * serialized unless the caller sets it so.
         */
        public String authFunctions = "";
    }
    public static class ResponseData {
        public long roleId; //角色 ID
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

/*
 * Creates a device group under a parent group. Unlike calls that name their own endpoint, build
 * always sends the generic name pass with flag F, so the constant method field inside the
 * serialized data is the only thing that names the operation. The reply's groupId lands in
 * Response.data after parseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 添加设备组
 */
public class AddGroup extends BaseRequest {

    public static class RequestData {
        /**
         * A primitive long, so it defaults to 0 if the caller never sets it.
         */
        public long parentGroupId;  //父级分组id号
        public String token = "";   //token令牌
        public String groupName = "";   //分组名称
        public final String method = "addGroup";
    }
    public static class ResponseData {
        public long groupId;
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

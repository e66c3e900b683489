/*
 * Lists the child groups of one device group. build sends groupId, queryRange and token under the
 * generic pass name with flag F, and the constant method field names the operation. parseData maps
 * the reply onto ResponseData, whose groups list has one GroupsElement per child group.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取子分组列表
 */
public class ChildGroupList extends BaseRequest {

    public static class RequestData {
        public String queryRange = "";  //用户要查询的范围
        public String token = "";   //token 令牌
        public final String method = "childGroupList";  //使用的通讯方法名, 常量
        /**
         * Primitive long, so it defaults to 0 if never set.
         */
        public long groupId;    //要查询的分组id号
    }
    public static class ResponseData {
        public List<GroupsElement> groups = new ArrayList<>();
        public static class GroupsElement {
            public long ts; //修改时间
            /**
             * The level comes back as a string, not a number.
             */
            public String level = "";   //分组所在层级
            public String groupName = "";
            public long groupId;    //分组 ID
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

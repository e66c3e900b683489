/*
 * Describes a paged listing of roles, sent to buildApi under "pass" with flag "F", with the method
 * field naming the operation. The caller sets token, count and nextRoleId and calls build(reqId),
 * and parseData maps the reply into a list of RolesElement plus a nextRoleId. To walk all roles,
 * copy each reply's nextRoleId into the next request. Stop when the reply reports 0, which its
 * comment defines as meaning there is no further page.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RoleList extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 获取个数，若果为0获取到用户数据尾部
         */
        public int count;
        
        /**
         * 下次查询角色id
         */
        public long nextRoleId;
        
        /**
         * token秘钥
         */
        public String token = "";
        
        /**
         * 请求方法
         */
        public final String method = "roleList";
    }
    
    /**
     * count and nextRoleId are primitives that default to 0. An untouched bean therefore has count
     * 0, which per its comment means fetch up to the end of the user's data.
     */
    public RequestData data = new RequestData();
    
    @Override
    public boolean build(int reqId) {
        return buildApi("pass", Utils.toJSONByBean(data), reqId, "F");
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    /**
     * 设置响应的Object
     */
    public static class ResponseData {
        /**
         * role列表
         */
        public List<RolesElement> roles = new ArrayList<RolesElement>();
        
        /**
         * 下次查询角色id, 若无则为0
         */
        public long nextRoleId;
        
        /**
         * isDefault is an int flag rather than a boolean, and authFunctions holds the role's
         * permissions as one string.
         */
        public static class RolesElement {
            
            /**
             * 是否是默认角色
             */
            public int isDefault;
            
            /**
             * 角色id
             */
            public long roleId;
            
            /**
             * 角色名称
             */
            public String roleName = "";
            
            /**
             * 角色对应权限
             */
            public String authFunctions = "";
        }
    }
    
    public static class Response extends BaseResponse {
        
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject dataJSON) {
            data = Utils.toBeanByJSON(dataJSON, ResponseData.class);
        }
    }
}

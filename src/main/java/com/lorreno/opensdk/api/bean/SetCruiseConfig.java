/*
 * Describes a request that sets a cruise plan on a device channel. The plan holds a path name, a
 * list of preset points with stay times, an order or random mode, and time windows tied to
 * weekdays. The caller fills the nested CruisePlan inside data and calls build(reqId), which
 * serializes the whole tree and passes it to buildApi under "pass" with flag "F", with the method
 * field naming the operation. parseData yields a ResponseData that declares only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SetCruiseConfig extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * token秘钥
         */
        public String token = "";
        
        /**
         * 巡航信息
         */
        public CruisePlan cruisePlan = new CruisePlan();
        
        /**
         * 通道号
         */
        public String channelId = "";
        
        /**
         * 请求方法
         */
        public final String method = "setCruiseConfig";
        
        /**
         * 设备id
         */
        public String deviceId = "";
        
        /**
         * cruisePlan is created together with the bean, and its lists start empty. Add entries
         * straight to data.cruisePlan.collection and data.cruisePlan.cruises instead of building a
         * new plan.
         */
        public static class CruisePlan {
            
            /**
             * 巡航路线名
             */
            public String cruisePath = "";
            
            /**
             * 预置点信息
             */
            public List<CollectionElement> collection = new ArrayList<CollectionElement>();
            
            /**
             * 模式说明：Order(顺序)，Random（随机）
             */
            public String mode = "";
            
            /**
             * 巡航列表
             */
            public List<CruisesElement> cruises = new ArrayList<CruisesElement>();
            
            /**
             * 巡航名
             */
            public String cruiseName = "";
            
            /**
             * stayTime is a String, so a stay is given as text such as "10". Its unit is not
             * stated in this class.
             */
            public static class CollectionElement {
                
                /**
                 * 预置点名称
                 */
                public String name = "";
                
                /**
                 * 预置点停留时间
                 */
                public String stayTime = "";
            }
            
            /**
             * period is a weekday given as a string in the range 0~6, for example "0". beginTime
             * and endTime are plain strings with no format check here.
             */
            public static class CruisesElement {
                
                /**
                 * 结束时间
                 */
                public String endTime = "";
                
                /**
                 * 开始时间
                 */
                public String beginTime = "";
                
                /**
                 * 周几，0~6
                 */
                public String period = "";
            }
        }
    }
    
    /**
     * Only the top-level fields and cruisePlan are set on this object, and build sends the whole
     * nested tree in one call.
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
        
        public int _nouse;
    }
    
    public static class Response extends BaseResponse {
        
        /**
         * Null until parseData runs.
         */
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject dataJSON) {
            data = Utils.toBeanByJSON(dataJSON, ResponseData.class);
        }
    }
}

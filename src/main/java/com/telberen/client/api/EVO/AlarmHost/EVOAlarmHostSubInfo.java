/*
 * Builds a GET request for the "EVO.AlarmHost.SubInfo" express API and maps its JSON reply onto
 * lists of subsystems and defence areas. Set urlParam.deviceCode before calling build(). build()
 * reads the public fields of urlParam by reflection to make a query string and does the same with
 * urlPathParam to make a path suffix. It serializes data with Gson as the body and hands all of
 * these to buildExpressApi. The fields _nouse and hasFieldOf_nouse are skipped by both URL
 * builders, and createResponse supplies the Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.EVO.AlarmHost;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EVOAlarmHostSubInfo extends ExpressApiRequest {
    /**
     * Holds only the two fields the URL builders skip, but Gson still writes primitives, so the
     * body becomes {"hasFieldOf_nouse":false,"_nouse":0}.
     */
    public static class RequestData {
        
        
        public boolean hasFieldOf_nouse;

        public int _nouse;
        
    }
    public RequestData data = new RequestData();
    public static class UrlPathParam {
        
        
        public boolean hasFieldOf_nouse;

        public int _nouse;
        
    }
    public UrlPathParam urlPathParam = new UrlPathParam();

    public static class UrlParam {
        
        /**
         * The only field that reaches the query string; if it is null nothing is emitted and the
         * query string stays empty, and "A1" yields "deviceCode=A1".
         */
        public String deviceCode;
        
    }
    public UrlParam urlParam = new UrlParam();

    /**
     * Walks every public field of urlParam, skipping the two special names and null values, and
     * joins name=value pairs with "&" without URL-encoding them.
     */
    public String getUrlParam() {
        //1、反射获取对象所有字段
        Class<?> aClass = urlParam.getClass();
        Field[] fields = aClass.getFields();
        String strUrlParam= "";

        for (Field field : fields) {
            String name = field.getName();
            if (isDefauleField(name)) continue;
            //2、获取每个字段值
            try {
                Object value=null;
                value = field.get(urlParam);
                if (value != null) {
                    //3、通过字段类型构造出
                    Type genericType = field.getGenericType();
                    // The branch is chosen by exact type text, so a List<Integer> or any other
                    // type falls to the last branch and is printed through string concatenation.
                    String typeName = genericType.toString();

                    String strvalue = "";
                    //4、如果是字符串
                    if(typeName.equals("class java.lang.String")){
                        strvalue = (String) value;
                    }else if(typeName.equals("java.util.List<java.lang.String>")){
                        List<String> list = (List<String>) value;
                        // Each element is followed by a comma, so ["a","b"] becomes "a,b," with a
                        // trailing comma.
                        for(String str:list) {
                            strvalue+=str;
                            strvalue+=",";
                        }
                    }else{
                        strvalue = value + "";
                    }

                    // Only the first pair goes in without a leading "&", so a=1 then b=2 gives
                    // "a=1&b=2".
                    if (!strUrlParam.equals("")) {
                        strUrlParam += String.format("&%s=%s", name, strvalue);
                    } else {
                        strUrlParam = String.format("%s=%s", name, strvalue);
                    }

                }

            }catch(Exception e){
                // Any failure while reading or casting a field surfaces as this unchecked
                // exception with a fixed message.
                throw new RuntimeException("getUrlParam invocation has error");
            }
        }
        return strUrlParam;
    }

    /**
     * Builds a path suffix by prefixing "/" to each non-empty String field and to each non-empty
     * element of a List<String> field, ignoring other types; here only skipped fields exist, so it
     * returns "".
     */
    public String getUrlPathParam() {
        //1、反射获取对象所有字段
        Class<?> aClass = urlPathParam.getClass();
        Field[] fields = aClass.getFields();
        String strUrlPathParam= "";

        for (Field field : fields) {
            String name = field.getName();
            if (isDefauleField(name)) continue;
            //2、获取每个字段值
            try {
                Object value=null;

                value = field.get(urlPathParam);
                if (value != null ) {
                    //3、通过字段类型构造出
                    Type genericType = field.getGenericType();
                    String typeName = genericType.toString();

                    if(typeName.equals("class java.lang.String")){
                        String strvalue = (String) value;

                        if(!strvalue.equals("")) {
                            strUrlPathParam += "/" + value;
                        }
                    }else if(typeName.equals("java.util.List<java.lang.String>")){
                        List<String> list = (List<String>) value;
                        for(String str:list) {
                            // Empty elements are dropped, so ["a","","b"] gives "/a/b" rather than
                            // an empty segment.
                            if(str.equals("")) continue;
                            strUrlPathParam  += "/";
                            strUrlPathParam  += str;
                        }
                    }

                }

            }catch(Exception e){
                throw new RuntimeException("getPathUrlParam invocation has error");
            }
        }
        return strUrlPathParam;
    }

    /**
     * True only for the two special names, which keeps them out of both the query string and the
     * path.
     */
    private boolean isDefauleField(String name) {
        if(name.equals("_nouse") || name.equals("hasFieldOf_nouse"))
            return true;
        else
            return false;
    }
    public boolean build() {
        Gson gson = new Gson();
        // Arguments go in the order method, query string, path suffix, API name, JSON body; the
        // result is whatever buildExpressApi reports.
        return buildExpressApi("GET",getUrlParam(),getUrlPathParam(), "EVO.AlarmHost.SubInfo", gson.toJson(data));
    }
    public TelberenResponse createResponse() {
        return new Response();
    }
    /**
     * Lists start empty, so a reply that omits subSystems or defenceAreas leaves empty lists,
     * while an explicit JSON null sets the field to null.
     */
    public static class ResponseData {
        public static class DefenceAreasElement {
            
            public String id;
            
            public String defenceAreaName;
            
            public String status;
            
            public String channelId;
            
        }
        
        public static class SubSystemsElement {
            
            public String id;
            
            public String subSystemName;
            
            public String status;
            
            /**
             * A separate type with the same four fields as the outer DefenceAreasElement; defence
             * areas nested under a subsystem are read into this one.
             */
            public static class DefenceAreasElement {
                
                public String id;
                
                public String defenceAreaName;
                
                public String status;
                
                public String channelId;
                
            }
            public List<DefenceAreasElement> defenceAreas = new ArrayList<DefenceAreasElement>();
            
        }
        public List<SubSystemsElement> subSystems= new ArrayList<SubSystemsElement>();
        public List<DefenceAreasElement> defenceAreas= new ArrayList<DefenceAreasElement>();
    }
    public static class Response extends ExpressApiResponse {
        public ResponseData data;
        
        /**
         * Malformed JSON is printed and swallowed, so data stays null on a fresh Response and
         * callers must check it.
         */
        @Override
        public void parseData(String content) {
            Gson gson = new Gson();
            try {
                data = gson.fromJson(content, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Builds a PUT request for the "EVO.AlarmHost.UpdateSubSystem" express API that renames one
 * subsystem. Set urlPathParam.subSystemId, which becomes the path suffix, and data.subSystemName,
 * which Gson writes as the JSON body. Then call build(), which assembles the query string and the
 * path from the public fields of the two holder classes by reflection before passing everything to
 * buildExpressApi. The reply carries no business fields, so Response only shows whether parsing
 * produced an object.
 */
package com.telberen.client.api.EVO.AlarmHost;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class EVOAlarmHostUpdateSubSystem extends ExpressApiRequest {
    /**
     * Gson omits null fields by default, so leaving subSystemName unset sends "{}" as the body.
     */
    public static class RequestData {
        
        public String subSystemName;
        
    }
    public RequestData data = new RequestData();
    public static class UrlPathParam {
        
        /**
         * The only value that reaches the path: "12" yields "/12", while null or "" adds nothing,
         * which leaves the path suffix empty.
         */
        public String subSystemId;
        
    }
    public UrlPathParam urlPathParam = new UrlPathParam();

    /**
     * Carries only the two names the builders skip, so getUrlParam returns "" for this request.
     */
    public static class UrlParam {
        
        
        public boolean hasFieldOf_nouse;

        public int _nouse;
        
    }
    public UrlParam urlParam = new UrlParam();

    /**
     * Same rules as the other requests: the two special names and nulls are skipped, Strings go in
     * as they are, List<String> items each get a trailing comma, other types are printed through
     * concatenation, and pairs are joined with "&".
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
                    String typeName = genericType.toString();

                    String strvalue = "";
                    //4、如果是字符串
                    if(typeName.equals("class java.lang.String")){
                        strvalue = (String) value;
                    }else if(typeName.equals("java.util.List<java.lang.String>")){
                        List<String> list = (List<String>) value;
                        for(String str:list) {
                            strvalue+=str;
                            strvalue+=",";
                        }
                    }else{
                        strvalue = value + "";
                    }

                    if (!strUrlParam.equals("")) {
                        strUrlParam += String.format("&%s=%s", name, strvalue);
                    } else {
                        strUrlParam = String.format("%s=%s", name, strvalue);
                    }

                }

            }catch(Exception e){
                throw new RuntimeException("getUrlParam invocation has error");
            }
        }
        return strUrlParam;
    }

    /**
     * Appends "/" plus each non-empty String value or List<String> element, so subSystemId "12"
     * gives "/12"; fields of other types never reach the path.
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
                            if(str.equals("")) continue;
                            strUrlPathParam  += "/";
                            strUrlPathParam  += str;
                        }
                    }

                }

            }catch(Exception e){
                // Reflection or cast failures are rethrown unchecked with a fixed message, which
                // aborts build() before buildExpressApi runs.
                throw new RuntimeException("getPathUrlParam invocation has error");
            }
        }
        return strUrlPathParam;
    }

    /**
     * Matches the two special field names exactly; any other field, including ones added later, is
     * emitted.
     */
    private boolean isDefauleField(String name) {
        if(name.equals("_nouse") || name.equals("hasFieldOf_nouse"))
            return true;
        else
            return false;
    }
    public boolean build() {
        Gson gson = new Gson();
        // getUrlParam and getUrlPathParam run before buildExpressApi, so a field that fails to
        // read throws here instead of returning false.
        return buildExpressApi("PUT",getUrlParam(),getUrlPathParam(), "EVO.AlarmHost.UpdateSubSystem", gson.toJson(data));
    }
    public TelberenResponse createResponse() {
        return new Response();
    }
    /**
     * Only the two special fields, so parsing just yields an object with false and 0 unless the
     * reply happens to carry those keys.
     */
    public static class ResponseData {
        public boolean hasFieldOf_nouse;

        public int _nouse;
        
    }
    public static class Response extends ExpressApiResponse {
        public ResponseData data;
        
        @Override
        public void parseData(String content) {
            Gson gson = new Gson();
            try {
                // A parse error is printed and not rethrown, leaving data null on a fresh
                // Response.
                data = gson.fromJson(content, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}

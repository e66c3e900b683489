/*
 * Builds a GET request for the "EVO.Auth.Logout" express API and parses a reply with success, code
 * and errMsg. All three holder classes carry only _nouse and hasFieldOf_nouse, which the
 * reflective URL builders skip, so the query string and path suffix are empty. Gson still writes
 * those two primitives into the body. build() hands the method, the two URL parts, the API name
 * and the body to buildExpressApi, and createResponse supplies the Response that parses the reply.
 */
package com.telberen.client.api.EVO.Auth;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class EVOAuthLogout extends ExpressApiRequest {
    /**
     * Gson writes primitive fields even at their defaults, so the body is
     * {"hasFieldOf_nouse":false,"_nouse":0} and not empty.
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
        
        
        public boolean hasFieldOf_nouse;

        public int _nouse;
        
    }
    public UrlParam urlParam = new UrlParam();

    /**
     * Skips the two special names and null values, so for this request it always returns "".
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
                    // Types are told apart by their exact text, e.g. "class java.lang.String" or
                    // "java.util.List<java.lang.String>"; any other type goes to the last branch.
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

                    // Separator rule: the first pair has no leading "&", and every later pair gets
                    // one.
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
     * Only non-empty Strings and non-empty List<String> elements become "/"-prefixed segments;
     * with just the skipped fields it returns "".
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
                // Wraps reflection and cast failures in an unchecked exception with a fixed
                // message, ending build().
                throw new RuntimeException("getPathUrlParam invocation has error");
            }
        }
        return strUrlPathParam;
    }

    /**
     * Both builders call this before reading a field, so the two special names never reach the
     * URL.
     */
    private boolean isDefauleField(String name) {
        if(name.equals("_nouse") || name.equals("hasFieldOf_nouse"))
            return true;
        else
            return false;
    }
    public boolean build() {
        Gson gson = new Gson();
        // Uses GET while still passing a JSON body; what is done with that body is up to
        // buildExpressApi.
        return buildExpressApi("GET",getUrlParam(),getUrlPathParam(), "EVO.Auth.Logout", gson.toJson(data));
    }
    public TelberenResponse createResponse() {
        return new Response();
    }
    /**
     * success is a String here, so Gson maps a JSON true to the text "true" and callers compare
     * strings, not booleans.
     */
    public static class ResponseData {
        
        public String success;
        
        public String code;
        
        public String errMsg;
        
    }
    public static class Response extends ExpressApiResponse {
        public ResponseData data;
        
        @Override
        public void parseData(String content) {
            Gson gson = new Gson();
            try {
                // A malformed reply is printed and ignored, leaving data null on a fresh Response.
                data = gson.fromJson(content, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}

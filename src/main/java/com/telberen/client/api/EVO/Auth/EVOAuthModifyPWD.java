/*
 * Builds a POST request for the "EVO.Auth.ModifyPWD" express API that changes a login password and
 * parses a reply of success, code and errMsg. Set the fields of data, which Gson writes as the
 * JSON body. Then call build(), which derives the query string and path suffix from urlParam and
 * urlPathParam by reflection. Both of those classes hold only the skipped fields _nouse and
 * hasFieldOf_nouse, so both URL parts are empty. createResponse returns a Response that fills
 * ResponseData from the reply.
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

public class EVOAuthModifyPWD extends ExpressApiRequest {
    /**
     * Sent under exactly these field names; Gson omits nulls by default, so any field left unset
     * is absent from the body.
     */
    public static class RequestData {
        
        public String id;
        
        
        public String oldLoginPass;
        
        public String loginName;
        
        
        public String loginPass;
        
        
        public String public_key;
        
        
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
     * Reflectively collects name=value pairs from urlParam; since its only fields are the two
     * skipped names, the result is "".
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
                        // The cast relies on the type text check above; List<String> items are
                        // concatenated with a comma after each, so ["x"] becomes "x,".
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
                // Any failure inside the loop is turned into this unchecked exception with a fixed
                // message.
                throw new RuntimeException("getUrlParam invocation has error");
            }
        }
        return strUrlParam;
    }

    /**
     * Returns "" here; a non-empty String field "p" would add "/p" and an empty one would add
     * nothing.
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

                        // Empty strings are skipped so the path never gains a bare "/".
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
                throw new RuntimeException("getPathUrlParam invocation has error");
            }
        }
        return strUrlPathParam;
    }

    /**
     * Recognizes only the two exact names, so any other public field added later is emitted.
     */
    private boolean isDefauleField(String name) {
        if(name.equals("_nouse") || name.equals("hasFieldOf_nouse"))
            return true;
        else
            return false;
    }
    public boolean build() {
        Gson gson = new Gson();
        // Builds both URL parts before the body; a reflection failure throws before
        // buildExpressApi is reached.
        return buildExpressApi("POST",getUrlParam(),getUrlPathParam(), "EVO.Auth.ModifyPWD", gson.toJson(data));
    }
    public TelberenResponse createResponse() {
        return new Response();
    }
    /**
     * All three are Strings, so a JSON boolean success arrives as "true" or "false" text.
     */
    public static class ResponseData {
        public String success;
        public String errMsg;
		public String code;
    }
    public static class Response extends ExpressApiResponse {
        public ResponseData data;
        
        @Override
        public void parseData(String content) {
            Gson gson = new Gson();
            try {
                // Parse errors are printed and swallowed, so data stays null on a fresh Response.
                data = gson.fromJson(content, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}

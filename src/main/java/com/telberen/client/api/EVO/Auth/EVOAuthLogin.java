/*
 * Builds a POST request for the "EVO.Auth.Login" express API and parses the token reply. Fill the
 * fields of data before calling build(), which serializes data with Gson as the JSON body.
 * urlParam and urlPathParam hold only the two fields the reflective builders skip, so both the
 * query string and the path suffix come out empty. createResponse returns a Response whose
 * parseData maps the reply onto ResponseData, with the token details under data.data.
 */
package com.telberen.client.api.EVO.Auth;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EVOAuthLogin extends ExpressApiRequest {
    /**
     * Gson leaves out null fields by default, so only the credentials that were set appear in the
     * body, under exactly these field names.
     */
    public static class RequestData {
        
        
        public String grant_type;
        
        
        public String client_secret;
        
        
        public String client_id;
        
        
        public String public_key;
        
        
        public String password;
        
        
        public String username;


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
     * Reads urlParam's public fields by reflection; both are special names, so the loop emits
     * nothing and returns "".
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
                // Null values are skipped entirely, so no "name=" pair with an empty value is
                // produced for them.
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
     * Returns "" here because the only fields are the skipped ones; a String field would add
     * "/value" and a List<String> field "/a/b" for ["a","b"].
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
                // Any failure reading or casting a field becomes this unchecked exception and
                // stops build().
                throw new RuntimeException("getPathUrlParam invocation has error");
            }
        }
        return strUrlPathParam;
    }

    private boolean isDefauleField(String name) {
        if(name.equals("_nouse") || name.equals("hasFieldOf_nouse"))
            return true;
        else
            return false;
    }
    /**
     * The query string and path are computed first, then the body, and all of them are passed with
     * the API name; the boolean is buildExpressApi's result.
     */
    public boolean build() {
        Gson gson = new Gson();
        return buildExpressApi("POST",getUrlParam(),getUrlPathParam(), "EVO.Auth.Login", gson.toJson(data));
    }
    public TelberenResponse createResponse() {
        return new Response();
    }
    /**
     * Outer envelope of the reply: success, code and errMsg sit beside the nested Data that holds
     * the token.
     */
    public static class ResponseData {
        public static class Data {
            
            public String access_token;
            
            public String token_type;
            
            public String refresh_token;
            
            /**
             * Plain int, so a missing or null value reads as 0; remainderDays follows the same
             * rule.
             */
            public int expires_in;
            
            public String userId;
            
            
            /**
             * Starts empty, so a reply without args leaves an empty list rather than null.
             */
            public List<Integer> args= new ArrayList<Integer>();

            
            public String scope;
            
            public String magicId;
            
            
            public int remainderDays;
            
            
            public String remainingTimes;

            public String remainingTime;
        }
        /**
         * Pre-built, so when the reply lacks a data key, the fields are null or 0 instead of
         * throwing on access.
         */
        public Data data= new Data();
        
        public String errMsg;
        
        public boolean success;
        
        
        public String code;


    }
    public static class Response extends ExpressApiResponse {
        public ResponseData data;
        
        @Override
        public void parseData(String content) {
            Gson gson = new Gson();
            try {
                // Malformed JSON is printed and swallowed, so data remains null and callers must
                // check it before reading the token.
                data = gson.fromJson(content, ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }
}

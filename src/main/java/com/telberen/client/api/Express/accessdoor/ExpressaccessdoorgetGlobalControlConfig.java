/*
 * Assembles a GET request for the Express.accessdoor.getGlobalControlConfig call and decodes a
 * reply holding a list of channel ids. build() passes the inherited buildExpressApi a query string
 * and path suffix reflected from urlParam and urlPathParam, plus the Gson JSON of data. Every
 * field of the three request-side nested types is a placeholder that isDefauleField matches, so
 * both strings are empty, while Gson still writes data's placeholders into the body.
 * Response.parseData then fills ResponseData from the reply text.
 */
package com.telberen.client.api.Express.accessdoor;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ExpressaccessdoorgetGlobalControlConfig extends ExpressApiRequest{
    
    public static class RequestData
    {
        /**
         * Gson writes primitive fields even at their defaults, so the serialized body contains
         * both keys, hasFieldOf_nouse as false and _nouse as 0.
         */
        public boolean hasFieldOf_nouse;
        public int _nouse;

    }

    public static class ResponseData
    {
        /**
         * Gson builds ResponseData through its no-argument constructor, so a reply without a
         * channelId key leaves this as an empty list instead of null.
         */
        public List<String> channelId = new ArrayList<String>();

    }


    //请求参数
    public RequestData data = new RequestData();
    
    public static class UrlPathParam
    {
        public boolean hasFieldOf_nouse;
        public int _nouse;

    }

    //路径上的参数
    public UrlPathParam urlPathParam = new UrlPathParam();

    public static class UrlParam
    {
        public boolean hasFieldOf_nouse;
        public int _nouse;

    }

    //Url参数  例如 put/post方式 urlParam = {"dwMaxVideoFrameRate":20, "dwMaxVideoBitrate":1024}
    // 生成的url为 http://IP:PORT/API/method?dwMaxVideoFrameRate=20&dwMaxVideoBitrate=1024
    //get方式:  urlParam = {"channelId":[]， "streamType":0}
    //  生成的url为 http://IP:PORT/API/method?channelId=a,b,c&streamType=1
    public UrlParam urlParam = new UrlParam();

    /**
     * Pairs each public non-placeholder field of urlParam as name=value and joins them with '&';
     * fields a=1 and b="x" give "a=1&b=x", and here the result is "".
     */
    public String getUrlParam()
    {
        Class urlParamClass = urlParam.getClass();
        Field[] fileds = urlParamClass.getFields();

        String strUrlParam = "";
        for (Field field : fileds) {
            String name = field.getName();
            if(isDefauleField(name))
                continue;

            try {
                Object value = null;
                value = field.get(this.urlParam);
                if(value == null)
                    continue;
                Type type = field.getGenericType();
                String typeStr = type.toString();
                String fieldValue = "";
                if(typeStr.equals("class java.lang.String")){
                    fieldValue = (String)value;
                }else if(typeStr.equals("java.util.List<java.lang.String>")){
                    List<String> list = (List<String>)value;
                    for (String str : list) {
                        fieldValue = fieldValue + str + ",";
                    }
                }else{
                    // Other types go through string concatenation, so an ArrayList<String> field,
                    // whose declared type text differs from List<String>, would be written as "[a,
                    // b]".
                    fieldValue = "" + value;
                }

                if(!strUrlParam.equals(""))
                {
                    strUrlParam +=  String.format("&%s=%s", name, fieldValue);
                }else{
                    strUrlParam = String.format("%s=%s", name, fieldValue);
                }
            }catch(Exception e)
            {
                // Reflection or cast errors are rethrown unchecked and without their cause,
                // aborting build() before buildExpressApi is called.
                throw new RuntimeException("getUrlParam invocation has error");
            }
        }

        return strUrlParam;
    }

    /**
     * Concatenates "/"-prefixed values: each non-empty String field adds one segment, each
     * List<String> field one per non-empty item, and other types none; ["a","","b"] gives "/a/b".
     */
    public String getUrlPathParam()
    {

        Class urlPathParamClass = urlPathParam.getClass();
        Field[] fields = urlPathParamClass.getFields();

        String strUrlPathParam = "";
        for (Field field : fields) {
            String name = field.getName();
            if(isDefauleField(name))
                continue;
            try {

                Object value = null;
                value = field.get(this.urlPathParam);
                if(value == null)
                    continue;

                 Type type = field.getGenericType();

                //TODO: 只能处理简单类型，复杂参数类型要自己添加代码
                String typeStr = type.toString();
                if(typeStr.equals("class java.lang.String")){

                    if(!((String)value).equals(""))
                        strUrlPathParam += "/" + value;
                }else if(typeStr.equals("java.util.List<java.lang.String>"))
                {
                    List<String> list = (List<String>)value;
                    for (String str : list) {
                        if(str.equals(""))
                            continue;
                        strUrlPathParam += "/" + str;
                    }

                }

            }catch(Exception e)
            {
                throw new RuntimeException("getPathUrlParam invocation has error");
            }
        }

        return  strUrlPathParam;
    }

    private boolean isDefauleField(String fieldName)
    {
        if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
            return true;

        return false;
    }

    /**
    *  设置请求消息参数
    */
    public boolean build()
    {

        Gson g = new Gson();
        // Unlike the POST calls, this one passes "GET"; the JSON of data is still computed and
        // passed as the last argument.
        return  this.buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "Express.accessdoor.getGlobalControlConfig", g.toJson(this.data));

    }

    /**
    *  创建响应消息
    */
    public TelberenResponse createResponse()
    {
        return new Response();
    }


    public static class Response extends ExpressApiResponse
    {
        //设置响应消息参数
        public ResponseData data;
        public void parseData(String body) {
            //设置响应消息参数
           Gson g = new Gson();
           try{
                 // A JsonParseException prints its trace and leaves data unchanged, null on a
                 // fresh Response.
                 this.data  =  g.fromJson(body, ResponseData.class);
            }catch(JsonParseException e)
            {
                e.printStackTrace();
            }
        }


    }


}

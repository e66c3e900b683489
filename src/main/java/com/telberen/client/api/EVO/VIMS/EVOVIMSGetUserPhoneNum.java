/*
 * Builds a GET call named EVO.VIMS.GetUserPhoneNum that sends an id as a URL path segment and
 * reads back a record of ids, login name, call number and user type. The caller sets
 * urlPathParam.id, and build() turns urlParam and urlPathParam into query and path strings by
 * reflection, skipping the two placeholder field names. It passes them, with the Gson form of
 * data, to buildExpressApi. createResponse() hands back a Response, and its parseData maps the
 * JSON body onto ResponseData with a pre-created nested Data.
 */
package com.telberen.client.api.EVO.VIMS;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class EVOVIMSGetUserPhoneNum extends ExpressApiRequest {
	//http request data输入参数
    public static class RequestData {
        public boolean hasFieldOf_nouse;
        public int _nouse; 
    }
    public RequestData data = new RequestData();
	//http request url路径参数
    public static class UrlPathParam {		
  		/**
  		 * Appended as-is after a "/", so id "7" gives "/7". The value is neither altered nor
  		 * checked beyond being non-empty.
  		 */
  		public String id;
	}
    public UrlPathParam urlPathParam = new UrlPathParam();
	//http request url变量参数
    public static class UrlParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    public UrlParam urlParam = new UrlParam();

    public String getUrlParam()
    {
    	String strUrlParam = "";
    	Class<?> cls = urlParam.getClass();
    	Field[] fileds = cls.getFields(); 
    	for (Field field : fileds) {
    		String name = field.getName();
    		if(isDefauleField(name)) continue;
    		String fieldValue = "";
    		try{
    			Object value = null;
    			value = field.get(urlParam);
    			if(null == value){
    				continue;
    			}
        		Type type = field.getGenericType();
        		String typeStr = type.toString();
            	if(typeStr.equals("class java.lang.String")){
            		fieldValue = (String)value;
            	}
            	else if (typeStr.equals("java.util.List<java.lang.String>")){
            		List<String> list = (List<String>)value;
            		for (String item : list){
            			fieldValue += item + ",";
            		} 
            	}
            	else{
            		fieldValue = value.toString();
            	}
        		// An empty strUrlParam marks the first pair. Every written pair contains "=", even
        		// when the value is empty, so this test is only true before the first pair.
        		if(!strUrlParam.equals("")) strUrlParam += String.format("&%s=%s", name, fieldValue);
        		else strUrlParam = String.format("%s=%s", name, fieldValue);
    		}
    		catch(Exception e){
    			throw new RuntimeException("getUrlParam invocation has error");
    		}
    	}

    	return strUrlParam;
    }
    public String getUrlPathParam()
    {
    	String strUrlPathParam = "";
    	Class<?> cls = urlPathParam.getClass();
    	Field[] fields = cls.getFields(); 
    	for (Field field : fields) {
    		String name = field.getName();
    		if(isDefauleField(name)) continue;
    		try{
    			Object value = null;
    			// Null values are skipped before the type is inspected, so a null list adds
    			// nothing instead of failing in the loop.
    			value = field.get(urlPathParam);
    			if(null == value){
    				continue;
    			}
        		Type type = field.getGenericType();
        		String typeStr = type.toString();
            	if(typeStr.equals("class java.lang.String")){
            		String valueStr = (String)value;
            		if(!valueStr.equals("")) strUrlPathParam += "/" + valueStr;
            	}
            	else if (typeStr.equals("java.util.List<java.lang.String>")){
            		List<String> list = (List<String>)value;
            		for (String item : list){
            			if(item.equals("")) continue;
            			strUrlPathParam += "/" + item;
            		} 
            	} 
    		}
    		catch(Exception e){
    			throw new RuntimeException("getPathUrlParam invocation has error");
    		}
    	}
    	
    	return strUrlPathParam;
    }    
    //http request data属性名字过滤
    private boolean isDefauleField(String fieldName){
	    // Matching is by name alone and applies to every parameter class, so these two names can
	    // never be used as real URL parameters.
	    if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")){
    		return true;
    	}
    	return false;
    }  
    //http request data输出参数
    public static class ResponseData {
    	public String code;
    	public String success;
    	public String errMsg;
    	public Data data;
    	public static class Data{
    		public int id;
    		public int userId;
    		/**
    		 * Unmatched reply keys are ignored and missing ones leave the defaults 0 or null, so a
    		 * partial reply still parses.
    		 */
    		public String loginName;
    		public String callNumber;
    		public String userType;
    	}
    	public ResponseData(){
    		data = new Data();
    	}
    }
    
	//生成http请求
	public boolean build() {
		Gson gson = new Gson();
	    return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "EVO.VIMS.GetUserPhoneNum", gson.toJson(data));
    }

    //构造response
    public TelberenResponse createResponse() { return new Response(); }
 
	//响应解析
	public static class Response extends ExpressApiResponse {
        public ResponseData data;
        //解析数据,省略header部分内容
    	public void parseData(String body){
    		Gson gson = new Gson();
    		try {
        		// Only JsonParseException is caught. The trace goes to standard error, and data
        		// remains null on a fresh Response.
        		data = gson.fromJson(body,ResponseData.class);
            } catch (JsonParseException e) {
            	e.printStackTrace();  
            }
    	}
    }
}

/*
 * Builds a POST call named EVO.VIMS.ControlDoor whose only input is a device code carried in the
 * JSON body. The URL parameter classes hold just the two placeholder fields, so the reflective
 * builders getUrlParam and getUrlPathParam return empty strings. build() hands those, plus the
 * Gson form of data, to buildExpressApi. The reply type has only placeholders, so parseData keeps
 * nothing from the body beyond those two keys.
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

public class EVOVIMSControlDoor extends ExpressApiRequest {
	//http request data输入参数
    public static class RequestData {
  		/**
  		 * Gson omits null fields by default, so an unset deviceCode sends "{}", while "D1" sends
  		 * {"deviceCode":"D1"}.
  		 */
  		public String deviceCode;
	}
    public RequestData data = new RequestData();
	//http request url路径参数
    public static class UrlPathParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    public UrlPathParam urlPathParam = new UrlPathParam();
	//http request url变量参数
    public static class UrlParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    public UrlParam urlParam = new UrlParam();

    /**
     * The placeholder test runs before the value is read, so the skipped fields never reach the
     * null check or the formatting.
     */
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
        		// The first pair is written without a leading "&" and every later one with it, so
        		// a=1 then b=2 gives "a=1&b=2".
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
            		// This cast is only reached after the generic type text matched exactly, so a
            		// List<Integer> field falls through both branches and adds nothing to the
            		// path.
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
	    if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")){
    		return true;
    	}
    	return false;
    }  
    //http request data输出参数
    public static class ResponseData {
        /**
         * Gson ignores reply keys that have no matching field, so anything else the body carries
         * is dropped, and missing keys leave these at false and 0.
         */
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    
	//生成http请求
	public boolean build() {
		Gson gson = new Gson();
	    return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "EVO.VIMS.ControlDoor", gson.toJson(data));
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
        		// A null or empty body makes Gson return null, so data can be null without any
        		// stack trace being printed.
        		data = gson.fromJson(body,ResponseData.class);
            } catch (JsonParseException e) {
            	e.printStackTrace();  
            }
    	}
    }
}

/*
 * Builds a GET call named EVO.VIMS.GetServiceInfo that looks up one service by a code placed in
 * the URL path. It parses the reply into a record of that service's address, port, status and
 * online flag. The caller sets urlPathParam.serviceCode before build(), which reflects over
 * urlParam and urlPathParam to form the query and path strings, skipping the placeholder fields.
 * It passes them, with the Gson form of data, to buildExpressApi, and Response.parseData later
 * fills ResponseData from the JSON body.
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

public class EVOVIMSGetServiceInfo extends ExpressApiRequest {
	//http request data输入参数
    public static class RequestData {
        public boolean hasFieldOf_nouse;
        public int _nouse; 
    }
    public RequestData data = new RequestData();
	//http request url路径参数
    public static class UrlPathParam {		
  		/**
  		 * A serviceCode of "S1" yields "/S1", while null or "" yields an empty path with no error.
  		 */
  		public String serviceCode;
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
    	// getFields lists public fields only, inherited ones included, so a non-public field added
    	// to UrlParam is never sent.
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
            	// Types are told apart by the text of the generic type, so only a field declared
            	// exactly as String or List<String> takes these branches. Arrays and other lists
            	// use toString.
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
            		List<String> list = (List<String>)value;
            		for (String item : list){
            			if(item.equals("")) continue;
            			strUrlPathParam += "/" + item;
            		} 
            	} 
    		}
    		catch(Exception e){
    			// Any reflection or cast failure in the loop is rethrown as an unchecked exception
    			// carrying this fixed message.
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
    	public String code;
    	public String success;
    	public String errMsg;
    	/**
    	 * Filled from the reply's nested "data" object. The constructor pre-creates it, so
    	 * data.data stays non-null unless the reply sends "data":null.
    	 */
    	public Data data;
    	public static class Data{
    		/**
    		 * The numeric fields here are ints, so a reply value with a fraction or beyond int
    		 * range makes Gson throw and fails the whole parse.
    		 */
    		public int id;
    		public String serviceCode;
    		public String serviceName;
    		public String serviceType;
    		public String serviceIp;
    		public int servicePort;
    		public String tcpAddress;
    		public String servicePath;
    		public int sort;
    		public int status;
    		public String memo;
    		public int isOnline;
    	}
    	public ResponseData(){
    		data = new Data();
    	}
    }
    
	//生成http请求
	public boolean build() {
		Gson gson = new Gson();
	    return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "EVO.VIMS.GetServiceInfo", gson.toJson(data));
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
        		// A failed parse prints its trace and leaves data as it was, null on a fresh
        		// Response, so callers must check it before use.
        		data = gson.fromJson(body,ResponseData.class);
            } catch (JsonParseException e) {
            	e.printStackTrace();  
            }
    	}
    }
}

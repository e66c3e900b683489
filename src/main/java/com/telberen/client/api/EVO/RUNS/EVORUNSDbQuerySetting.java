/*
 * Builds a GET call named EVO.RUNS.DbQuerySetting that takes no inputs and reads back a settings
 * record. All three parameter groups hold only the two placeholder fields, so getUrlParam and
 * getUrlPathParam both return empty strings, and build() passes those with the Gson form of the
 * placeholder body. The reply is parsed by Response.parseData into ResponseData, whose nested Data
 * holds connection details and a list of module entries.
 */
package com.telberen.client.api.EVO.RUNS;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EVORUNSDbQuerySetting extends ExpressApiRequest {
	//http request data输入参数
    public static class RequestData {
        public boolean hasFieldOf_nouse;
        public int _nouse; 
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
     * Fields that are neither String nor List<String> fall to toString, so a field n holding 5
     * becomes "n=5". Primitives are never null, so any primitive field added here is always
     * emitted.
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
        		if(!strUrlParam.equals("")) strUrlParam += String.format("&%s=%s", name, fieldValue);
        		else strUrlParam = String.format("%s=%s", name, fieldValue);
    		}
    		catch(Exception e){
    			throw new RuntimeException("getUrlParam invocation has error");
    		}
    	}

    	return strUrlParam;
    }
    /**
     * Unlike getUrlParam, only String and List<String> fields contribute, each non-empty value as
     * its own "/" segment. Other types are ignored without error, and a list [a, "", b] gives
     * "/a/b".
     */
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
    			throw new RuntimeException("getPathUrlParam invocation has error");
    		}
    	}
    	
    	return strUrlPathParam;
    }    
    //http request data属性名字过滤
    private boolean isDefauleField(String fieldName){
	    // Both URL builders rely on these exact names to skip the placeholders, so a field renamed
	    // away from them would start appearing in the URL.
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
    		public int dbType;
    		public String ip;
    		public String runsAk;
    		public String runsSk;
    		public int port;
    		public long createTime;
    		public int storageTime;
    		public int supportHttps;
    		/**
    		 * Starts as an empty list, so a reply without moduleList leaves it empty rather than
    		 * null. A JSON moduleList replaces it, and an explicit null sets it to null.
    		 */
    		public List<ModuleListElement> moduleList = new ArrayList<ModuleListElement>();
    		public static class ModuleListElement {
    			public int status;
    			public String moduleCode;
    		}
    	}
    	/**
    	 * Gson uses this no-arg constructor, so a body lacking a data key still yields a Data with
    	 * zeros and nulls. A "data":null key overwrites it with null.
    	 */
    	public ResponseData(){
    		data = new Data();
    	}
    }
    
	//生成http请求
	public boolean build() {
		Gson gson = new Gson();
	    return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "EVO.RUNS.DbQuerySetting", gson.toJson(data));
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
        		// A type mismatch, such as a text value for port, raises JsonSyntaxException, a
        		// JsonParseException subtype, so it is caught and data stays null.
        		data = gson.fromJson(body,ResponseData.class);
            } catch (JsonParseException e) {
            	e.printStackTrace();  
            }
    	}
    }
}

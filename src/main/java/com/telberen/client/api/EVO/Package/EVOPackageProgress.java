/*
 * Builds a GET call named EVO.Package.Progress whose only variable input is a task id placed as a
 * URL path segment, and maps the JSON reply onto a single string field. A caller fills
 * urlPathParam.taskid, then build() collects the query string and the path by reflection over the
 * public fields of urlParam and urlPathParam, skipping the two placeholder names. It passes both,
 * with the Gson form of data, to buildExpressApi. createResponse() supplies a Response whose
 * parseData fills ResponseData from the body.
 */
package com.telberen.client.api.EVO.Package;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class EVOPackageProgress extends ExpressApiRequest {
	//http request data输入参数
    public static class RequestData {
        /**
         * The placeholder fields are still serialized by build(), since Gson writes primitives
         * even at their default values, so the body is {"hasFieldOf_nouse":false,"_nouse":0}.
         */
        public boolean hasFieldOf_nouse;
        public int _nouse; 
    }
    public RequestData data = new RequestData();
	//http request url路径参数
    public static class UrlPathParam {		
  		/**
  		 * A null or empty taskid adds no segment, while taskid "42" yields the path "/42".
  		 */
  		public String taskid;
	}
    public UrlPathParam urlPathParam = new UrlPathParam();
	//http request url变量参数
    public static class UrlParam {
        public boolean hasFieldOf_nouse;
        public int _nouse;
    }
    public UrlParam urlParam = new UrlParam();

    /**
     * Joins name=value pairs with "&" in the order getFields returns them, which Java does not
     * fix. Lists become comma-joined with a trailing comma, so ids=[a,b] gives "ids=a,b,". Here
     * only placeholders exist, so the result is empty.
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
    			// Any failure in the loop, such as a null list item reaching equals, is rethrown
    			// as an unchecked exception carrying only this fixed message.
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
    	public String value;
    }
    
	//生成http请求
	public boolean build() {
		Gson gson = new Gson();
	    // Both URL parts are computed before buildExpressApi is called, so a reflection failure
	    // surfaces as a RuntimeException out of build() rather than as its boolean result.
	    return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "EVO.Package.Progress", gson.toJson(data));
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
        		// Gson returns null for an empty body. On a JsonParseException the trace is
        		// printed and data keeps its previous value, which is null for a fresh Response.
        		data = gson.fromJson(body,ResponseData.class);
            } catch (JsonParseException e) {
            	e.printStackTrace();  
            }
    	}
    }
}

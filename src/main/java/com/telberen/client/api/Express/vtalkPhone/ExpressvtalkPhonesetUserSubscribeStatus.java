/*
 * Builds the POST request for the Express.vtalkPhone.setUserSubscribeStatus call. The single
 * subscribeStatus string in data becomes the JSON body through Gson. The URL query and path are
 * built by reflection from holders that contain only placeholder fields, so both are empty.
 * createResponse hands back a Response whose parseData fills a ResponseData with no fields of its
 * own.
 */
package com.telberen.client.api.Express.vtalkPhone;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class ExpressvtalkPhonesetUserSubscribeStatus extends ExpressApiRequest {
	public static class UrlParam{
		 public int _nouse;
		 public boolean hasFieldOf_nouse;
	} 
	public UrlParam urlParam = new UrlParam();
    /**
     * Reads urlParam's public fields by reflection and skips nulls and placeholders. The first
     * pair is written bare and later pairs are prefixed with &, so two fields give a=1&b=2.
     */
    public String getUrlParam(){
		Class<?> paramClass = urlParam.getClass();
		Field[] fileds = paramClass.getFields(); 
    	String strUrlParam = "";
        for(Field field : fileds) {
        	String name = field.getName();
            if(isDefauleField(name))
        		continue;
        	try {
        		Object value = null;
				value = field.get(urlParam);
	        	if(value!=null){
	        		Type type = field.getGenericType();
	        		String typeStr = type.toString();
	        		String fieldValue = "";
	        		// Matching on the type's string form means only String and List<String> are
	        		// told apart. Anything else is written with value+"".
	        		if(typeStr.equals("class java.lang.String")){
	        			fieldValue = (String)value;
	        		}else if(typeStr.equals("java.util.List<java.lang.String>")){
	        			List<String> list = (List<String>)value;
	        			for(String str : list){
	        				fieldValue += str+",";
						}
	        		}else{
	        			fieldValue = value+"";
	        		}
	        		
	        		if(strUrlParam.equals("")){
	            		strUrlParam = String.format("%s=%s", name, fieldValue);
	            	}else{
	            		strUrlParam += String.format("&%s=%s", name, fieldValue);
	            	}
	        	}
			}catch (Exception e) {
				throw new RuntimeException("getUrlParam invocation has error");
			}
        }
        return strUrlParam;
    }

	public static class UrlPathParam{
		 public int _nouse;
		 public boolean hasFieldOf_nouse;
	} 
	public UrlPathParam urlPathParam = new UrlPathParam();
    /**
     * Each non-empty String, or each non-empty List<String> item, adds one /segment. For example,
     * "u" and the list v, w give /u/v/w.
     */
    public String getUrlPathParam(){
		Class<?> paramClass = urlPathParam.getClass();
		Field[] fields = paramClass.getFields(); 
    	String strUrlPathParam = "";
        for(Field field : fields) {
        	String name = field.getName();
            if(isDefauleField(name))
        		continue;
        	try {
        		Object value = null;
				value = field.get(urlPathParam);
	        	if(value!=null){
	        		Type type = field.getGenericType();
	        		String typeStr = type.toString();
	        		if(typeStr.equals("class java.lang.String")){
						if(((String)value).equals(""))
							continue;
	        			strUrlPathParam += "/"+value;
	        		}else if(typeStr.equals("java.util.List<java.lang.String>")){
	        			List<String> list = (List<String>)value;
	        			for(String str : list){
	        				if(str.equals(""))
								continue;
	        				strUrlPathParam +="/" + str;
						}
	        		}
	        	}
			}catch (Exception e) {
				throw new RuntimeException("getPathUrlParam invocation has error");
			}
        }
        return strUrlPathParam;
    }
	
	/**
	 * These two names exist only so that empty holders still declare members. The URL builders
	 * drop them, but JSON serialization keeps them.
	 */
	private boolean isDefauleField(String fieldName){
		return fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse");
	}

	public static class RequestData{
		 /**
		  * When this is left null, Gson's default drops it and the body is {}.
		  */
		 public String subscribeStatus;
	} 
	public RequestData data = new RequestData();

	public static class ResponseData {
		 public int _nouse;
		 public boolean hasFieldOf_nouse;
	} 

	public static class Response extends ExpressApiResponse{
		public ResponseData data;
		/**
		 * The reply is expected to be JSON. A parse failure is printed and swallowed, and data
		 * stays as it was, null on a fresh Response.
		 */
		public void parseData(String body){
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}
	@Override
    public  TelberenResponse createResponse(){
		return new Response();
	}

	/**
	 * The method string, the API name and the body serialized from data all go to buildExpressApi,
	 * whose boolean result is returned unchanged.
	 */
	public boolean build() {
		Gson gson = new Gson();
    	return buildExpressApi("POST", getUrlParam(),getUrlPathParam(), "Express.vtalkPhone.setUserSubscribeStatus", gson.toJson(data));
    }
}

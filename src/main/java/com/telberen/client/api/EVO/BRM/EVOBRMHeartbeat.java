/*
 * Sends a POST call named "EVO.BRM.Heartbeat" whose body is the JSON form of data, which holds
 * magicId and clientType. Both parameter holders contain only placeholder fields, so the query
 * string and path suffix built by reflection are empty. build() passes these and the body to
 * buildExpressApi. createResponse() supplies a Response that parses errMsg, success and code from
 * the reply into ResponseData.
 */
package com.telberen.client.api.EVO.BRM;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class EVOBRMHeartbeat extends ExpressApiRequest{
	public static class RequestData{
		/**
		 * A default Gson leaves out null fields, so a null magicId is absent from the body, while
		 * the int clientType is always present, for example {"clientType":0}.
		 */
		public String magicId;
		public int clientType;
		
	}
	public RequestData data = new RequestData();
	public static class ResponseData {
		public String errMsg;
		/**
		 * Declared as String, so callers compare success as text, not as a boolean.
		 */
		public String success;
		public String code;
		
	}
	
	public static class UrlPathParam{
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	public UrlPathParam urlPathParam = new UrlPathParam();
	
	/**
	 * Only placeholders, both skipped, so getUrlParam() returns "" here.
	 */
	public static class UrlParam{
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	public UrlParam urlParam = new UrlParam();
	
	/**
	 * The generic field walk still runs, so adding a public field to UrlParam is enough to send it
	 * as a query key.
	 */
	public String getUrlParam() {
		Class<?> paramClass = urlParam.getClass();
		Field fs[] = paramClass .getFields();
		
		String strUrlParam = "";
		
		Field[] fieldArray = fs;
        int length = fs.length;

        for(int i = 0; i < length; ++i) {
            Field field = fieldArray[i];
            String name = field.getName();
            if(!this.isDefauleField(name)) {
                try {
                    Object value = null;
                    value = field.get(this.urlParam);
                    // A String or List field left null is omitted; primitives are boxed and never
                    // null.
                    if(value != null) {
                        Type type = field.getGenericType();
                        String typeStr = type.toString();
                        String fieldValue = "";
                        if(typeStr.equals("class java.lang.String")) {
                            fieldValue = (String)value;
                        } else if(typeStr.equals("java.util.List<java.lang.String>")) {
                        	List<String> list = (List<String>) value;
                        	for(String t : list) {
                        		// Elements are joined with a trailing comma: ["a","b"] gives
                        		// "a,b,".
                        		fieldValue += (t + ",");
                        	}
                        } else {
                        	fieldValue = "" + value;
                        }
                        // "&" goes only between pairs, never before the first one.
                        if(!strUrlParam.equals("")) {
                            strUrlParam += String.format("&%s=%s", new Object[]{name, fieldValue});
                        } else {
                            strUrlParam = String.format("%s=%s", new Object[]{name, fieldValue});
                        }
                    }
                } catch (Exception e) {
                	// Any exception in the loop becomes this fixed-message RuntimeException.
                	throw new RuntimeException("getUrlParam invocation has error");
                }
            }
        }

        return strUrlParam;
	}
	
	/**
	 * Only String and List<String> fields add path segments; an int or boolean field placed in
	 * UrlPathParam would add nothing.
	 */
	public String getUrlPathParam() {
		Class<?> paramClass = urlPathParam.getClass();
		Field fs[] = paramClass .getFields();
		
		String strUrlPathParam = "";
		
		Field[] fieldArray = fs;
        int length = fs.length;

        for(int i = 0; i < length; ++i) {
            Field field = fieldArray[i];
            String name = field.getName();
            if(!this.isDefauleField(name)) {
                try {
                    Object value = null;
                    value = field.get(this.urlPathParam);
                    if(value != null) {
                        Type type = field.getGenericType();
                        String typeStr = type.toString();
                        if(typeStr.equals("class java.lang.String")) {
                            if(!((String)value).equals("")) {
                                strUrlPathParam += "/" + value;
                            }
                        } else if(typeStr.equals("java.util.List<java.lang.String>")) {
                        	List<String> lsit = (List<String>) value;
                        	for(String v : lsit) {
                        		// Empty entries are skipped, while a null entry throws inside
                        		// equals() and is rethrown below.
                        		if(v.equals("")) {
                        			continue;
                        		}
                        		strUrlPathParam += "/" + v;
                        	}
                        	
                        }
                    }
                } catch (Exception e) {
                	// Same wrapping as in getUrlParam, with its own message so the two failures
                	// can be told apart.
                	throw new RuntimeException("getPathUrlParam invocation has error");
                }
            }
        }

        return strUrlPathParam;
	}
    
	// Placeholder fields are never sent as parameters
	private boolean isDefauleField(String fieldName) {
		if(fieldName.equals("_nouse") 
				|| fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}
		return false;
	}
    
	@Override
	public boolean build() {
		Gson gson = new Gson();
		// POST is paired with the serialized data, which is where magicId and clientType travel.
		return super.buildExpressApi("POST", getUrlParam(), 
				getUrlPathParam(), "EVO.BRM.Heartbeat", 
				gson.toJson(data));
		
	}
	
	@Override
	public TelberenResponse createResponse() {
		// Each call yields a new Response with null data until parsing.
		return new Response();
	}
	
	public static class Response extends ExpressApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(String body) {
			Gson gson = new Gson();
			try {
				// A malformed body is caught here, since Gson's syntax errors are subclasses of
				// JsonParseException.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				// The failure is only printed, so data remains null and callers must check it.
				e.printStackTrace();
			}
		}
	}
}

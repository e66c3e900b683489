/*
 * Builds a GET call named "EVO.BRM.GetUserMenus" and decodes its reply. build() turns urlParam
 * into a query string and urlPathParam into a path suffix, serializes data to JSON with Gson, and
 * passes all of these to buildExpressApi. The fields are read by reflection when build() runs, so
 * callers must set them before calling it. createResponse() supplies a Response, and its
 * parseData() maps the reply body onto ResponseData.
 */
package com.telberen.client.api.EVO.BRM;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EVOBRMGetUserMenus extends ExpressApiRequest{
	/**
	 * Holds only placeholder fields, but Gson still serializes them, so the body carries
	 * hasFieldOf_nouse=false and _nouse=0 unless they are changed.
	 */
	public static class RequestData{
		public boolean hasFieldOf_nouse;
		public int _nouse;
		
	}
	public RequestData data = new RequestData();
	public static class ResponseData {
		public static class Data {
			/**
			 * Starts as an empty list, so a reply that leaves out the member still gives a
			 * non-null list, because Gson builds the nested objects through their no-argument
			 * constructors.
			 */
			public List<String> value = new ArrayList<String>();
			
		}
		public String errMsg;
		public boolean success;
		public String code;
		public Data data = new Data();
		
	}
	
	/**
	 * Both fields are filtered out by isDefauleField, so getUrlPathParam() returns "" for this
	 * class.
	 */
	public static class UrlPathParam{
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	public UrlPathParam urlPathParam = new UrlPathParam();
	
	public static class UrlParam{
		/**
		 * Field.get boxes this int, so it is never null and is always sent; left unset it yields
		 * "terminal=0".
		 */
		public int terminal;
	}
	public UrlParam urlParam = new UrlParam();
	
	public String getUrlParam() {
		Class<?> paramClass = urlParam.getClass();
		// getFields() returns public fields in no order the JDK guarantees, so the order of keys
		// in the query follows whatever the JVM returns.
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
                    // Only reference fields can be null here. A null String or List is left out
                    // entirely, while an empty String still produces "name=".
                    if(value != null) {
                        Type type = field.getGenericType();
                        String typeStr = type.toString();
                        String fieldValue = "";
                        if(typeStr.equals("class java.lang.String")) {
                            fieldValue = (String)value;
                        } else if(typeStr.equals("java.util.List<java.lang.String>")) {
                        	List<String> list = (List<String>) value;
                        	for(String t : list) {
                        		// Every element gets a trailing comma, so ["a","b"] becomes
                        		// "a,b,".
                        		fieldValue += (t + ",");
                        	}
                        } else {
                        	fieldValue = "" + value;
                        }
                        // The first pair is written without a separator and later pairs are
                        // prefixed with "&", giving for example "a=1&b=2".
                        if(!strUrlParam.equals("")) {
                            strUrlParam += String.format("&%s=%s", new Object[]{name, fieldValue});
                        } else {
                            strUrlParam = String.format("%s=%s", new Object[]{name, fieldValue});
                        }
                    }
                } catch (Exception e) {
                	// Any reflection or cast failure in the loop surfaces as this unchecked
                	// exception with a fixed message, and the original exception is not attached
                	// as its cause.
                	throw new RuntimeException("getUrlParam invocation has error");
                }
            }
        }

        return strUrlParam;
	}
	
	/**
	 * Appends "/value" for each non-empty String field and "/element" for each non-empty entry of
	 * a List<String> field; fields of any other type add nothing.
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
                        		// A null element fails on equals(), and the catch below rethrows
                        		// that failure as a RuntimeException.
                        		if(v.equals("")) {
                        			continue;
                        		}
                        		strUrlPathParam += "/" + v;
                        	}
                        	
                        }
                    }
                } catch (Exception e) {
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
		// Arguments are evaluated left to right, so a failure in getUrlParam() stops the call
		// before getUrlPathParam() runs. The boolean returned is whatever buildExpressApi reports.
		return super.buildExpressApi("GET", getUrlParam(), 
				getUrlPathParam(), "EVO.BRM.GetUserMenus", 
				gson.toJson(data));
		
	}
	
	@Override
	public TelberenResponse createResponse() {
		// Each call returns a new Response, whose data stays null until parseData runs.
		return new Response();
	}
	
	public static class Response extends ExpressApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(String body) {
			Gson gson = new Gson();
			try {
				// Gson ignores JSON members that have no matching field and leaves fields with no
				// matching member at their initial values.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				// On malformed JSON the error is only printed and data keeps its earlier value,
				// which is null for a new Response, so callers must check for null.
				e.printStackTrace();
			}
		}
	}
}

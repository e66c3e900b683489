/*
 * Issues a GET call named "EVO.BRM.SubSystemVersion", optionally filtered by systemName in the
 * query string, and decodes a list of name and version pairs. build() reads urlParam and
 * urlPathParam by reflection when it runs, serializes the placeholder data as the body, and passes
 * all of it to buildExpressApi. The Response given by createResponse() maps the reply onto
 * ResponseData with Gson in parseData().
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

public class EVOBRMSubSystemVersion extends ExpressApiRequest{
	/**
	 * The two placeholders still end up in the JSON body, because Gson writes primitive fields at
	 * their default values.
	 */
	public static class RequestData{
		public boolean hasFieldOf_nouse;
		public int _nouse;
		
	}
	public RequestData data = new RequestData();
	public static class ResponseData {
		public static class Data {
			/**
			 * One entry of versionInfo, filled by Gson from members whose names match these fields
			 * exactly.
			 */
			public static class VersionInfoElement {
				public String systemName;
				public String version;
				
			}
			/**
			 * Starts empty so a reply without versionInfo still gives a non-null list to iterate.
			 */
			public List<VersionInfoElement> versionInfo = new ArrayList<VersionInfoElement>();
			
		}
		public String errMsg;
		public Data data = new Data();
		public String success;
		public String code;
		
	}
	
	/**
	 * Both fields are placeholders, so getUrlPathParam() yields "".
	 */
	public static class UrlPathParam{
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	public UrlPathParam urlPathParam = new UrlPathParam();
	
	public static class UrlParam{
		/**
		 * The sole query key: null gives an empty query, "" gives "systemName=", and "core" gives
		 * "systemName=core".
		 */
		public String systemName;
	}
	public UrlParam urlParam = new UrlParam();
	
	/**
	 * For each public field not skipped by isDefauleField, appends "name=value" to the query,
	 * joining pairs with "&".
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
                    // A null String field is left out here, which is what makes systemName
                    // optional.
                    if(value != null) {
                        Type type = field.getGenericType();
                        String typeStr = type.toString();
                        String fieldValue = "";
                        if(typeStr.equals("class java.lang.String")) {
                            fieldValue = (String)value;
                        } else if(typeStr.equals("java.util.List<java.lang.String>")) {
                        	List<String> list = (List<String>) value;
                        	for(String t : list) {
                        		// List values are joined with a trailing comma, so ["a","b"] is
                        		// sent as "a,b,".
                        		fieldValue += (t + ",");
                        	}
                        } else {
                        	fieldValue = "" + value;
                        }
                        if(!strUrlParam.equals("")) {
                            strUrlParam += String.format("&%s=%s", new Object[]{name, fieldValue});
                        } else {
                            strUrlParam = String.format("%s=%s", new Object[]{name, fieldValue});
                        }
                    }
                } catch (Exception e) {
                	// Any exception raised while reading fields is replaced by this fixed-message
                	// RuntimeException.
                	throw new RuntimeException("getUrlParam invocation has error");
                }
            }
        }

        return strUrlParam;
	}
	
	/**
	 * Only non-empty String values and non-empty List<String> entries become "/segment" parts;
	 * other field types add nothing.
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
                        		// An empty entry is skipped, while a null entry fails in equals()
                        		// and is rethrown below.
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
		// The query and path are computed at this point, so later edits to urlParam need another
		// build().
		return super.buildExpressApi("GET", getUrlParam(), 
				getUrlPathParam(), "EVO.BRM.SubSystemVersion", 
				gson.toJson(data));
		
	}
	
	@Override
	public TelberenResponse createResponse() {
		// Each Response starts with null data until parseData runs.
		return new Response();
	}
	
	public static class Response extends ExpressApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(String body) {
			Gson gson = new Gson();
			try {
				// Unknown members in the reply are ignored, and missing ones leave the defaults
				// from the field initializers.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				// A parse failure is only printed, so data stays null and callers must check it
				// before use.
				e.printStackTrace();
			}
		}
	}
}

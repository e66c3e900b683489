/*
 * Issues a GET call named "EVO.BRM.InstallPackage" with type and category as query parameters, and
 * decodes a record of fields such as version, url, fileSize and changelog. build() reads urlParam
 * and urlPathParam by reflection when it runs, adds the Gson form of the placeholder-only data as
 * the body, and passes everything to buildExpressApi. The Response from createResponse() maps the
 * reply onto ResponseData through parseData().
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

public class EVOBRMInstallPackage extends ExpressApiRequest{
	/**
	 * The body is just these two placeholder values, because Gson serializes primitives even at
	 * their defaults.
	 */
	public static class RequestData{
		public boolean hasFieldOf_nouse;
		public int _nouse;
		
	}
	public RequestData data = new RequestData();
	public static class ResponseData {
		/**
		 * Fields are filled from the reply's nested "data" object; members missing from the reply
		 * leave null Strings and zero ints.
		 */
		public static class Data {
			public int status;
			public String name;
			public String url;
			public String changelogUrl;
			/**
			 * Gson reads this as an int, so a reply value above 2147483647 makes the whole parse
			 * fail, and parseData then leaves data null.
			 */
			public int fileSize;
			public String changelog;
			public String type;
			public int mobileRequireVersion;
			public String version;
			
		}
		public String errMsg;
		public Data data = new Data();
		public String success;
		public String code;
		
	}
	
	/**
	 * Only placeholders, so the path suffix built from this holder is "".
	 */
	public static class UrlPathParam{
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	public UrlPathParam urlPathParam = new UrlPathParam();
	
	public static class UrlParam{
		/**
		 * A null type is left out of the query, but the int category is always sent, as
		 * "category=0" when unset.
		 */
		public String type;
		public int category;
	}
	public UrlParam urlParam = new UrlParam();
	
	/**
	 * With type "full" and category 2, the result is "type=full&category=2", or the reverse order
	 * if getFields() returns category first.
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
                    // Boxed primitives are never null, so the skip only affects reference fields.
                    if(value != null) {
                        Type type = field.getGenericType();
                        String typeStr = type.toString();
                        String fieldValue = "";
                        if(typeStr.equals("class java.lang.String")) {
                            fieldValue = (String)value;
                        } else if(typeStr.equals("java.util.List<java.lang.String>")) {
                        	List<String> list = (List<String>) value;
                        	for(String t : list) {
                        		// A List<String> value ["a","b"] is sent as "a,b," with its
                        		// trailing comma.
                        		fieldValue += (t + ",");
                        	}
                        } else {
                        	fieldValue = "" + value;
                        }
                        // The first pair has no leading "&"; each later pair is prefixed with one.
                        if(!strUrlParam.equals("")) {
                            strUrlParam += String.format("&%s=%s", new Object[]{name, fieldValue});
                        } else {
                            strUrlParam = String.format("%s=%s", new Object[]{name, fieldValue});
                        }
                    }
                } catch (Exception e) {
                	// The failure's original exception is not passed on as a cause.
                	throw new RuntimeException("getUrlParam invocation has error");
                }
            }
        }

        return strUrlParam;
	}
	
	/**
	 * Collects "/value" segments from non-empty String fields and List<String> entries; other
	 * field types are ignored.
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
                        		// Empty entries are dropped so they don't create empty path
                        		// segments.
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
		// getUrlParam() runs first, so a reflection failure there stops the build before the path
		// is computed.
		return super.buildExpressApi("GET", getUrlParam(), 
				getUrlPathParam(), "EVO.BRM.InstallPackage", 
				gson.toJson(data));
		
	}
	
	@Override
	public TelberenResponse createResponse() {
		// The returned Response has null data until parseData runs.
		return new Response();
	}
	
	public static class Response extends ExpressApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(String body) {
			Gson gson = new Gson();
			try {
				// JSON members with no matching field are ignored, and fields with no matching
				// member keep their initial values, including the pre-built Data object.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				// Errors are only printed, so data stays null after a failed parse.
				e.printStackTrace();
			}
		}
	}
}

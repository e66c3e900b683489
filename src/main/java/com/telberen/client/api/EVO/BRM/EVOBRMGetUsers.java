/*
 * Issues a GET call named "EVO.BRM.GetUsers" with paging values in the query string and decodes a
 * page of user rows. build() reads urlParam and urlPathParam by reflection when it runs,
 * serializes data as the JSON body, and hands method, query, path and call name to
 * buildExpressApi, so all fields must be set beforehand. createResponse() provides a Response, and
 * its parseData() fills ResponseData from the reply with Gson.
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

public class EVOBRMGetUsers extends ExpressApiRequest{
	/**
	 * Only placeholders, yet both still appear in the JSON body, because Gson writes primitive
	 * fields even when they hold default values.
	 */
	public static class RequestData{
		public boolean hasFieldOf_nouse;
		public int _nouse;
		
	}
	public RequestData data = new RequestData();
	public static class ResponseData {
		public static class PageDataElement {
			public int id;
			public int isOnline;
			public String userName;
			
		}
		/**
		 * Starts as an empty list, so a reply without pageData still leaves a usable list, and
		 * totalRows then stays 0.
		 */
		public List<PageDataElement> pageData = new ArrayList<PageDataElement>();
		public int totalRows;
		
	}
	
	/**
	 * Both fields are placeholders that isDefauleField skips, so the path suffix here is "".
	 */
	public static class UrlPathParam{
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	public UrlPathParam urlPathParam = new UrlPathParam();
	
	public static class UrlParam{
		/**
		 * pageNum and pageSize are ints, so every query contains them; left unset they are sent as
		 * pageNum=0 and pageSize=0.
		 */
		public int pageNum;
		public int pageSize;
		/**
		 * Left null, userId is dropped from the query; set to "" it still appears as "userId=".
		 */
		public String userId;
	}
	public UrlParam urlParam = new UrlParam();
	
	/**
	 * With pageNum 1, pageSize 20 and userId null, the result holds "pageNum=1" and "pageSize=20"
	 * joined by "&", in the order getFields() returns them.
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
                    if(value != null) {
                        Type type = field.getGenericType();
                        String typeStr = type.toString();
                        String fieldValue = "";
                        // The branch is chosen by the generic type's text. A String passes through
                        // unchanged, and other types such as int are converted by string
                        // concatenation.
                        if(typeStr.equals("class java.lang.String")) {
                            fieldValue = (String)value;
                        } else if(typeStr.equals("java.util.List<java.lang.String>")) {
                        	List<String> list = (List<String>) value;
                        	for(String t : list) {
                        		// Every element is followed by a comma: ["x","y"] gives "x,y,".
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
                	// A reflection or cast error is rethrown without its original exception as the
                	// cause.
                	throw new RuntimeException("getUrlParam invocation has error");
                }
            }
        }

        return strUrlParam;
	}
	
	/**
	 * Every field here is a placeholder, so the loop skips them all and the method returns "".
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
                        		// Empty entries are skipped, so no "//" appears in the path.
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
		// The query and path strings are captured at this call, so changes made to urlParam
		// afterwards take effect only if build() is called again.
		return super.buildExpressApi("GET", getUrlParam(), 
				getUrlPathParam(), "EVO.BRM.GetUsers", 
				gson.toJson(data));
		
	}
	
	@Override
	public TelberenResponse createResponse() {
		// A new Response whose data is null until parseData runs.
		return new Response();
	}
	
	public static class Response extends ExpressApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(String body) {
			Gson gson = new Gson();
			try {
				// Member names in the reply must match field names exactly, because a default Gson
				// instance applies no naming policy.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				// On a parse error the stack trace is printed and data is left unchanged, so a
				// fresh Response keeps data as null.
				e.printStackTrace();
			}
		}
	}
}

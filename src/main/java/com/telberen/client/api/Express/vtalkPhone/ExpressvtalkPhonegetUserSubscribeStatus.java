/*
 * Builds the GET request for the Express.vtalkPhone.getUserSubscribeStatus call and reads its
 * reply. build() reads urlParam by reflection to make a query string, reads urlPathParam to make
 * path segments, turns data into JSON with Gson, and passes all of it to buildExpressApi.
 * createResponse supplies a Response whose parseData maps the reply body onto a ResponseData that
 * holds one subscribeStatus string. Here every request holder has only the two placeholder fields,
 * so the query and the path both come out empty.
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

public class ExpressvtalkPhonegetUserSubscribeStatus extends ExpressApiRequest {
	public static class UrlParam{
		 public int _nouse;
		 public boolean hasFieldOf_nouse;
	} 
	public UrlParam urlParam = new UrlParam();
    /**
     * Joins each public field of urlParam into name=value pairs separated by &, skipping the
     * placeholders and any null value. A List<String> becomes its items, each followed by a comma,
     * so a String a of "x" and a list b of p and q give a=x&b=p,q, in the order getFields returns,
     * which Java does not fix.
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
	        		if(typeStr.equals("class java.lang.String")){
	        			fieldValue = (String)value;
	        		}else if(typeStr.equals("java.util.List<java.lang.String>")){
	        			List<String> list = (List<String>)value;
	        			for(String str : list){
	        				fieldValue += str+",";
						}
	        		}else{
	        			// Primitive fields come back boxed, so they are never null and are always
	        			// written, for example 5 as "5".
	        			fieldValue = value+"";
	        		}
	        		
	        		if(strUrlParam.equals("")){
	            		strUrlParam = String.format("%s=%s", name, fieldValue);
	            	}else{
	            		strUrlParam += String.format("&%s=%s", name, fieldValue);
	            	}
	        	}
			}catch (Exception e) {
				// Any reflection or cast failure becomes this RuntimeException, without the
				// original exception as its cause.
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
     * Appends /value for each non-empty String field and for each non-empty item of a List<String>
     * field. Empty strings are dropped and fields of other types add nothing, so id "7" and a list
     * of a, "", b give /7/a/b.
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
	 * The placeholder names are skipped by both URL builders, but Gson still writes them into the
	 * JSON body.
	 */
	private boolean isDefauleField(String fieldName){
		return fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse");
	}

	public static class RequestData{
		 public int _nouse;
		 public boolean hasFieldOf_nouse;
	} 
	public RequestData data = new RequestData();

	public static class ResponseData {
		public String subscribeStatus;

	} 

	public static class Response extends ExpressApiResponse{
		public ResponseData data;
		/**
		 * If Gson rejects the body, the stack trace is printed and data keeps its old value, which
		 * is null on a fresh Response.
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

	public boolean build() {
		Gson gson = new Gson();
    	return buildExpressApi("GET", getUrlParam(),getUrlPathParam(), "Express.vtalkPhone.getUserSubscribeStatus", gson.toJson(data));
    }
}

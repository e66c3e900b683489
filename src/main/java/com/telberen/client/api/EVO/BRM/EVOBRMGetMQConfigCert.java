/*
 * Builds the POST call named EVO.BRM.GetMQConfigCert, whose JSON body carries a publicKey, and
 * decodes the reply into ResponseData with clientP12, success, code and errMsg. A caller fills the
 * holders that the constructor creates. build() then flattens urlParam into a query string and
 * urlPathParam into path segments by reflection, and passes both, with the Gson text of data, to
 * buildExpressApi. Both parameter classes here hold only the placeholder fields that
 * isDefauleField drops, so the query and the path are always empty.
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

public class EVOBRMGetMQConfigCert
extends ExpressApiRequest
{
	public static class RequestData{
		/**
		 * The Gson created in build() leaves this key out of the body while it is null.
		 */
		public String publicKey;
	}
	
	public RequestData data;

	public static class UrlPathParam{
		public boolean hasFieldOf_nouse;
		
		public int _nouse;
	}

	public UrlPathParam urlPathParam;

	public static class UrlParam{
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	
	public UrlParam urlParam;

	public EVOBRMGetMQConfigCert(){
		this.data=new RequestData();
		this.urlPathParam = new UrlPathParam();
		this.urlParam = new UrlParam();
	}
	
	public String getUrlParam(){
        Class<?> paramClass = urlParam.getClass();
        // getFields sees only public fields, inherited ones included, and returns them in no fixed
        // order.
        Field[] fileds = paramClass.getFields();
        String strUrlParam="";
        
        for(Field field:fileds){
            String name= field.getName();
	        if(this.isDefauleField(name))
				continue;
            try {
            	Object value=null;
            	value = field.get(this.urlParam);
				if(value != null){
	            	// The text of the generic type picks the conversion: a String is used as is, a
	            	// List<String> has each element followed by a comma, and anything else, such
	            	// as an int, goes through string concatenation.
	            	Type type=field.getGenericType();
	            	String typeStr = type.toString();
	            	String fieldValue="";
					if (typeStr.equals("class java.lang.String")){
						fieldValue = (String)value;
					}else if (typeStr.equals("java.util.List<java.lang.String>")){
						List<String> list = (List<String>)value;
						for(String str:list){
							fieldValue = fieldValue + str + ",";
						}
					}else{
						fieldValue = "" + value;
					}

					// Only the first pair has no ampersand, so a=1 followed by b=x yields
					// "a=1&b=x".
					if(!strUrlParam.equals("")){
						strUrlParam=strUrlParam + String.format("&%s=%s",name,fieldValue);
					}else{
						strUrlParam=String.format("%s=%s",name,fieldValue);
					}
				}
			} catch (Exception e) {
				throw new RuntimeException("getUrlParam invocation has error");
			}
        }
        return strUrlParam;
	}
	
	public String getUrlPathParam(){
        Class<?> paramClass = urlPathParam.getClass();
        Field[] fields = paramClass.getFields();
        String strUrlPathParam="";
        
        for(Field field:fields){
            String name= field.getName();
        	if(this.isDefauleField(name))
                continue;
            try {
            	Object value=null;
            	value = field.get(this.urlPathParam);
				if(value !=null){
	            	Type type=field.getGenericType();
	            	String typeStr=type.toString();

					if (typeStr.equals("class java.lang.String")){
						if( !((String) value).equals("") )
							strUrlPathParam = strUrlPathParam + "/" + value;
					}else if (typeStr.equals("java.util.List<java.lang.String>")){
						List<String> list = (List<String>) value;
						for(String str:list){
							if(str.equals("")) continue;
							strUrlPathParam = strUrlPathParam + "/" + str;
						}
					}
				}
			} catch (Exception e) {
				throw new RuntimeException("getPathUrlParam invocation has error");
			}
        }
        return strUrlPathParam;
	}
	private boolean isDefauleField(String fieldName) {
		if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
			return true;		
		return false;
	}
	
	public boolean build(){
		Gson gson = new Gson();
		// The query and path are read at this moment, so parameter fields must be set before
		// build() is called; the boolean is whatever buildExpressApi returns.
		return buildExpressApi("POST",
								this.getUrlParam(),this.getUrlPathParam(),"EVO.BRM.GetMQConfigCert",
								gson.toJson(data));
	}
	
    public static class ResponseData{ 
		public static class Data{
			public String clientP12;
		}
	/**
	 * 失败一般返回{“success":false","errMsg":"xx"}
	 * 成功一般返回{"success":true,"code":"0000","errMsg":""}
	 */
			public String errMsg;
		/**
		 * Gson builds ResponseData through its no-argument constructor, so a reply without a data
		 * key still leaves this non-null.
		 */
		public Data data = new Data();
		/**
	 * 成功
	 */
			public String success;
		/**
	 * 成功：0000
	 */
		public String code;
	}
    public static class Response extends ExpressApiResponse{
        public ResponseData data;
        public void parseData(String body){
        		Gson gson=new Gson();
            try {
              // On malformed JSON the stack trace is printed, and data stays null for a fresh
              // Response.
              this.data = gson.fromJson(body, ResponseData.class);
            } catch (JsonParseException e) {
            		e.printStackTrace();
            }
        }
    }
    
    public TelberenResponse createResponse(){
    		return new Response(); 
    }
}

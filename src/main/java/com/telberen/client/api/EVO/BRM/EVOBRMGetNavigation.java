/*
 * Issues EVO.BRM.GetNavigation as a GET that sends a language query parameter. It decodes a reply
 * whose top-level value array holds nodes with menuPath, uniqueMenuCode and menuTranslation
 * strings. The constructor creates the three holders, and callers set urlParam.language. build()
 * then converts it into the query string by reflection, yields an empty path from the
 * placeholder-only urlPathParam and passes the Gson text of data to buildExpressApi. parseData, on
 * the Response from createResponse, fills data.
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

public class EVOBRMGetNavigation
extends ExpressApiRequest
{
	public static class RequestData{
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	
	public RequestData data;

	public static class UrlPathParam{
		public boolean hasFieldOf_nouse;
		
		public int _nouse;
	}

	public UrlPathParam urlPathParam;

	public static class UrlParam{
		/**
		 * When set, this is sent as "language=<value>", for example "language=en"; when null, the
		 * query string is empty.
		 */
		public String language;
	}
	
	public UrlParam urlParam;

	public EVOBRMGetNavigation(){
		this.data=new RequestData();
		this.urlPathParam = new UrlPathParam();
		this.urlParam = new UrlParam();
	}
	
	public String getUrlParam(){
        Class<?> paramClass = urlParam.getClass();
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
	            	Type type=field.getGenericType();
	            	// getGenericType keeps the type argument, which is what lets the List<String>
	            	// text match; getType would give only java.util.List.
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
        	// Placeholder names are skipped before the field is read, so their values never
        	// matter.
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
							// Each non-empty element adds its own segment, so ["a","b"] gives
							// "/a/b".
							strUrlPathParam = strUrlPathParam + "/" + str;
						}
					}
				}
			} catch (Exception e) {
				// Errors from the path conversion, such as a null list element, surface here as an
				// unchecked exception.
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
		return buildExpressApi("GET",
								this.getUrlParam(),this.getUrlPathParam(),"EVO.BRM.GetNavigation",
								gson.toJson(data));
	}
	
    public static class ResponseData{ 
		public List<ValueElement> value;
			/**
			 * Gson calls this constructor, so a reply without a value key leaves an empty list
			 * instead of null.
			 */
			public ResponseData(){
					this.value = new ArrayList<>();
			}
			
		public static class ValueElement{
			/**
	 * 物理路径
	 */
			public String menuPath;
		/**
	 * 导航节点唯一code
	 */
			public String uniqueMenuCode;
		/**
	 * 节点name (对应多语言的数据，只有节点为对应的name才有值，否则为null)
	 */
			public String menuTranslation;
		}
	}
    public static class Response extends ExpressApiResponse{
        public ResponseData data;
        public void parseData(String body){
        		Gson gson=new Gson();
            try {
              // The whole body maps onto ResponseData, so the array must sit under a top-level
              // value key.
              this.data = gson.fromJson(body, ResponseData.class);
            } catch (JsonParseException e) {
            		// After a parse failure only the stack trace is printed, and data keeps the
            		// value it had.
            		e.printStackTrace();
            }
        }
    }
    
    public TelberenResponse createResponse(){
    		return new Response(); 
    }
}

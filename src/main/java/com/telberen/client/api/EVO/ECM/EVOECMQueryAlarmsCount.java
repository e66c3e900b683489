/*
 * Describes a POST call named "EVO.ECM.QueryAlarmsCount". It takes the same alarm filters as the
 * alarm query, without the page fields, and gets back a single integer count. Callers fill data
 * and call build, which reflects over the placeholder-only urlParam and urlPathParam to get empty
 * query and path strings, serializes data with Gson, and passes the result to buildExpressApi.
 * createResponse hands back a Response whose parseData reads the reply JSON into ResponseData.
 */
package com.telberen.client.api.EVO.ECM;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EVOECMQueryAlarmsCount extends ExpressApiRequest {

	/**
	 * Unset String fields are null and Gson leaves them out. Ints such as alarmType and alarmStat
	 * default to 0 and are always sent, and empty lists are sent as [].
	 */
	public static class RequestData{

		public List<Integer> handleStatList = new ArrayList<Integer>();
		public String handleUser;
		public int dbType = 0;
		public String handleEndDateString;
		public int alarmStat;
		public List<String> nodeCodeList = new ArrayList<String>();
		public String sort;
		public String sortType;
		public String alarmId;
		public String alarmStartDateString;
		public int alarmType;
		public String alarmEndDateString;
		public String handleStartDateString;
		public List<Integer> alarmGradeList = new ArrayList<Integer>();
		public List<String> orgCodeList = new ArrayList<String>();
		public String alarmCode;

	}

	public static class ResponseData{

		/**
		 * Stays 0 when the reply has no value key, since Gson runs this class's field
		 * initializers.
		 */
		public int value = 0;

	}

	public RequestData data  = new RequestData();
	public static class UrlPathParam{

		public boolean hasFieldOf_nouse = false;
		public int _nouse = 0;

	}
	public UrlPathParam urlPathParam  = new UrlPathParam();
	public static class UrlParam{

		public boolean hasFieldOf_nouse = false;
		public int _nouse = 0;

	}
	public UrlParam urlParam = new UrlParam();

	// Builds "name=value&..." from the public fields of urlParam; list values are joined with ","
	public String getUrlParam()
    {
		Class<?> cls =  urlParam.getClass();
		Field[] fields = cls.getFields();
		String strUrlParam = "";
		for(Field field : fields){
			String name = field.getName();
			if(isDefauleField(name)){ 
				continue;
			}
			try {
				Object value = null;
				value = field.get(urlParam);
				if(value == null) continue;
				Type type = field.getGenericType();
				// Dispatch goes by the generic type's string form: a String field prints as "class
				// java.lang.String", while a List<Integer> field matches neither test and falls to
				// plain concatenation, e.g. "[1, 2]".
				String typeStr = type.toString();
				String fieldValue = "";
				if(typeStr.equals("class java.lang.String")){
				     fieldValue = (String) value;   
				}
				else if(typeStr.equals("java.util.List<java.lang.String>")){
				     List<String> list = (List<String>) value;
				     for(String temp : list){
				       fieldValue += temp+",";  
					}
				}else{
					fieldValue = value+"";  
				}
				// With fields a="1" and b="2", the loop yields "a=1" and then "a=1&b=2".
				if (!strUrlParam.equals("")){
					strUrlParam = String.format("%s&%s=%s", strUrlParam,name,fieldValue);
				}else{
					strUrlParam = String.format("%s=%s",name,fieldValue);
				}
			} catch (Exception e) {
				// Any reflection failure surfaces as this unchecked exception.
				throw new RuntimeException("getUrlParam invocation has error");
			}
		
		}
		return strUrlParam;
	}
	
	// Builds "/a/b/..." from the non-empty String and List<String> fields of urlPathParam
	public String getUrlPathParam()
    {
		Class<?> cls =  urlPathParam.getClass();
		Field[] fields = cls.getFields();
		String strUrlPathParam = "";
		for(Field field : fields){
			String name = field.getName();
			if(isDefauleField(name)){ 
				continue;
			}
			try {
				Object value = null;
				value = field.get(urlPathParam);
				if(value == null) continue;
				
				Type type = field.getGenericType();
				String typeStr = type.toString();
				if(typeStr.equals("class java.lang.String")){
					// An empty String adds no segment, so a holder whose Strings are all empty
					// yields "".
					String str = (String) value;   
				    if(!str.equals("")){
				    	strUrlPathParam += "/" + str;
				    }
				    
				}else if(typeStr.equals("java.util.List<java.lang.String>")){
				     List<String> list = (List<String>) value;
				     
				     for(String temp : list){
				    	if(temp.equals("")) continue;
					    strUrlPathParam += "/" + temp;
					}
				}
				
			} catch (Exception e) {
				throw new RuntimeException("getPathUrlParam invocation has error");
			}
		
		}
		return strUrlPathParam;
	}
	
	// Placeholder fields that are never sent as parameters
	private boolean isDefauleField(String name){
		// Both builders call this first, so the two placeholder names never reach the query string
		// or the path.
		if(name.equals("_nouse") || name.equals("hasFieldOf_nouse")){
			return true;
		}
		return false;
	}

	public boolean build(){
		
		Gson gson = new Gson();  
        // Returns whatever buildExpressApi reports; the count filters travel only in the
        // serialized body.
        return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "EVO.ECM.QueryAlarmsCount"
				, gson.toJson(data));
	}

	public TelberenResponse createResponse(){
		return new Response();
	}

	public static class Response extends ExpressApiResponse{

		public ResponseData data = null;
		
		public void parseData(String strData){
			Gson gson = new Gson();  
			try{
			// A reply of "" makes Gson return null, so data is null then, just as it is after a
			// printed parse error.
			data =  gson.fromJson(strData, ResponseData.class); 
			}
			catch(JsonParseException e)   
	        {   
	            e.printStackTrace();   
	        }  
		}
	}
}

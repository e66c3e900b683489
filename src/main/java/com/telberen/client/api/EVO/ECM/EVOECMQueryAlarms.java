/*
 * Describes a POST call named "EVO.ECM.QueryAlarms" that sends alarm filters and paging in a JSON
 * body and gets back a page of alarm records plus a queryTime string. build reflects over urlParam
 * and urlPathParam to form a query string and a path suffix, serializes data with Gson, and passes
 * the method, both strings, the API name and the body to buildExpressApi. Both parameter holders
 * contain only placeholder fields, so the query string and the path are empty and every filter
 * travels in the body. createResponse yields the Response whose parseData maps the reply onto
 * ResponseData.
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

public class EVOECMQueryAlarms extends ExpressApiRequest {

	/**
	 * Gson omits null fields by default, so unset Strings are absent from the body. Ints are
	 * always sent, and lists go out as [] when empty. For example, a fresh instance with only
	 * pageSize set to 20 sends pageSize 20, pageNum 0, dbType 0, alarmType 0, alarmStat 0 and four
	 * empty arrays.
	 */
	public static class RequestData{

		public String handleUser;
		public String alarmId;
		public String alarmStartDateString;
		public int alarmType;
		public String alarmEndDateString;
		public String handleStartDateString;
		public String alarmCode;
		public List<Integer> handleStatList = new ArrayList<Integer>();
		public int alarmStat;
		public List<String> nodeCodeList = new ArrayList<String>();
		public String sortType;
		public List<Integer> alarmGradeList = new ArrayList<Integer>();
		public int dbType = 0;
		public String sort;
		public int pageSize = 0;
		public int pageNum = 0;
		public List<String> orgCodeList = new ArrayList<String>();
		public String handleEndDateString;

	}

	public static class ResponseData{

		/**
		 * Starts as an empty list because Gson builds ResponseData through its no-argument
		 * constructor, so a reply without pageData leaves an empty list rather than null.
		 */
		public List<PageDataElement> pageData = new ArrayList<PageDataElement>();
		/**
		 * One alarm record per element. Gson fills each field by matching the JSON key to the
		 * field name exactly, and id is read as a long.
		 */
		public static class PageDataElement{

			public String handleUser;
			public String deviceCode;
			public String nodeCode;
			public String deviceName;
			public int alarmType;
			public String handleMessage;
			public String alarmCode;
			public int alarmStatus;
			public String picture;
			public int alarmGrade;
			public String mailReceivers;
			public int handleStat;
			public String handleDate;
			public String channelName;
			public String pictureSize;
			public String alarmPosition;
			public String alarmDate;
			public String channelId;
			public long id;
			public String memo;

		}
		public String queryTime;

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
		// getFields also includes inherited public fields, but UrlParam only extends Object, so it
		// sees just the two placeholders; both are skipped and the result is "".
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
				// A null field is skipped altogether rather than being sent as an empty value.
				if(value == null) continue;
				Type type = field.getGenericType();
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
				if (!strUrlParam.equals("")){
					strUrlParam = String.format("%s&%s=%s", strUrlParam,name,fieldValue);
				}else{
					strUrlParam = String.format("%s=%s",name,fieldValue);
				}
			} catch (Exception e) {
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
				// A String field adds "/value" unless it is empty. A list adds one segment per
				// non-empty entry, so ["x","","y"] gives "/x/y". Fields of any other type, such as
				// int, are ignored here.
				if(typeStr.equals("class java.lang.String")){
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
		// Matches exact names only, so any field added under either name is dropped by both
		// builders.
		if(name.equals("_nouse") || name.equals("hasFieldOf_nouse")){
			return true;
		}
		return false;
	}

	public boolean build(){
		
		Gson gson = new Gson();  
        // The filters go only in the JSON body; the two reflected strings add nothing while the
        // holders keep only placeholders.
        return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "EVO.ECM.QueryAlarms"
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
			// Malformed JSON is printed and swallowed, leaving data null on a fresh Response.
			// Callers should check data before reading pageData.
			data =  gson.fromJson(strData, ResponseData.class); 
			}
			catch(JsonParseException e)   
	        {   
	            e.printStackTrace();   
	        }  
		}
	}
}

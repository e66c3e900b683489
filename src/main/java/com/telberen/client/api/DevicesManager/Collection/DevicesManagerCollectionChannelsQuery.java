/*
 * Builds a GET named "DevicesManager.Collection.ChannelsQuery" whose filters travel in the query
 * string. getUrlParam walks the public fields of urlParam by reflection and joins the non-null
 * ones as name=value pairs. The path suffix and the JSON body come only from skipped fields, so
 * the path is empty and the body carries just their two defaults. The reply is parsed into a
 * totalCount, a nextPage value and a list of channel results.
 */
package com.telberen.client.api.DevicesManager.Collection;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class DevicesManagerCollectionChannelsQuery extends ExpressApiRequest {

	public static class UrlPathParam{
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	public UrlPathParam urlPathParam = new UrlPathParam();
	
	public static class RequestData{
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	public RequestData data = new RequestData();
	
	public static class UrlParam{
		/**
		 * Always sent, since a primitive int is never null. If left unset it goes out as
		 * nodeType=0.
		 */
		public int nodeType;
		
		public String keyWord;
		
		public String page;
		
		public String pageSize;
		
		//用逗号分隔
		public String nodeCodes;
	}
	public UrlParam urlParam = new UrlParam();
	
	public DevicesManagerCollectionChannelsQuery() {
		super();
	}
	@Override
	public String getUrlParam() {
		Class<?> paramClass = urlParam.getClass();
		Field[] fields = paramClass.getFields();
		String strUrlParam = "";
		for(Field field : fields){
			String fieldName = field.getName();
			if(isDefauleField(fieldName)){
				continue;
			}
			try {
				Object fieldValue = null;
				fieldValue = field.get(urlParam);
				if(fieldValue != null){
					Type fieldType = field.getGenericType();
					String fieldTypeName = fieldType.toString();
					String fieldValueString = "";
					if(fieldTypeName.equals("class java.lang.String")){
						// Only String values are URL-encoded, as UTF-8. Example: with nodeType 1,
						// keyWord "a b", page "1" and the other strings null, the query is
						// nodeType=1&keyWord=a+b&page=1, provided getFields keeps declaration
						// order, which the JDK does not promise.
						fieldValueString = URLEncoder.encode((String)fieldValue, "UTF-8");
					}else if(fieldTypeName.equals("java.util.List<java.lang.String>")){
						List<String> stringList = (List<String>)fieldValue;
						for(String str:stringList){
							fieldValueString += str +",";
						}
					}else{
						fieldValueString += fieldValue;
					}
	            	if(!strUrlParam.equals("")){
	            		strUrlParam += String.format("&%s=%s", fieldName,fieldValueString); 
	            	}else{
	            		strUrlParam = String.format("%s=%s", fieldName,fieldValueString); 
	            	}
				}
			} catch (Exception e) {
				// This also catches the checked exception that encode declares. Every failure
				// becomes one RuntimeException with a fixed message and no cause.
				throw new RuntimeException( "getUrlParam invocation has error" ); 
			} 
		}
		
		return strUrlParam;
	}
	
	@Override
	public String getUrlPathParam() {
		Class<?> paramClass = urlPathParam.getClass();
		Field[] fields = paramClass.getFields();
		String strUrlPathParam = "";
		for(Field field : fields){
			String fieldName = field.getName();
			if(isDefauleField(fieldName)){
				continue;
			}
			try {
				Object fieldValue = null;
				fieldValue = field.get(urlPathParam);
				if(fieldValue != null){
					Type fieldType = field.getGenericType();
					String fieldTypeName = fieldType.toString();
					if(fieldTypeName.equals("class java.lang.String")){
						// An empty string adds no segment, while a non-empty value "x" adds "/x".
						// List elements are handled the same way, but a null element fails on
						// equals and ends up as the RuntimeException below.
						if(!((String)fieldValue).equals("")){
							strUrlPathParam += "/"+fieldValue;
						}
					}else if(fieldTypeName.equals("java.util.List<java.lang.String>")){
						List<String> stringList = (List<String>)fieldValue;
						for(String str:stringList){
							if(str.equals("")){
								continue;
							}
							strUrlPathParam += "/"+str;
						}
					}
				}
			} catch (Exception e) {
				throw new RuntimeException( "getPathUrlParam invocation has error" ); 
			} 
		}

        return strUrlPathParam;
	}

	public static class ResponseData{
		public int totalCount;
		public int nextPage;
		public static class ResultsElement{
			public int unitType;
			public String deviceCode;
			public String channelCode;
			public String orgCode;
			public String channelName;
			public String mapId;
			public int channelSeq;
			public String channelType;
			public String cameraType;
			public double gpsX;
			public double gpsY;
			public int bitrate;
			public String intelliState;
			public int state;
		}
		public List<ResultsElement> results = new ArrayList<ResultsElement>();
	}
	
	// placeholder fields that are not sent as parameters
	private boolean isDefauleField(String fieldName){
		return (fieldName.equals("_nouse")||fieldName.equals("hasFieldOf_nouse"));
	}
	@Override
	public boolean build() {
		Gson gson = new Gson();
		// urlParam and urlPathParam are read when build() runs, so the filters must be set before
		// calling it.
		return buildExpressApi("GET",getUrlParam(),getUrlPathParam(),"DevicesManager.Collection.ChannelsQuery",gson.toJson(data));
	}
	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}
	public static class Response extends ExpressApiResponse{
		public ResponseData data;
		public void parseData(String jsonData){
	    	Gson gson = new Gson(); 
	    	try {
	    		data = gson.fromJson(jsonData,DevicesManagerCollectionChannelsQuery.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
	    }
	}
}

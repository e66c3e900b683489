/*
 * Builds a PUT named "DevicesManager.Collection.OrganizationsAdd" whose JSON body is a totalCount
 * plus a list of organization entries. Each entry has its own orgCode and its parent's, a name,
 * sort, childNum and hasData. urlParam and urlPathParam carry only skipped fields, so the query
 * string and path suffix built by reflection are both empty. The reply is read from a raw string
 * into ResponseData, which holds only those two skipped names.
 */
package com.telberen.client.api.DevicesManager.Collection;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DevicesManagerCollectionOrganizationsAdd extends ExpressApiRequest {

	public static class UrlPathParam{
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	public UrlPathParam urlPathParam = new UrlPathParam();
	
	public static class RequestData{
		/**
		 * Set independently of results; build() does not compute it from the list, so the caller
		 * fills in both.
		 */
		public int totalCount;
		public static class ResultsElement{
			public String orgCode;
			public String parentOrgCode;
			public String name;
			public int sort;
			public int childNum;
			/**
			 * sort, childNum and hasData are primitives, so Gson always writes them, as 0 and
			 * false when unset.
			 */
			public boolean hasData;
		}
		
		/**
		 * Starts empty, so an untouched request sends "results":[] rather than leaving the key
		 * out.
		 */
		public List<ResultsElement> results = new ArrayList<ResultsElement>();
	}
	public RequestData data = new RequestData();
	
	public static class UrlParam{
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	public UrlParam urlParam = new UrlParam();
	
	public DevicesManagerCollectionOrganizationsAdd() {
		super();
	}
	@Override
	public String getUrlParam() {
		Class<?> paramClass = urlParam.getClass();
		// Only the two skipped names are present and isDefauleField rejects both, so the loop
		// appends nothing and "" is returned.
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
						fieldValueString = (String)fieldValue;
					}else if(fieldTypeName.equals("java.util.List<java.lang.String>")){
						List<String> stringList = (List<String>)fieldValue;
						for(String str:stringList){
							fieldValueString += str +",";
						}
					}else{
						fieldValueString += fieldValue;
					}
	            	// The first pair is written without a leading "&" and later pairs get one, so
	            	// a=1 then b=2 gives "a=1&b=2".
	            	if(!strUrlParam.equals("")){
	            		strUrlParam += String.format("&%s=%s", fieldName,fieldValueString); 
	            	}else{
	            		strUrlParam = String.format("%s=%s", fieldName,fieldValueString); 
	            	}
				}
			} catch (Exception e) {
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
					// Only String and List<String> fields produce path segments; fields of any
					// other type are never added to the path.
					if(fieldTypeName.equals("class java.lang.String")){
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
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	
	// placeholder fields that are not sent as parameters
	private boolean isDefauleField(String fieldName){
		// The match is exact and case-sensitive on these two names. Any other field, whatever its
		// type, is treated as a real parameter.
		return (fieldName.equals("_nouse")||fieldName.equals("hasFieldOf_nouse"));
	}
	@Override
	public boolean build() {
		Gson gson = new Gson();
		return buildExpressApi("PUT",getUrlParam(),getUrlPathParam(),"DevicesManager.Collection.OrganizationsAdd",gson.toJson(data));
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
	    		// A JsonParseException is printed and data is left unassigned, so it is null on a
	    		// fresh Response.
	    		data = gson.fromJson(jsonData,DevicesManagerCollectionOrganizationsAdd.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
	    }
	}
}

/*
 * Builds a PUT named "DevicesManager.Collection.ChannelsAdd" whose JSON body is a list of channel
 * entries, each with org codes, channel and device codes and a unitType. Before that, build()
 * calls getUrlParam and getUrlPathParam, which use reflection to turn the public fields of
 * urlParam and urlPathParam into a query string and a path suffix. Here both classes hold only the
 * two skipped fields, so both results are empty. The reply is parsed from a raw string.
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

public class DevicesManagerCollectionChannelsAdd extends ExpressApiRequest {

	public static class UrlPathParam{
		/**
		 * Has no path values. isDefauleField skips both of these fields, so getUrlPathParam adds
		 * nothing.
		 */
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	public UrlPathParam urlPathParam = new UrlPathParam();
	
	public static class RequestData{
		public static class DataElement{
			public String orgCode;
			public String oldOrgCode;
			public String channelCode;
			public String deviceCode;
			/**
			 * This is a primitive, so Gson always writes it, as 0 when unset, while unset string
			 * fields are left out.
			 */
			public int unitType;
		}
		public List<DataElement> data = new ArrayList<DataElement>();
	}
	public RequestData data = new RequestData();
	
	public static class UrlParam{
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	public UrlParam urlParam = new UrlParam();
	
	public DevicesManagerCollectionChannelsAdd() {
		super();
	}
	@Override
	public String getUrlParam() {
		Class<?> paramClass = urlParam.getClass();
		Field[] fields = paramClass.getFields();
		String strUrlParam = "";
		// getFields returns only public fields, inherited ones included, in an order the JDK does
		// not promise. The pairs are joined in that order.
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
					// The branch is chosen by the text of the generic type. String values go in as
					// they are, without URL encoding. A List<String> becomes each item followed by
					// a comma, so ["a","b"] gives "a,b,". Any other type, such as a boxed int,
					// uses its string form.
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
	            	if(!strUrlParam.equals("")){
	            		strUrlParam += String.format("&%s=%s", fieldName,fieldValueString); 
	            	}else{
	            		strUrlParam = String.format("%s=%s", fieldName,fieldValueString); 
	            	}
				}
			} catch (Exception e) {
				// Any failure, reflection access errors included, is rethrown as a
				// RuntimeException with a fixed message and without the original cause.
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
		return (fieldName.equals("_nouse")||fieldName.equals("hasFieldOf_nouse"));
	}
	@Override
	public boolean build() {
		Gson gson = new Gson();
		return buildExpressApi("PUT",getUrlParam(),getUrlPathParam(),"DevicesManager.Collection.ChannelsAdd",gson.toJson(data));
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
	    		// ResponseData holds only the two skipped names, so a parsed reply yields just
	    		// false and 0 unless the server sends fields with those exact names.
	    		data = gson.fromJson(jsonData,DevicesManagerCollectionChannelsAdd.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
	    }
	}
}

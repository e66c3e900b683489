/*
 * Describes one GET call named "EVO.ECM.PublicKey", whose reply carries a single publicKey string.
 * Callers set fields on data, urlParam and urlPathParam, then call build. build turns the two
 * parameter holders into a query string and a path suffix by reflection, serializes data with
 * Gson, and hands all of it to buildExpressApi. createResponse supplies the matching Response,
 * whose parseData fills its data from the reply JSON. Every holder here has only the two
 * placeholder fields, so both strings come out empty and the body never varies.
 */
package com.telberen.client.api.EVO.ECM;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class EVOECMPublicKey extends ExpressApiRequest {

	/**
	 * Holds only placeholder fields, yet Gson still serializes them, so the body always carries
	 * hasFieldOf_nouse false and _nouse 0.
	 */
	public static class RequestData{

		public boolean hasFieldOf_nouse = false;
		public int _nouse = 0;

	}

	public static class ResponseData{

		public String publicKey;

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
		// Class.getFields returns public fields in no fixed order, so once several real fields
		// exist the order of the pairs is not guaranteed.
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
				String typeStr = type.toString();
				String fieldValue = "";
				if(typeStr.equals("class java.lang.String")){
				     fieldValue = (String) value;   
				}
				else if(typeStr.equals("java.util.List<java.lang.String>")){
				     List<String> list = (List<String>) value;
				     for(String temp : list){
				       // Every element is followed by a comma, so ["a","b"] becomes "a,b," and an
				       // empty list yields "name=".
				       fieldValue += temp+",";  
					}
				}else{
					// Any other type, such as int or boolean, goes through string concatenation,
					// so an int 5 becomes "5".
					fieldValue = value+"";  
				}
				// The first pair gets no leading "&"; each later pair is appended as
				// "&name=value".
				if (!strUrlParam.equals("")){
					strUrlParam = String.format("%s&%s=%s", strUrlParam,name,fieldValue);
				}else{
					strUrlParam = String.format("%s=%s",name,fieldValue);
				}
			} catch (Exception e) {
				// Any reflection failure surfaces as an unchecked exception with this fixed
				// message.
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
		if(name.equals("_nouse") || name.equals("hasFieldOf_nouse")){
			return true;
		}
		return false;
	}

	/**
	 * Java evaluates arguments left to right, so the query string is built before the path. The
	 * boolean is whatever buildExpressApi returns.
	 */
	public boolean build(){
		
		Gson gson = new Gson();  
        return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "EVO.ECM.PublicKey"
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
			// Gson returns null for an empty reply string. On malformed JSON the exception is only
			// printed and data keeps its previous value, which is null on a fresh Response.
			data =  gson.fromJson(strData, ResponseData.class); 
			}
			catch(JsonParseException e)   
	        {   
	            e.printStackTrace();   
	        }  
		}
	}
}

/*
 * Describes a POST call named "EVO.ECM.SubscribMQInfo" that sends a nested subscription
 * description and expects a reply with no real fields. data.param holds a subsystem plus a list of
 * monitors; each monitor lists events, and each event lists authorities and grades. build reflects
 * over the placeholder-only urlParam and urlPathParam, which gives empty query and path strings,
 * serializes data with Gson, and passes everything to buildExpressApi. createResponse gives a
 * Response whose parseData reads the reply into placeholder fields.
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

public class EVOECMSubscribMQInfo extends ExpressApiRequest {

	public static class RequestData{

		/**
		 * The body takes the shape {"param":{"subsystem":{...},"monitors":[...]}}. param and
		 * subsystem are created up front, so they always appear even when untouched.
		 */
		public RequestData.Param param = new RequestData.Param();
		public static class Param{

			public Param.Subsystem subsystem = new Param.Subsystem();
			public static class Subsystem{

				public String magic;
				public String name;
				public int subsystemType;

			}

			/**
			 * Starts empty; monitors only appear in the body once the caller adds MonitorsElement
			 * instances, otherwise "monitors":[] is sent.
			 */
			public List<MonitorsElement> monitors = new ArrayList<MonitorsElement>();
			public static class MonitorsElement{

				public List<EventsElement> events = new ArrayList<EventsElement>();
				public String monitorType;
				public String monitor;
				public static class EventsElement{

					public List<AuthoritiesElement> authorities = new ArrayList<AuthoritiesElement>();
					/**
					 * subscribeAll and domainSubscribe default to 0 and are always serialized,
					 * while a null category is left out by Gson.
					 */
					public int subscribeAll = 0;
					public int domainSubscribe = 0;
					public String category;
					public static class AuthoritiesElement{

						/**
						 * Each authority sends its three lists, empty ones as [], so an untouched
						 * AuthoritiesElement becomes {"orgs":[],"nodeCodes":[],"types":[]}.
						 */
						public List<String> orgs = new ArrayList<String>();
						public List<String> nodeCodes = new ArrayList<String>();
						public List<Integer> types = new ArrayList<Integer>();

					}

					public List<Integer> grades = new ArrayList<Integer>();

				}

			}

		}

	}

	/**
	 * Carries only placeholders, so a parsed reply yields just hasFieldOf_nouse and _nouse, which
	 * are false and 0 when the reply lacks them.
	 */
	public static class ResponseData{

		public boolean hasFieldOf_nouse = false;
		public int _nouse = 0;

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
				// Fields holding null are skipped, so only set values produce pairs.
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
				// Wraps any reflection error in an unchecked exception with a fixed message.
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

	public boolean build(){
		
		Gson gson = new Gson();  
        // Sends the whole nested data tree as one JSON body; the reflected query and path strings
        // stay empty.
        return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "EVO.ECM.SubscribMQInfo"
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
			// On malformed JSON the error is printed and data keeps its previous value, null on a
			// fresh Response.
			data =  gson.fromJson(strData, ResponseData.class); 
			}
			catch(JsonParseException e)   
	        {   
	            e.printStackTrace();   
	        }  
		}
	}
}

/*
 * Builds a DELETE call to the API named EVO.ECM.UnSubscribMQInfo. Callers fill the public data,
 * urlParam and urlPathParam objects first, because build() reads them only when it runs. build()
 * then turns urlParam into a query string and urlPathParam into path segments by reflection,
 * serializes data to JSON with Gson, and passes all of these to buildExpressApi. createResponse
 * supplies a Response whose parseData maps the JSON reply onto ResponseData.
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

public class EVOECMUnSubscribMQInfo extends ExpressApiRequest {
	public static class RequestData {
		 public int _nouse;
		 public boolean hasFieldOf_nouse;
	}
	
	public static class ResponseData {
		public String code;
		public String errMsg;
		public String success;
	}
	
	public RequestData data = new RequestData();
	
	public static class UrlPathParam {
		 public int _nouse;
		 public boolean hasFieldOf_nouse;
	}

	public UrlPathParam urlPathParam = new UrlPathParam();
	
	public static class UrlParam {
		/**
		 * name is the only UrlParam field that getUrlParam emits. Set to "abc" it yields
		 * "name=abc"; left null it yields an empty query string.
		 */
		public String name;
	}

	public UrlParam urlParam = new UrlParam();
	
	@Override
	public String getUrlParam() {
		Class<?> paramClass = urlParam.getClass();
		// getFields returns only public fields, and in no fixed order, so if UrlParam gains more
		// fields the order of the query pairs is not guaranteed.
		Field[] fileds = paramClass.getFields();
		String strUrlParam = "";
		for (Field field:fileds) {
			String name = field.getName();
			if (isDefauleField(name)) continue;
			try {
				Object value = null;
				value = field.get(urlParam);
				if (value == null) continue;
				
				Type type = field.getGenericType();
				String typeStr = type.toString();
				String fieldValue = "";
				if (typeStr.equals("class java.lang.String")) {
					fieldValue = (String)value;
				} else if (typeStr.equals("java.util.List<java.lang.String>")) {
					// A list ["a","b"] becomes "a,b," because a comma follows every element.
					List<String> list = (List)value;
					for (String str:list) {
						fieldValue += str;
						fieldValue += ",";
					}
				} else {
					// Every other type goes through string concatenation. Primitives arrive boxed
					// and are never null, so an int 5 is always emitted as "5".
					fieldValue = value + "";
				}
				// The first pair gets no leading "&"; each later pair is joined with "&".
				if (!strUrlParam.equals("")) {
					strUrlParam += String.format("&%s=%s", name, fieldValue);
				} else {
					strUrlParam = String.format("%s=%s", name, fieldValue);
				}
			} catch (Exception e) {
				throw new RuntimeException("getUrlParam invocation has error");
			}
		}
		return strUrlParam;
	}
	
	@Override
	public String getUrlPathParam() {
		Class<?> paramClass = urlPathParam.getClass();
		Field[] fields = paramClass.getFields();
		String strUrlPathParam = "";
		for (Field field:fields) {
			String name = field.getName();
			if (isDefauleField(name)) continue;
			try {
				Object value = null;
				value = field.get(urlPathParam);
				if (value == null) continue;
				
				Type type = field.getGenericType();
				String typeStr = type.toString();
				// Only String and List<String> fields add segments, and empty strings are skipped.
				// This UrlPathParam holds only the two skipped fields, so the result here is "".
				if (typeStr.equals("class java.lang.String")) {
					if (!((String)value).equals("")) {
						strUrlPathParam += "/" + value;
					}
				} else if (typeStr.equals("java.util.List<java.lang.String>")) {
					List<String> list = (List)value;
					for (String str:list) {
						if (str.equals("")) continue;
						strUrlPathParam += "/" + str;
					}
				}
			} catch (Exception e) {
				throw new RuntimeException("getPathUrlParam invocation has error");
			}
		}
		return strUrlPathParam;
	}
	
	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse")||fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean build() {
		Gson gson = new Gson();
		// The boolean returned is whatever buildExpressApi reports. The JSON body is built from
		// data as it stands at this call.
		return this.buildExpressApi("DELETE", this.getUrlParam(), this.getUrlPathParam(), "EVO.ECM.UnSubscribMQInfo", gson.toJson(data));
	}
	
	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}
	
	public static class Response extends ExpressApiResponse{
		public ResponseData data;
		
		public void parseData(String data) {
			Gson gson = new Gson();
			try {
				// On malformed JSON the stack trace is printed and data keeps its prior value,
				// which is null for a fresh Response.
				this.data = gson.fromJson(data, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}
}

/*
 * Builds a POST call to the API named EVO.LINKAGE.Device, carrying the five strings of RequestData
 * as a Gson-serialized JSON body. urlParam and urlPathParam contain only the fields that
 * isDefauleField skips, so both the query string and the path suffix come out empty. The caller
 * sets the data fields and then calls build(). createResponse supplies the Response whose
 * parseData reads the reply into ResponseData, whose inner Data carries the same two skipped-style
 * fields.
 */
package com.telberen.client.api.EVO.LINKAGE;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class EVOLINKAGEDevice extends ExpressApiRequest {
	/**
	 * Gson leaves out null fields by default, so only the strings that were set reach the body.
	 * For example, setting only userId to "u1" gives {"userId":"u1"}.
	 */
	public static class RequestData {
		public String deviceToken;
		public String deviceType;
		public String locale;
		public String mac;
		public String userId;
	}
	
	public static class ResponseData {
		public static class Data {
			 public int _nouse;
			 public boolean hasFieldOf_nouse;
		}
		
		/**
		 * data starts as an empty Data instance, so it is non-null before any reply is parsed.
		 */
		public Data data = new Data();
		public String code;
		public String errMsg;
		public boolean success;
	}
	
	public RequestData data = new RequestData();
	
	public static class UrlPathParam {
		 public int _nouse;
		 public boolean hasFieldOf_nouse;
	}

	public UrlPathParam urlPathParam = new UrlPathParam();
	
	public static class UrlParam {
		 public int _nouse;
		 public boolean hasFieldOf_nouse;
	}

	public UrlParam urlParam = new UrlParam();
	
	@Override
	public String getUrlParam() {
		Class<?> paramClass = urlParam.getClass();
		// Reflection over public fields lets the same loop serve any UrlParam shape. With this
		// class every field is skipped and "" is returned.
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
					// For a list such as ["x","y"] the value becomes "x,y,".
					List<String> list = (List)value;
					for (String str:list) {
						fieldValue += str;
						fieldValue += ",";
					}
				} else {
					// Non-string values are stringified by concatenation, so false becomes
					// "false".
					fieldValue = value + "";
				}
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
				// A null field is skipped entirely, so no empty segment is added.
				if (value == null) continue;
				
				Type type = field.getGenericType();
				String typeStr = type.toString();
				if (typeStr.equals("class java.lang.String")) {
					// An empty string adds nothing, so "" never produces a doubled slash.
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
	
	/**
	 * The match is exact and case-sensitive on the two names, and it applies to both URL builders.
	 */
	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse")||fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean build() {
		Gson gson = new Gson();
		// The method string, the empty query and path strings, the API name and the JSON body all
		// go to buildExpressApi, and its boolean result is returned.
		return this.buildExpressApi("POST", this.getUrlParam(), this.getUrlPathParam(), "EVO.LINKAGE.Device", gson.toJson(data));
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
				// If parsing fails the trace is printed and data stays as it was, so callers
				// should check it for null.
				this.data = gson.fromJson(data, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}
}

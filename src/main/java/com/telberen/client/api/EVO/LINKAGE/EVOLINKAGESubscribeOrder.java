/*
 * Builds a GET call to the API named EVO.LINKAGE.SubscribeOrder. The reply's inner Data carries a
 * pushStatus string. RequestData, UrlParam and UrlPathParam each hold only _nouse and
 * hasFieldOf_nouse. As a result the query and path strings are empty, while the body still passes
 * Gson's serialization of data to buildExpressApi. After build(), createResponse supplies the
 * Response whose parseData fills ResponseData from the reply.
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

public class EVOLINKAGESubscribeOrder extends ExpressApiRequest {
	/**
	 * Gson serializes primitive fields even at their defaults, so the body sent is
	 * {"_nouse":0,"hasFieldOf_nouse":false}.
	 */
	public static class RequestData {
		 public int _nouse;
		 public boolean hasFieldOf_nouse;
	}
	
	public static class ResponseData {
		public static class Data {
			/**
			 * pushStatus is read as a string, not a boolean, unlike the pushStatus sent by the
			 * subscribe request.
			 */
			public String pushStatus;
		}
		
		/**
		 * data is pre-created so that it is non-null before parsing; Gson then fills it from the
		 * reply.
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
		// getFields sees only public members, and both of UrlParam's fields are filtered out
		// below, so "" results.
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
					// A List<String> value is flattened with a trailing comma, so ["p","q"]
					// becomes "p,q,".
					List<String> list = (List)value;
					for (String str:list) {
						fieldValue += str;
						fieldValue += ",";
					}
				} else {
					// Primitive fields are boxed by Field.get, so they are never null here and are
					// always emitted.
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
				if (value == null) continue;
				
				Type type = field.getGenericType();
				String typeStr = type.toString();
				// Only non-empty strings become "/value" segments, which keeps the path free of
				// empty segments.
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
	
	/**
	 * This filter is shared by both URL builders and matches only these two exact names.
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
		// GET is chosen here, and the JSON body is passed along regardless of the method.
		return this.buildExpressApi("GET", this.getUrlParam(), this.getUrlPathParam(), "EVO.LINKAGE.SubscribeOrder", gson.toJson(data));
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
				// On a JsonParseException the trace is printed and data keeps its earlier value,
				// which is null on a new Response.
				this.data = gson.fromJson(data, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}
}

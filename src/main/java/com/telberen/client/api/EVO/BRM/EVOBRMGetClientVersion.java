/*
 * Issues a GET named "EVO.BRM.GetClientVersion" with no caller input and decodes a reply whose
 * inner data holds lastVersion and updateUrl strings. build() reflects over the empty parameter
 * holders, serializes the placeholder body with Gson and passes everything to buildExpressApi.
 * createResponse() provides the Response that turns the reply text into ResponseData.
 */
package com.telberen.client.api.EVO.BRM;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class EVOBRMGetClientVersion extends ExpressApiRequest {
	public static class Response extends ExpressApiResponse {
		public EVOBRMGetClientVersion.ResponseData data;

		/**
		 * When parsing fails, data keeps its previous value, which is null for a new Response.
		 */
		public void parseData(String jsonData) {
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData, EVOBRMGetClientVersion.ResponseData.class);
			} catch (JsonParseException jsonParseException) {
				jsonParseException.printStackTrace();
			}
		}
	};

	public static class ResponseData {
		public String errMsg;
		public String code;
		/**
		 * A String here, so Gson turns a JSON boolean into its text form.
		 */
		public String success;
		/**
		 * Stays as this empty Data when the reply has no "data" member, because Gson runs the
		 * no-argument constructor first.
		 */
		public Data data = new Data();

		public static class Data {
			public String lastVersion;
			public String updateUrl;
		}
	};

	public static class RequestData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};
	public EVOBRMGetClientVersion.RequestData data = new RequestData();

	public static class UrlParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};
	public EVOBRMGetClientVersion.UrlParam urlParam = new UrlParam();

	public static class UrlPathParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};
	public EVOBRMGetClientVersion.UrlPathParam urlPathParam = new UrlPathParam();

	/**
	 * getFields returns public fields, including inherited ones, in an order the JDK does not
	 * specify, so the order of query pairs follows whatever reflection returns.
	 */
	public String getUrlParam() {
		Class<?> cl = urlParam.getClass();//获取Object中的对应的Class
		Field[] fileds = cl.getFields();//获取类的公共字段
		String strUrlParam = "";
		for(Field field:fileds){
			String name = field.getName();
			if (isDefauleField(name)) {
				continue;
			}
			try {
				Object value = null;
				value = field.get(urlParam);/*获取value属性的值*/
				// Primitive values arrive boxed, so this check only drops reference-type fields
				// that are still null.
				if (null != value) {
				    Type type = field.getGenericType(); 
				    String typeStr = type.toString();
				    String fieldValue = "";
				    
				    if (typeStr.equals("class java.lang.String")) {
						fieldValue = (String)value;
					} else if (typeStr.equals("java.util.List<java.lang.String>")) {
						List<String> list = (List<String>)value;
						for (String str : list) {
							fieldValue += str + ",";
						}
					} else {
						fieldValue = value + "";
					}
				    
				    if (!strUrlParam.equals("")) {
				    	strUrlParam += String.format("&%s=%s", name, fieldValue);
					} else {
						strUrlParam = String.format("%s=%s", name, fieldValue);
					}
				}
			} catch (Exception e) {
				throw new RuntimeException("getUrlParam invocation has error");
			}
		}
		return strUrlParam;
	}
	/**
	 * Produces "" here, because only placeholder fields exist and int or boolean fields never add
	 * to the path anyway.
	 */
	public String getUrlPathParam() {
		Class<?> cl = urlPathParam.getClass();//获取Object中的对应的Class
		Field[] fields = cl.getFields();//获取类的公共字段
		String strUrlPathParam = "";
		for(Field field:fields){
			String name = field.getName();
			if (isDefauleField(name)) {
				continue;
			}
			try {
				Object value = null;
				value = field.get(urlPathParam);/*获取value属性的值*/
				if (null != value) {
				    Type type = field.getGenericType(); 
				    String typeStr = type.toString();
				    
				    if (typeStr.equals("class java.lang.String")) {
				    	String temp = (String)value;
				    	// Empty strings are dropped, so a field set to "" adds no extra "/"
				    	// segment.
				    	if (!temp.equals("")) {
				    		strUrlPathParam +=  "/" + value;
						}
					} else if (typeStr.equals("java.util.List<java.lang.String>")) {
						List<String> list = (List<String>)value;
						for (String str : list) {
							if (str.equals("")) {
								continue;
							}
							strUrlPathParam += "/" + str;
						}
					}
				}
			} catch (Exception e) {
				throw new RuntimeException("getPathUrlParam invocation has error");
			}
		}
		return strUrlPathParam;
	}
	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}
		return false;
	}
	public boolean build() {
		Gson gson = new Gson();
		// The body sent is the placeholder JSON {"_nouse":0,"hasFieldOf_nouse":false}.
		return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "EVO.BRM.GetClientVersion", gson.toJson(data));
	}

	public TelberenResponse createResponse() {
		return new Response();
	}
};

/*
 * Sends a GET named "EVO.BRM.GetChannelsCount" that carries no query, path or body content of its
 * own. It reads back a flat reply of a rootOrgCode string plus orgCount, channelCount and
 * deviceCount integers. Every request-side holder holds only the placeholder pair, so getUrlParam
 * and getUrlPathParam return "" and the body is just the placeholders' JSON. The Response returned
 * by createResponse() decodes the reply through parseData.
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

public class EVOBRMGetChannelsCount extends ExpressApiRequest {
	public static class Response extends ExpressApiResponse {
		public EVOBRMGetChannelsCount.ResponseData data;

		public void parseData(String jsonData) {
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData, EVOBRMGetChannelsCount.ResponseData.class);
			} catch (JsonParseException jsonParseException) {
				jsonParseException.printStackTrace();
			}
		}
	};

	/**
	 * Unlike the replies wrapped in errMsg, code and success, this type maps top-level members
	 * directly, so the counts must sit at the root of the JSON; missing counts stay 0.
	 */
	public static class ResponseData {
		public String rootOrgCode;
		public int orgCount;
		public int channelCount;
		public int deviceCount;
	};

	public static class RequestData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};
	public EVOBRMGetChannelsCount.RequestData data = new RequestData();

	public static class UrlParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};
	public EVOBRMGetChannelsCount.UrlParam urlParam = new UrlParam();

	public static class UrlPathParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};
	public EVOBRMGetChannelsCount.UrlPathParam urlPathParam = new UrlPathParam();

	/**
	 * isDefauleField filters by name before any value is read, so the placeholders never reach the
	 * query string even though their int and boolean values are non-null.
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
				    
				    // The first pair gets no leading "&"; with fields a=1 and b=2 the result is
				    // "a=1&b=2".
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
	 * Only String and List<String> fields add to the path, and empty strings are skipped, so a
	 * list ["x","","y"] gives "/x/y".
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
				    	if (!temp.equals("")) {
				    		strUrlPathParam +=  "/" + value;
						}
					} else if (typeStr.equals("java.util.List<java.lang.String>")) {
						List<String> list = (List<String>)value;
						for (String str : list) {
							// A null list element makes str.equals throw here, and that surfaces
							// as the RuntimeException below.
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
		// Both parameter strings are "" for this request, so the call name and the placeholder
		// body carry everything that is sent.
		return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "EVO.BRM.GetChannelsCount", gson.toJson(data));
	}

	public TelberenResponse createResponse() {
		return new Response();
	}
};

/*
 * Builds a GET named "EVO.BRM.GetConfig" that is filtered by configSeq and configType query
 * parameters. The reply's inner data holds a list of entries, each with configSeq, configType,
 * configName and configPar1 to configPar3. getUrlParam turns the two integers into the query
 * string by reflection, the path and body holders contain only placeholders, and build() passes
 * all of it to buildExpressApi. The reply is decoded by the Response from createResponse().
 */
package com.telberen.client.api.EVO.BRM;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EVOBRMGetConfig extends ExpressApiRequest {
	public static class Response extends ExpressApiResponse {
		public EVOBRMGetConfig.ResponseData data;

		/**
		 * A parse failure is only printed, so data may still be null afterwards.
		 */
		public void parseData(String jsonData) {
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData, EVOBRMGetConfig.ResponseData.class);
			} catch (JsonParseException jsonParseException) {
				jsonParseException.printStackTrace();
			}
		}
	};

	public static class ResponseData {
		public String errMsg;
		public String code;
		public String success;
		public Data data = new Data();

		public static class Data {
			/**
			 * Starts as an empty list, so a reply with no "value" member gives zero entries rather
			 * than null.
			 */
			public List<ValueElement> value = new ArrayList<ValueElement>();

			public static class ValueElement {
				public int configSeq;
				public int configType;
				public String configName;
				public String configPar1;
				public String configPar2;
				public String configPar3;
			}
		}
	};

	public static class RequestData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};
	public EVOBRMGetConfig.RequestData data = new RequestData();

	/**
	 * Both fields are ints that can never be null, so each is always sent, as 0 when not set;
	 * neither can be left out.
	 */
	public static class UrlParam {
		public int configSeq;
		public int configType;
	};
	public EVOBRMGetConfig.UrlParam urlParam = new UrlParam();

	public static class UrlPathParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};
	public EVOBRMGetConfig.UrlPathParam urlPathParam = new UrlPathParam();

	/**
	 * With configSeq 2 and configType 1 this returns "configSeq=2&configType=1", with the pairs in
	 * whatever order reflection reports the fields.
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
						// int fields land in this branch because their type text is "int", and
						// concatenation gives the decimal digits.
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
	 * Returns "" for this request, since int and boolean fields never contribute to the path.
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
		// The filters travel only in the query string; the body is the placeholder JSON.
		return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "EVO.BRM.GetConfig", gson.toJson(data));
	}

	public TelberenResponse createResponse() {
		return new Response();
	}
};

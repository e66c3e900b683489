/*
 * Prepares a POST named "EVO.Auth.UpdateSession" whose JSON body carries client_id, client_secret,
 * grant_type and refresh_token. The reply's inner data holds access_token, refresh_token,
 * token_type, expires_in, scope, userId and magicId. All input lives in the body: the query and
 * path holders contain only placeholders, so both render as empty strings. Callers fill data, call
 * build(), and decode the reply with the Response from createResponse().
 */
package com.telberen.client.api.EVO.Auth;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class EVOAuthUpdateSession extends ExpressApiRequest {
	public static class Response extends ExpressApiResponse {
		public EVOAuthUpdateSession.ResponseData data;

		/**
		 * A malformed reply only prints a stack trace and leaves data unset, so callers must check
		 * data for null before reading tokens.
		 */
		public void parseData(String jsonData) {
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData, EVOAuthUpdateSession.ResponseData.class);
			} catch (JsonParseException jsonParseException) {
				jsonParseException.printStackTrace();
			}
		}
	};

	public static class ResponseData {
		public String errMsg;
		public String code;
		/**
		 * success is a String here, so Gson stores a JSON true as the text "true".
		 */
		public String success;
		public Data data = new Data();

		public static class Data {
			public String magicId;
			public String access_token;
			public String refresh_token;
			public String token_type;
			/**
			 * Stays 0 when the reply omits it, because Gson leaves absent primitive fields at
			 * their defaults.
			 */
			public int expires_in;
			public String scope;
			public String userId;
		}
	};

	public static class RequestData {
		public String client_id;
		public String client_secret;
		public String grant_type;
		/**
		 * Gson leaves out null fields by default, so any of these four that is unset is missing
		 * from the body rather than sent as null.
		 */
		public String refresh_token;
	};
	public EVOAuthUpdateSession.RequestData data = new RequestData();

	public static class UrlParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};
	public EVOAuthUpdateSession.UrlParam urlParam = new UrlParam();

	public static class UrlPathParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};
	public EVOAuthUpdateSession.UrlPathParam urlPathParam = new UrlPathParam();

	/**
	 * Both UrlParam fields are skipped by name, so the loop adds nothing and "" is returned.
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
				    
				    // The text of the declared type picks the format: exact String, exact
				    // List<String>, or else string concatenation, so an int 5 becomes "5".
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
	 * The same rules yield "" here, since every field is a placeholder.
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
		// With only client_id "c" and grant_type "g" set, the body is
		// {"client_id":"c","grant_type":"g"}.
		return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "EVO.Auth.UpdateSession", gson.toJson(data));
	}

	public TelberenResponse createResponse() {
		return new Response();
	}
};

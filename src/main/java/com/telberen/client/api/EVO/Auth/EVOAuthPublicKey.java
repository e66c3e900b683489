/*
 * Describes a GET call named "EVO.Auth.PublicKey". Its only caller-supplied input is the username
 * query parameter, and its reply holds errMsg, code, a boolean success and a nested publicKey
 * string. build() renders the query and path holders into strings by reflection, serializes the
 * body holder with Gson and passes all of it to buildExpressApi. createResponse() supplies the
 * Response whose parseData later fills ResponseData from the reply text. Fields named _nouse and
 * hasFieldOf_nouse are placeholders that both renderers skip.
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

public class EVOAuthPublicKey extends ExpressApiRequest {
	public static class Response extends ExpressApiResponse {
		public EVOAuthPublicKey.ResponseData data;

		/**
		 * On a JsonParseException the trace is printed and data keeps its previous value, which is
		 * null on a fresh Response; Gson also returns null for empty input text.
		 */
		public void parseData(String jsonData) {
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData, EVOAuthPublicKey.ResponseData.class);
			} catch (JsonParseException jsonParseException) {
				jsonParseException.printStackTrace();
			}
		}
	};

	public static class ResponseData {
		public String errMsg;
		public String code;
		public boolean success;
		/**
		 * Gson builds ResponseData through its no-argument constructor, so if the reply has no
		 * "data" member this empty Data stays instead of null.
		 */
		public Data data = new Data();

		public static class Data {
			public String publicKey;
		}
	};

	public static class RequestData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};
	public EVOAuthPublicKey.RequestData data = new RequestData();

	public static class UrlParam {
		public String username;
	};
	public EVOAuthPublicKey.UrlParam urlParam = new UrlParam();

	public static class UrlPathParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	};
	public EVOAuthPublicKey.UrlPathParam urlPathParam = new UrlPathParam();

	/**
	 * Renders urlParam as a query string: each public field that is not a placeholder and not null
	 * becomes name=value, joined by "&". A username of "u1" gives "username=u1", while a null
	 * username gives "".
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
						// List fields are joined with a trailing comma, so ["a","b"] renders as
						// "a,b,".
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
	 * Non-empty String fields and non-empty list elements each append "/" plus the value, and
	 * other types add nothing; this holder has only placeholders, so "" results.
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
		// Gson writes primitive fields even at their default values, so the placeholder body
		// becomes {"_nouse":0,"hasFieldOf_nouse":false}. Both parameter strings are computed here,
		// so urlParam must be set before build().
		return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "EVO.Auth.PublicKey", gson.toJson(data));
	}

	public TelberenResponse createResponse() {
		return new Response();
	}
};

/*
 * Builds a POST call named EVO.AlarmHost.RefreshAlarmHostSubInfo that sends a device code in the
 * JSON body. build() combines the query string and path suffix, both empty here, with the Gson
 * body and passes them to buildExpressApi. The reply type has only the _nouse fields, so parsing
 * extracts nothing from the body.
 */
package com.telberen.client.api.EVO.AlarmHost;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class EVOAlarmHostRefreshAlarmHostSubInfo extends ExpressApiRequest {
	public static class RequestData {
		/**
		 * Sent in the body: "DEV1" gives {"deviceCode":"DEV1"}, and leaving it null gives {}.
		 */
		public String deviceCode;
	}

	public RequestData data = new RequestData();

	public static class UrlPathParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	/**
	 * Holds only the _nouse fields, which getUrlPathParam skips, so the path suffix is "".
	 */
	public UrlPathParam urlPathParam = new UrlPathParam();

	public static class UrlParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public UrlParam urlParam = new UrlParam();

	/**
	 * Reflection over urlParam yields only skipped names, so this returns "".
	 */
	public String getUrlParam() {
		Class c = urlParam.getClass();
		Field[] fileds = c.getFields();
		String strUrlParam = "";
		for (Field f : fileds) {
			String name = f.getName();

			if (isDefauleField(name))
				continue;

			try {
				Object value = null;

				// Reads the live field value from the shared urlParam object, so changes made
				// before build() are what get sent.
				value = f.get(urlParam);
				if (value == null) {
					continue;
				}
				Type t = f.getGenericType();
				String typeStr = t.toString();
				String fieldValue = "";
				if (typeStr.equals("class java.lang.String")) {
					fieldValue = (String) value;
				} else if (typeStr.equals("java.util.List<java.lang.String>")) {
					List<String> list = (List<String>) value;
					for (String item : list) {
						fieldValue += item + ",";
					}
				} else {
					fieldValue = value + "";
				}
				// Joins pairs with '&' after the first one; e.g. a="1" and b="2" give "a=1&b=2".
				if (strUrlParam.equals("")) {
					strUrlParam = String.format("%s=%s", name, fieldValue);
				} else {
					strUrlParam += String
							.format("&%s=%s", name, fieldValue);
				}

			} catch (Exception e) {
				throw new RuntimeException("getUrlParam invocation has error");
			}

		}
		return strUrlParam;
	}

	public String getUrlPathParam() {
		Class c = urlPathParam.getClass();
		Field[] fields = c.getFields();
		String strUrlPathParam = "";
		for (Field f : fields) {
			String name = f.getName();

			if (isDefauleField(name))
				continue;

			try {
				Object value = null;

				value = f.get(urlPathParam);
				if (value == null) {
					continue;
				}
				Type t = f.getGenericType();
				String typeStr = t.toString();
				if (typeStr.equals("class java.lang.String")) {
					// Empty strings are left out so no empty path segment is added.
					if (!((String) value).equals("")) {
						strUrlPathParam += "/" + value;
					}

				} else if (typeStr.equals("java.util.List<java.lang.String>")) {
					List<String> list = (List<String>) value;
					for (String item : list) {
						if (item.equals("")) {
							continue;
						}
						strUrlPathParam += "/" + item;
					}
				}
			} catch (Exception e) {
				throw new RuntimeException(
						"getPathUrlParam invocation has error");
			}
		}
		return strUrlPathParam;
	}

	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse"))
			return true;
		if (fieldName.equals("hasFieldOf_nouse"))
			return true;
		return false;
	}

	public boolean build() {

		Gson gson = new Gson();

		// The result is whatever buildExpressApi returns for this method, name and body.
		return this.buildExpressApi("POST", this.getUrlParam(),
				this.getUrlPathParam(), "EVO.AlarmHost.RefreshAlarmHostSubInfo",
				gson.toJson(data));
	}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class ResponseData {
		/**
		 * Gson matches JSON keys only to these two names and ignores all others, so a real reply
		 * leaves them false and 0.
		 */
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		@Override
		public void parseData(String body) {

			Gson gson = new Gson();

			try {
				// On malformed JSON the trace is printed and data remains null on a new Response.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}

		}
	}
}

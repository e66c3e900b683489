/*
 * Builds a GET call named EVO.AlarmHost.QuerySubSystem that puts a subsystem id in the URL path
 * and reads the subsystem's name, status and defence areas from the reply. build() takes the query
 * string and path suffix from the two holder objects and the Gson form of data, then calls
 * buildExpressApi. Response.parseData turns the body into ResponseData, including a nested list of
 * DefenceAreasElement.
 */
package com.telberen.client.api.EVO.AlarmHost;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EVOAlarmHostQuerySubSystem extends ExpressApiRequest {
	public static class RequestData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public RequestData data = new RequestData();

	public static class UrlPathParam {
		/**
		 * Set before build(): "12" yields the path suffix "/12", while null or "" yields no
		 * segment.
		 */
		public String subSystemId;
	}

	public UrlPathParam urlPathParam = new UrlPathParam();

	public static class UrlParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public UrlParam urlParam = new UrlParam();

	/**
	 * Reflects over urlParam and skips the _nouse fields, so the query string built here is "".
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
					// Any type other than String or List<String> is turned into text with + "",
					// e.g. an Integer 4 gives "4".
					fieldValue = value + "";
				}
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

	/**
	 * Appends "/" and the value of each non-empty String field of urlPathParam, so only
	 * subSystemId can contribute.
	 */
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
					if (!((String) value).equals("")) {
						strUrlPathParam += "/" + value;
					}

				} else if (typeStr.equals("java.util.List<java.lang.String>")) {
					List<String> list = (List<String>) value;
					for (String item : list) {
						// A null list item makes equals throw, which the catch below turns into a
						// RuntimeException.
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

		// Sends the Gson body {"_nouse":0,"hasFieldOf_nouse":false}, since Gson writes primitive
		// fields whatever their value.
		return this.buildExpressApi("GET", this.getUrlParam(),
				this.getUrlPathParam(), "EVO.AlarmHost.QuerySubSystem",
				gson.toJson(data));
	}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class ResponseData {
		/**
		 * One entry of the defenceAreas array; every value is held as a String, so numeric JSON
		 * values arrive as their text.
		 */
		public static class DefenceAreasElement {
			public String id;
			public String channelId;
			public String status;
			public String defenceAreaName;
		}
		/**
		 * Starts empty, so a reply without defenceAreas gives an empty list rather than null.
		 */
		public List<DefenceAreasElement> defenceAreas = new ArrayList<DefenceAreasElement>();
		public String id;
		public String subSystemName;
		public String status;
	}

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		@Override
		public void parseData(String body) {

			Gson gson = new Gson();

			try {
				// A JsonParseException is printed and swallowed; callers must check data for null.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}

		}
	}
}

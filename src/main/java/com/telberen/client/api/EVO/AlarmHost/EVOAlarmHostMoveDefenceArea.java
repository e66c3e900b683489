/*
 * Builds a PUT call named EVO.AlarmHost.MoveDefenceArea whose JSON body names a subsystem and the
 * defence area ids to move into it. build() collects the query string from urlParam, the path
 * suffix from urlPathParam and the Gson form of data, then passes them to buildExpressApi. The
 * reply type has only the _nouse fields, so parsing yields no data taken from the body.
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

public class EVOAlarmHostMoveDefenceArea extends ExpressApiRequest {
	public static class RequestData {
		public String subSystemId;
		public String defenceAreaIds;
	}

	/**
	 * For subSystemId "3" and defenceAreaIds "5,6" the body is
	 * {"subSystemId":"3","defenceAreaIds":"5,6"}; null fields are dropped.
	 */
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

	/**
	 * Reads the fields of urlParam by reflection; since only the _nouse fields exist and
	 * isDefauleField skips them, this returns "".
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

				// A primitive field comes back boxed and never null, so the null check skips only
				// unset object fields.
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
	 * Builds the path suffix from urlPathParam; with only the _nouse fields it is "".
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
					// Empty strings are skipped so the path never gets an empty "//" segment.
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

		return this.buildExpressApi("PUT", this.getUrlParam(),
				this.getUrlPathParam(), "EVO.AlarmHost.MoveDefenceArea",
				gson.toJson(data));
	}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class ResponseData {
		/**
		 * Gson ignores JSON keys with no matching field, so after parsing these stay false and 0.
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
				// A JsonParseException is printed, not thrown, leaving data null on a new
				// Response.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}

		}
	}
}

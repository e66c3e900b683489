/*
 * Builds a PUT call named EVO.AlarmHost.ConfigSubSystem whose JSON body carries subSystemIds and
 * operate, and reads the reply into a list of failed ids. build() turns the three holder objects
 * into a query string, a path suffix and a Gson body, and hands all three to buildExpressApi, so
 * the data fields must be set before build() runs. createResponse supplies the Response whose
 * parseData fills ResponseData from the reply body.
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

public class EVOAlarmHostConfigSubSystem extends ExpressApiRequest {
	public static class RequestData {
		public String subSystemIds;
		public String operate;
	}

	/**
	 * Gson leaves out null fields, so with operate unset and subSystemIds "1,2" the body is
	 * {"subSystemIds":"1,2"}.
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
	 * Joins each public field of urlParam as name=value with '&'; UrlParam has only the _nouse
	 * fields, so the result here is "".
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
					fieldValue = value + "";
				}
				// Only the first pair has no leading '&': fields id="7" then n=2 give "id=7&n=2".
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
	 * Adds "/value" for each non-empty String field and each non-empty item of a List<String>
	 * field; fields of any other type add nothing.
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
				this.getUrlPathParam(), "EVO.AlarmHost.ConfigSubSystem",
				gson.toJson(data));
	}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class ResponseData {
		/**
		 * Preset to an empty list; Gson uses the no-argument constructor, so a reply without
		 * failedIds leaves it empty rather than null.
		 */
		public List<String> failedIds = new ArrayList<String>();
	}

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		@Override
		public void parseData(String body) {

			Gson gson = new Gson();

			try {
				// On malformed JSON the stack trace is printed and data keeps its previous value,
				// which is null on a new Response.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}

		}
	}
}

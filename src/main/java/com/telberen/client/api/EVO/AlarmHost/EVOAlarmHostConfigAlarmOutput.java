/*
 * Builds a POST call named EVO.AlarmHost.ConfigAlarmOutput that carries a status and a channel id
 * in its JSON body. build() serializes data, derives the query string and path from urlParam and
 * urlPathParam by reflection over their public fields, and hands everything to the inherited
 * buildExpressApi. Both URL holders contain only the skipped placeholders, so the query and path
 * are empty. createResponse returns a Response that decodes the reply into a ResponseData with
 * placeholder fields only.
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

public class EVOAlarmHostConfigAlarmOutput extends ExpressApiRequest {

	public static class RequestData {
		/**
		 * Under Gson defaults, null status or channelId values are dropped from the serialized
		 * body rather than sent as null.
		 */
		public String status;

		public String channelId;
	}

	public RequestData data = new RequestData();

	public static class ResponseData {
		public boolean hasFieldOf_nouse = false;
		/**
		 * Keeps false and 0 unless the reply happens to contain these exact keys.
		 */
		public int _nouse = 0;
	}

	public static class UrlParam {
		public boolean hasFieldOf_nouse = false;
		public int _nouse = 0;
	}

	public UrlParam urlParam = new UrlParam();

	public static class UrlPathParam {
		public boolean hasFieldOf_nouse = false;
		public int _nouse = 0;
	}

	public UrlPathParam urlPathParam = new UrlPathParam();

	/**
	 * Builds "name=value&name=value" from urlParam's public fields, skipping the placeholder
	 * names. For a List<String> field holding [1, 2] the value is "1,2,". For non-String types it
	 * is "" + value. Empty here.
	 */
	public String getUrlParam() {
		Class<?> paramClass = urlParam.getClass();
		Field[] paramFields = paramClass.getFields();
		String strUrlParam = "";
		for (Field field : paramFields) {
			String name = field.getName();
			boolean isDefault = isDefauleField(name);
			if (isDefault) {
				continue;
			}
			try {
				Object value = null;
				value = field.get(urlParam);
				if (null != value) {
					Type type = field.getGenericType();
					String typeStr = type.toString();
					Object o = value;
					// Reset for every field, so list elements from one field never leak into the
					// next pair.
					String fieldValue = "";
					if (typeStr.equals("class java.lang.String")) {
						String s = (String) o;
						fieldValue = s;
					} else if (typeStr
							.equals("java.util.List<java.lang.String>")) {
						List<String> lst = (List<String>) o;
						for (String s : lst) {
							fieldValue += s + ",";
						}
					} else {
						fieldValue = "" + o;
					}
					if (!strUrlParam.equals("")) {
						strUrlParam += String.format("&%s=%s", name, fieldValue);
					} else {
						strUrlParam = String.format("%s=%s", name, fieldValue);
					}
				}
			} catch (Exception ex) {
				// Any exception inside the loop, such as a ClassCastException, stops the build by
				// propagating as a RuntimeException.
				throw new RuntimeException("getUrlParam invocation has error");
			}
		}
		return strUrlParam;
	}

	/**
	 * Concatenates one "/segment" per non-empty String field or list element. For a field holding
	 * ["a", "", "b"] this yields "/a/b". Returns "" here.
	 */
	public String getUrlPathParam() {
		Class<?> paramClass = urlPathParam.getClass();
		Field[] paramFields = paramClass.getFields();
		String strUrlPathParam = "";
		for (Field field : paramFields) {
			String name = field.getName();
			boolean isDefault = isDefauleField(name);
			if (isDefault) {
				continue;
			}
			try {
				Object value = null;
				value = field.get(urlPathParam);
				if (null != value) {
					Type type = field.getGenericType();
					String typeStr = type.toString();
					Object o = value;
					if (typeStr.equals("class java.lang.String")) {
						String s = (String) o;
						if (!s.equals("")) {
							strUrlPathParam += "/" + value;
						}
					} else if (typeStr
							.equals("java.util.List<java.lang.String>")) {
						List<String> lst = (List<String>) o;
						for (String s : lst) {
							if ( s.equals("") ) {
								continue;
							}
							strUrlPathParam += "/" + s;
						}
					}
				}
			} catch (Exception ex) {
				throw new RuntimeException(
						"getPathUrlParam invocation has error");
			}
		}
		return strUrlPathParam;
	}

	/**
	 * Exact, case-sensitive match on the two placeholder names. Every other field name is
	 * rendered.
	 */
	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}
		return false;
	}

	public boolean build() {
		Gson gson = new Gson();
		// The URL parts are evaluated left to right before the JSON body. A RuntimeException from
		// either one aborts build() before buildExpressApi runs.
		boolean ok = buildExpressApi("POST", getUrlParam(), getUrlPathParam(),
				"EVO.AlarmHost.ConfigAlarmOutput", gson.toJson(data));
		return ok;
	}

	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		@Override
		public void parseData(String body) {
			Gson gson = new Gson();
			try {
				// Parse errors are swallowed after printing, so data stays null on a fresh
				// Response and callers must check it.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}
}

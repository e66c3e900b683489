/*
 * Builds a POST call named EVO.AlarmHost.ConfigAlarmStatus whose JSON body carries a device code
 * and an alarm status. build() serializes data with Gson and turns urlParam and urlPathParam into
 * a query string and a path by reflecting over their public fields. It then delegates to the
 * inherited buildExpressApi. Since only the skipped placeholder fields exist in those holders,
 * both URL parts are empty. createResponse returns a Response that parses the reply into a
 * ResponseData holding only placeholders.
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

public class EVOAlarmHostConfigAlarmStatus extends ExpressApiRequest {

	public static class RequestData {
		/**
		 * Fields still null when build() runs are omitted from the JSON by Gson's default
		 * settings.
		 */
		public String deviceCode;

		public String alarmStatus;
	}

	public RequestData data = new RequestData();

	public static class ResponseData {
		public boolean hasFieldOf_nouse = false;
		/**
		 * Stays false and 0 after parsing unless the reply carries keys with these names.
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
	 * Turns each non-placeholder public field of urlParam into name=value, joined by &. A String
	 * is used directly, a List<String> becomes its elements each followed by a comma, and any
	 * other type goes through concatenation. Null fields are skipped. Returns "" for this class.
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
					// Only the first pair skips the &. For example, a=1 then b=x gives "a=1&b=x".
					if (!strUrlParam.equals("")) {
						strUrlParam += String.format("&%s=%s", name, fieldValue);
					} else {
						strUrlParam = String.format("%s=%s", name, fieldValue);
					}
				}
			} catch (Exception ex) {
				throw new RuntimeException("getUrlParam invocation has error");
			}
		}
		return strUrlParam;
	}

	/**
	 * Appends "/" plus each non-empty String value or non-empty list element, so a String field
	 * "7" alone gives "/7". Null values and other types contribute nothing. The result is "" here.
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
				// Rethrows with a fixed message only; the underlying exception is not attached.
				throw new RuntimeException(
						"getPathUrlParam invocation has error");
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
		// Both URL strings are computed first, then the body is serialized. The returned boolean
		// comes straight from buildExpressApi.
		boolean ok = buildExpressApi("POST", getUrlParam(), getUrlPathParam(),
				"EVO.AlarmHost.ConfigAlarmStatus", gson.toJson(data));
		return ok;
	}

	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		/**
		 * Called with the reply body. A JsonParseException is printed and swallowed, so data
		 * remains null on a new Response.
		 */
		@Override
		public void parseData(String body) {
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}
}

/*
 * Builds a PUT call named EVO.AlarmHost.Config that sends a device code and an operate value as a
 * JSON body. build() serializes data with Gson, turns urlParam into a query string and
 * urlPathParam into path segments through reflection, and passes everything to the inherited
 * buildExpressApi. Neither URL holder declares anything beyond the skipped placeholder fields, so
 * both strings come out empty. createResponse gives a Response whose parseData fills a
 * ResponseData that carries only placeholder fields.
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

public class EVOAlarmHostConfig extends ExpressApiRequest {

	public static class RequestData {
		/**
		 * Gson omits null fields by default, so if deviceCode or operate is left unset, that key
		 * is simply absent from the body.
		 */
		public String deviceCode;

		public String operate;
	}

	public RequestData data = new RequestData();

	public static class ResponseData {
		/**
		 * Holds only the defaults false and 0 unless the reply body sets keys with these exact
		 * names.
		 */
		public boolean hasFieldOf_nouse = false;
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
	 * Produces name=value pairs joined by &, skipping the placeholder names. String values are
	 * used as they are, List<String> elements each get a trailing comma, and anything else goes
	 * through "" + value. Returns "" for this class.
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
					// A non-empty accumulator means at least one pair already exists, so the next
					// pair needs a separating &.
					if (!strUrlParam.equals("")) {
						strUrlParam += String.format("&%s=%s", name, fieldValue);
					} else {
						strUrlParam = String.format("%s=%s", name, fieldValue);
					}
				}
			} catch (Exception ex) {
				// Wraps any failure from field.get or the List cast in a RuntimeException without
				// the original cause.
				throw new RuntimeException("getUrlParam invocation has error");
			}
		}
		return strUrlParam;
	}

	/**
	 * Each non-empty String, or each non-empty list element, becomes one "/segment", in getFields
	 * order. Null values and unlisted types are ignored.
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

	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}
		return false;
	}

	public boolean build() {
		Gson gson = new Gson();
		// Passes the HTTP method, the two URL parts, the API name and the JSON body to
		// buildExpressApi, and returns its success flag.
		boolean ok = buildExpressApi("PUT", getUrlParam(), getUrlPathParam(),
				"EVO.AlarmHost.Config", gson.toJson(data));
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
				// On a JsonParseException the trace is printed and data keeps its previous value,
				// null on a fresh Response.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}
}

/*
 * Builds a PUT call named EVO.AlarmHost.ConfigDefenceArea that sends a string of defence-area ids
 * and an operate value, and reads back a list of failed ids. build() serializes data, reflects
 * over urlParam and urlPathParam to form a query string and path segments, and passes everything
 * to the inherited buildExpressApi. Both URL holders contain only the placeholder fields that the
 * reflection skips, so those parts are empty. createResponse provides a Response whose parseData
 * decodes failedIds from the reply.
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

public class EVOAlarmHostConfigDefenceArea extends ExpressApiRequest {

	public static class RequestData {
		/**
		 * A single String, not a list. Gson sends it exactly as set and drops it from the body
		 * when it is null.
		 */
		public String defenceAreaIds;

		public String operate;
	}

	public RequestData data = new RequestData();

	public static class ResponseData {
		/**
		 * Gson leaves this empty list in place when the reply has no failedIds key, so callers get
		 * an empty list rather than null in that case.
		 */
		public List<String> failedIds = new ArrayList<String>();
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
	 * Collects name=value pairs for every public urlParam field except the two placeholders.
	 * List<String> values become elements each followed by a comma, so ["3", "4"] gives "3,4,".
	 * Pair order follows getFields, which is not guaranteed. Yields "" here.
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
					// The separating & is added only once a first pair exists.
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
	 * Builds the path as one "/segment" per non-empty String or list element, skipping nulls and
	 * other types. The result is "" for this class.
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
				// Any reflection or cast failure aborts path building with this fixed-message
				// RuntimeException.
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
		// Query string and path are computed before the JSON body. The method returns
		// buildExpressApi's success flag unchanged.
		boolean ok = buildExpressApi("PUT", getUrlParam(), getUrlPathParam(),
				"EVO.AlarmHost.ConfigDefenceArea", gson.toJson(data));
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
				// Invalid JSON is only printed. data then stays null on a fresh Response, so
				// callers must check it before reading failedIds.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}
}

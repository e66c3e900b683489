/*
 * Builds a GET call named EVO.AlarmHost.Query that puts a device code in the URL path and reads
 * the device's details from the reply. build() gathers the query string, the path suffix and the
 * Gson body, then calls buildExpressApi; deviceCode must be set on urlPathParam before build() for
 * it to reach the path. Response.parseData maps the reply body onto ResponseData, whose fields are
 * all strings.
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

public class EVOAlarmHostQuery extends ExpressApiRequest {
	public static class RequestData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	/**
	 * Gson still writes primitive fields, so the body sent with this GET is
	 * {"_nouse":0,"hasFieldOf_nouse":false}.
	 */
	public RequestData data = new RequestData();

	public static class UrlPathParam {
		/**
		 * Becomes a single path segment: "DEV1" gives "/DEV1"; null or "" gives an empty suffix.
		 */
		public String deviceCode;
	}

	public UrlPathParam urlPathParam = new UrlPathParam();

	public static class UrlParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public UrlParam urlParam = new UrlParam();

	/**
	 * Produces "" here, because UrlParam holds only the two fields that isDefauleField filters
	 * out.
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
				// The branch is chosen by the text of the field's generic type, so a raw List or a
				// List of another type falls to the toString branch.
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
				// Any reflection or cast error is rethrown unchecked, without the original cause
				// attached.
				throw new RuntimeException("getUrlParam invocation has error");
			}

		}
		return strUrlParam;
	}

	/**
	 * Walks urlPathParam's public fields and appends "/" plus each non-empty String value; other
	 * field types are ignored.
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

		// The body from gson.toJson(data) is passed even though the method is GET; what
		// buildExpressApi does with it depends on that method.
		return this.buildExpressApi("GET", this.getUrlParam(),
				this.getUrlPathParam(), "EVO.AlarmHost.Query",
				gson.toJson(data));
	}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class ResponseData {
		/**
		 * Gson reads JSON numbers and booleans into String fields as text, so "chargePercent":80
		 * arrives as "80".
		 */
		public String deviceCode;
		public String deviceName;
		public String softVersion;
		public String encoderChannelCount;
		public String alarmInChannelCount;
		public String alarmOutChannelCount;
		public String alarmOutputControl;
		public String deviceStatus;
		public String alarmStatus;
		public String deviceTime;
		public String powerStatus;
		public String batteryStatus;
		public String chargePercent;
	}

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		@Override
		public void parseData(String body) {

			Gson gson = new Gson();

			try {
				// On a parse error the trace is printed and data stays null on a new Response.
				data = gson.fromJson(body, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}

		}
	}
}

/*
 * Describes the DELETE call Express.accessperson.batchDeletePerson, whose only input is the
 * personIds query value. build() reflects over urlParam to produce "personIds=<value>" and gets an
 * empty path from urlPathParam. It serializes the placeholder RequestData with Gson into
 * {"_nouse":0,"hasFieldOf_nouse":false} and passes everything to buildExpressApi. The Response
 * from createResponse() fills ResponseData from the reply JSON.
 */
package com.telberen.client.api.Express.accessperson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class ExpressaccesspersonbatchDeletePerson extends ExpressApiRequest {

	public static class RequestData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public RequestData data = new RequestData();

	public static class ResponseData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public static class UrlPathParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public UrlPathParam urlPathParam = new UrlPathParam();

	public static class UrlParam {

		/**
		 * Sent without URL encoding, so characters such as spaces or & are not escaped here; "a,b"
		 * gives "personIds=a,b". If the value is null, the query is empty.
		 */
		public String personIds;

	}

	public UrlParam urlParam = new UrlParam();

	public String getUrlParam() {

		@SuppressWarnings("rawtypes")
		Class c = urlParam.getClass();
		Field[] fields = c.getFields();
		String strUrlParam = "";
		for (Field field : fields) {
			String name = field.getName();
			if (isDefauleField(name))
				continue;
			try {
				Object r = null;
				r = field.get(urlParam);
				if (r != null) {

					Type t = field.getGenericType();
					String tstr = t.toString();
					String tmp = "";
					if (tstr.equals("class java.lang.String")) {
						// For a List<String>, each item is followed by a comma, so ["a","b"]
						// becomes "a,b,".
						tmp = (String) r;
					} else if (tstr.equals("java.util.List<java.lang.String>")) {
						@SuppressWarnings("unchecked")
						List<String> strList = (List<String>) r;
						for (String s : strList) {
							tmp = tmp + s + ",";
						}
					} else {
						tmp = "" + r;
					}

					// The first pair is written without a leading '&' and each later pair with
					// one, giving for example "x=1&y=2".
					if (!strUrlParam.equals("")) {
						strUrlParam += String.format("&%s=%s", name, tmp);
					} else {
						strUrlParam = String.format("%s=%s", name, tmp);
					}
				}

			} catch (Exception e) {
				// The caught exception is not attached, so only this message reaches the caller.
				throw new RuntimeException("getUrlParam invocation has error");
			}
		}
		return strUrlParam;
	}

	public String getUrlPathParam() {

		@SuppressWarnings("rawtypes")
		Class c = urlPathParam.getClass();
		Field[] fields = c.getFields();
		String strUrlPathParam = "";
		for (Field field : fields) {
			String name = field.getName();
			if (isDefauleField(name))
				continue;
			try {
				Object r = null;
				r = field.get(urlPathParam);
				if (r != null) {

					Type t = field.getGenericType();
					String tstr = t.toString();
					if (tstr.equals("class java.lang.String")) {
						String tstrItem = (String) r;
						// Empty strings add nothing, so they produce no "//" segment. A value of
						// "p1" yields "/p1".
						if (!tstrItem.equals(""))
							strUrlPathParam = strUrlPathParam + "/" + r;
					} else if (tstr.equals("java.util.List<java.lang.String>")) {
						@SuppressWarnings("unchecked")
						List<String> strList = (List<String>) r;
						for (String s : strList) {
							if (s.equals(""))
								continue;
							strUrlPathParam = strUrlPathParam + "/" + s;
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
		if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
			return true;
		return false;
	}

	public boolean build() {
		Gson gson = new Gson();
		return buildExpressApi("DELETE", getUrlParam(), getUrlPathParam(), "Express.accessperson.batchDeletePerson",
				gson.toJson(data));
	};

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		@Override
		public void parseData(String sData) {

			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(sData, ResponseData.class);
			} catch (JsonParseException e) {
				// On a parse error the stack trace is printed and data stays as it was, null on a
				// fresh Response.
				e.printStackTrace();
			}
		}
	}
}

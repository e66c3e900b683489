/*
 * Describes one POST call named Express.accessdoor.globalControlDoor, whose only input is
 * data.status. build() collects query text from urlParam, a path suffix from urlPathParam and a
 * JSON body from data, and hands all three to buildExpressApi. createResponse() supplies a
 * Response that parses the reply JSON into ResponseData. Here urlParam and urlPathParam hold only
 * placeholder fields, so both strings come out empty and the body carries the input.
 */
package com.telberen.client.api.Express.accessdoor;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class ExpressaccessdoorglobalControlDoor extends ExpressApiRequest {

	public static class RequestData {
		/**
		 * Written into the JSON body by build(). If it is left null, Gson leaves out null fields
		 * by default, so the body is "{}".
		 */
		public String status;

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
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public UrlParam urlParam = new UrlParam();

	public String getUrlParam() {

		@SuppressWarnings("rawtypes")
		Class c = urlParam.getClass();
		// getFields returns only public fields, and Java does not promise their order, so the
		// order of pairs in the query can vary.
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
						tmp = (String) r;
					} else if (tstr.equals("java.util.List<java.lang.String>")) {
						@SuppressWarnings("unchecked")
						List<String> strList = (List<String>) r;
						for (String s : strList) {
							tmp = tmp + s + ",";
						}
					} else {
						// Any type other than String or List<String>, such as a boxed int 5, is
						// written by string concatenation as "5".
						tmp = "" + r;
					}

					if (!strUrlParam.equals("")) {
						strUrlParam += String.format("&%s=%s", name, tmp);
					} else {
						strUrlParam = String.format("%s=%s", name, tmp);
					}
				}

			} catch (Exception e) {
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

	/**
	 * Both builders skip fields with these two names, so a placeholder int or boolean never
	 * reaches the URL.
	 */
	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse"))
			return true;
		return false;
	}

	public boolean build() {
		Gson gson = new Gson();
		// The boolean comes straight from buildExpressApi. Both parameter builders run first, so a
		// reflection failure surfaces as their RuntimeException rather than as false.
		return buildExpressApi("POST", getUrlParam(), getUrlPathParam(), "Express.accessdoor.globalControlDoor",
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
				// A malformed reply is printed and swallowed, so data keeps its previous value,
				// which is null on a fresh Response.
				e.printStackTrace();
			}
		}
	}
}

/*
 * Builds a GET call named DevicesManager.Collection.OrganizationsQuery and reads back its
 * organization list. build() serializes data to JSON, renders urlParam as a query string and
 * urlPathParam as path segments, and passes all of them to the inherited buildExpressApi.
 * createResponse supplies a Response whose parseData maps the reply body onto ResponseData, which
 * holds a total count and a list of organization entries. build() reads the three holders at the
 * moment it runs, so callers must fill them before calling it.
 */
package com.telberen.client.api.DevicesManager.Collection;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DevicesManagerCollectionOrganizationsQuery extends ExpressApiRequest {

	public static class RequestData {
		/**
		 * getUrlParam and getUrlPathParam skip this placeholder pair by name, but Gson still
		 * writes it into the body as {"hasFieldOf_nouse":false,"_nouse":0}.
		 */
		public boolean hasFieldOf_nouse = false;
		public int _nouse = 0;
	}

	public RequestData data = new RequestData();

	public static class ResponseData {
		public static class ResultsElement {

			public String orgCode;

			public String name;

			public String parentOrgCode;

			public int sort;

			public int childNum;

			public boolean hasData;
		}

		public int totalCount;
		/**
		 * Gson keeps this initial empty list when the reply has no results key, so callers get an
		 * empty list rather than null in that case.
		 */
		public List<ResultsElement> results = new ArrayList<ResultsElement>();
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
	 * Joins each public field of urlParam, except the placeholders, as name=value. A List<String>
	 * value becomes each element followed by a comma, so [a, b] gives "a,b,", and other non-String
	 * types use string concatenation. Pair order follows getFields, whose order is not guaranteed.
	 * With only placeholders declared here, the result is the empty string.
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
					// Only the first pair has no leading &, so fields x=1 and y=2 give "x=1&y=2".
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
	 * Adds "/value" for each non-empty String field and for each non-empty element of a
	 * List<String> field. Nulls and other types add nothing, so this class yields "".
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
				// Any reflection or cast failure is rethrown with only this fixed message.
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
		// The query string and the path are both computed before the body is serialized. The
		// result is whatever buildExpressApi reports.
		boolean ok = buildExpressApi("GET", getUrlParam(), getUrlPathParam(),
				"DevicesManager.Collection.OrganizationsQuery",
				gson.toJson(data));
		return ok;
	}

	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		/**
		 * A body Gson cannot parse is only printed. That leaves data unchanged, which is null on a
		 * new Response, so callers must check it before use.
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

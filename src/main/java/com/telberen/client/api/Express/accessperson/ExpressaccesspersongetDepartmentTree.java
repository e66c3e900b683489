/*
 * Describes the GET call Express.accessperson.getDepartmentTree, which takes an optional keyWord
 * query value and returns department nodes, each carrying its parent's id and name. build()
 * collects a URL-encoded query from urlParam, an empty path from urlPathParam and a Gson body from
 * the placeholder RequestData, then calls buildExpressApi. createResponse() supplies a Response
 * whose parseData maps the reply JSON onto ResponseData, including each DepartmentNodesElement.
 */
package com.telberen.client.api.Express.accessperson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ExpressaccesspersongetDepartmentTree extends ExpressApiRequest {

	public static class RequestData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public RequestData data = new RequestData();

	public static class ResponseData {
		/**
		 * Starts as an empty list. Gson builds ResponseData through its no-argument constructor,
		 * so a reply without departmentNodes keeps this empty list.
		 */
		public List<DepartmentNodesElement> departmentNodes = new ArrayList<DepartmentNodesElement>();

		public static class DepartmentNodesElement {
			public String name;
			public String id;
			public String childNum;
			public String parentId;
			public String parentName;
		}
	}

	public static class UrlPathParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public UrlPathParam urlPathParam = new UrlPathParam();

	public static class UrlParam {
		/**
		 * If this is left null, no keyWord pair is sent and the query is "".
		 */
		public String keyWord;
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

					// Only the value is encoded, as UTF-8 form data, before joining; the field
					// name is not. For example, "a b" becomes "a+b" and a list ["x","y"] becomes
					// "x%2Cy%2C".
					tmp = URLEncoder.encode(tmp, "UTF-8");
					if (!strUrlParam.equals("")) {
						strUrlParam += String.format("&%s=%s", name, tmp);
					} else {
						strUrlParam = String.format("%s=%s", name, tmp);
					}
				}

			} catch (Exception e) {
				// URLEncoder's UnsupportedEncodingException would also land here, though every
				// Java platform must support UTF-8.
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
						// Skipping "" keeps an empty value from adding a bare "/" to the path.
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
		// The request is a GET, yet a body is still serialized from the placeholder RequestData
		// and passed along with the query and the empty path.
		return buildExpressApi("GET", getUrlParam(), getUrlPathParam(), "Express.accessperson.getDepartmentTree",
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
				// Parse errors are printed and swallowed, leaving data null on a fresh Response.
				e.printStackTrace();
			}
		}
	}
}

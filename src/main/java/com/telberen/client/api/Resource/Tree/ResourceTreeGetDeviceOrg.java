/*
 * Describes one GET call named Resource.Tree.GetDeviceOrg and maps its JSON reply to departments
 * with their device and channel entries. A caller fills urlParam, then build turns urlParam into a
 * query string by reflection, urlPathParam into a path suffix and data into a JSON body, and hands
 * all three to buildExpressApi. createResponse supplies a Response whose parseData reads the reply
 * with Gson into ResponseData.
 */
package com.telberen.client.api.Resource.Tree;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ResourceTreeGetDeviceOrg extends ExpressApiRequest {

	/**
	 * Holds only placeholder fields, but Gson still serializes primitives, so the body is
	 * {"hasFieldOf_nouse":false,"_nouse":0}.
	 */
	public static class RequestData {
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	
	public RequestData data = new RequestData();
	
	public static class UrlPathParam {
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	
	public UrlPathParam urlPathParam = new UrlPathParam();
	
	/**
	 * A null field is left out of the query string, while an empty channelTypes list still yields
	 * channelTypes= with no value.
	 */
	public static class UrlParam {
		public List<String> channelTypes = new ArrayList<String>();
		public String sort;
		public String orgCode;
	}
	
	public UrlParam urlParam = new UrlParam();

	/**
	* Builds the query string from the public fields of urlParam; list values are joined with commas.
	*/
	public String getUrlParam() {
		Class<?> paramClass = urlParam.getClass();
		// getFields returns public fields in no guaranteed order, so the order of pairs in the
		// query string is not fixed.
		Field[] fileds = paramClass.getFields();
		String strUrlParam = "";
		for (Field field : fileds) {
			String name = field.getName();
			if (!isDefauleField(name)) {
				try {
					Object value = null;
					value = field.get(urlParam);
					if (value != null) {
						Type type = field.getGenericType();
						// The text of the generic type picks the branch: a String field prints as
						// class java.lang.String, a List<String> field as
						// java.util.List<java.lang.String>, and anything else falls to plain
						// string conversion.
						String typeStr = type.toString();
						String fieldValue = "";
						if (typeStr.equals("class java.lang.String")) {
							fieldValue = (String) value;
						}
						else if (typeStr.equals("java.util.List<java.lang.String>")) {
							@SuppressWarnings("unchecked")
							List<String> list = (List<String>) value;
							for (String str : list) {
								// Each element is followed by a comma, so channelTypes ["a","b"]
								// with sort "x" gives channelTypes=a,b,&sort=x when the fields
								// come in that order.
								fieldValue += str + ",";
							}
						}
						else {
							fieldValue = "" + value;
						}
						
						// The first pair gets no leading ampersand; each later pair is prefixed
						// with one.
						if (!strUrlParam.equals("")) {
							strUrlParam += String.format("&%s=%s", name, fieldValue);
						}
						else {
							strUrlParam = String.format("%s=%s", name, fieldValue);
						}
					}
				}
				catch (Exception e) {
					throw new RuntimeException("getUrlParam invocation has error");
				}
			}
		}
		
		return strUrlParam;
	}
	
	/**
	* Builds the path suffix from the non-empty string values of urlPathParam's public fields.
	*/
	public String getUrlPathParam() {
		Class<?> paramClass = urlPathParam.getClass();
		Field[] fields = paramClass.getFields();
		String strUrlPathParam = "";
		for (Field field : fields) {
			String name = field.getName();
			if (!isDefauleField(name)) {
				try {
					Object value = null;
					value = field.get(urlPathParam);
					// Only String and List<String> fields add segments, each as /value with empty
					// strings skipped; UrlPathParam here has only placeholder fields, so the
					// result is an empty string.
					if (value != null) {
						Type type = field.getGenericType();
						String typeStr = type.toString();
						if (typeStr.equals("class java.lang.String")) {
							if (!((String)value).equals("")) {
								strUrlPathParam += "/" + value;
							}
						}
						else if (typeStr.equals("java.util.List<java.lang.String>")) {
							@SuppressWarnings("unchecked")
							List<String> list = (List<String>) value;
							for (String str : list) {
								if (str.equals("")) {
									continue;
								}
								else {
									strUrlPathParam += "/" + str;
								}
							}
						}
					}
				}
				catch (Exception e) {
					throw new RuntimeException("getPathUrlParam invocation has error");
				}
			}
		}
		
		return strUrlPathParam;
	}
	
	/**
	* Placeholder fields that are never sent as parameters.
	*/
	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) 
			return true;
		return false;
	}
	
	@Override
	public boolean build() {
		Gson gson = new Gson();
		// Both builders run before the call, so a reflection failure in either one escapes as a
		// RuntimeException rather than a false return.
		return buildExpressApi("GET",getUrlParam(), getUrlPathParam(), "Resource.Tree.GetDeviceOrg", gson.toJson(data));
	}

	@Override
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
				// null for a new Response.
				data = gson.fromJson(body, ResponseData.class);
			}
			catch (JsonParseException e) {
				e.printStackTrace();
			}
		}

	}
	
	public static class ResponseData {
		public List<DepartmentsElement> departments = new ArrayList<ResponseData.DepartmentsElement>();
		public static class DepartmentsElement {
			public String sn;
			public String code;
			public List<DeviceElement> device = new ArrayList<ResponseData.DepartmentsElement.DeviceElement>();
			public String domainId;
			public String parentCode;
			public String orgType;
			public String sort;
			public String modifyTime;
			public String deparmentsCount;
			public List<ChannelElement> channel = new ArrayList<ResponseData.DepartmentsElement.ChannelElement>();
			public String name;
			public static class DeviceElement {
				public String id;
				public String sort;
			}
			public static class ChannelElement {
				public String id;
				public String sort;
			}
		}
	}

}

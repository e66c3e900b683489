/*
 * Builds a GET request for Express.device.dictionary and decodes the JSON reply into a list of
 * dictionary entries. The caller sets urlParam, then calls build. build turns urlParam into a
 * query string by reflection, turns urlPathParam into a path suffix, and serializes data with Gson
 * for buildExpressApi. createResponse supplies a Response whose parseData fills ResponseData. The
 * helpers skip the _nouse placeholders, so placeholder-only classes add nothing.
 */
package com.telberen.client.api.Express.device;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Expressdevicedictionary extends ExpressApiRequest{
	
	/**
	 * Holds only placeholder fields, so the JSON body carries just these two default values.
	 */
	public static class RequestData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}
	public static class ResponseData {
		public static class DictionariesElement {
			public String sort;
			public String allowEdit;
			public String allowDelete;
			public String name;
			public String memo;
			public String i18nName;
			public String status;
			public String param1;
			public String param2;
			public String code;
			public String id;
			public String typeCode;

		}

		public List<DictionariesElement> dictionaries = new ArrayList<DictionariesElement>();
	}

	public RequestData data = new RequestData();
	
	public static class UrlPathParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public UrlPathParam urlPathParam = new UrlPathParam();
	
	
public static class UrlParam {
		public String types;
		public String locale;
	}

	public UrlParam urlParam = new UrlParam();
	
/**
 * Joins each non-null public field of urlParam as name=value pairs separated by &, with no leading
 * ?. For example, types "a" and locale "en" give types=a&locale=en, in whatever order getFields
 * returns the fields.
 */
public String getUrlParam() {
		
		Class<?> paramClass = urlParam.getClass();
		Field[] fileds = paramClass.getFields();
		String strUrlParam = "";
		
		for (Field field : fileds) {
			String name = field.getName();

			if (!isDefauleField(name)) {
				try {
					Object value = null;
					value = field.get(urlParam);
					
					// A null field is left out entirely, while an empty string still adds a bare
					// name= pair such as locale=.
					if (value != null) {
						Type type = field.getGenericType();
						String typeStr = type.toString();
						
						String fieldValue = "";

						if (typeStr.equals("class java.lang.String")) {
							fieldValue = (String) value;
						} else if (typeStr.equals("java.util.List<java.lang.String>")) {

							// A List<String> gets a comma after each item, so [a, b] becomes a,b,
							// with a trailing comma.
							List<String> list = (List<String>) value;
							for (String item : list) {
								fieldValue += item + ",";
							}

						} else {
							fieldValue = "" + value;
						}

						

						if (!strUrlParam.equals("")) {
							strUrlParam += String.format("&%s=%s", name, fieldValue);
						} else {
							strUrlParam = String.format("%s=%s", name, fieldValue);
						}
					}

				} catch (Exception e) {

					throw new RuntimeException("getUrlParam invocation has error");

				}
				
			}

		}
		return strUrlParam;
	}
	/**
	 * urlPathParam holds only placeholders here, so this returns an empty string.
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

					if (value != null) {
						Type type = field.getGenericType();
						String typeStr = type.toString();

						if (typeStr.equals("class java.lang.String")) {
							if (!((String) value).equals("")) {
								strUrlPathParam += "/" + value;
							}

						} else if (typeStr.equals("java.util.List<java.lang.String>")) {

							List<String> list = (List<String>) value;
							for (String item : list) {
								if(item.equals(""))continue;
								strUrlPathParam += "/" + item;
							}

						}

					}

				} catch (Exception e) {
					throw new RuntimeException(
						"getPathUrlParam invocation has error");
				}
			}

		}
		
		return strUrlPathParam;
	}
	
	private boolean isDefauleField(String fieldName){
		if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse") ){
			return true;
		}
		return false;
	}
	
	public boolean build() {
		Gson gson = new Gson();
		// The query string is computed before the path suffix. A reflection failure in either
		// helper surfaces here as a RuntimeException before buildExpressApi runs.
		return buildExpressApi("GET", getUrlParam(),getUrlPathParam(),"Express.device.dictionary",gson.toJson(data));
	}
	
	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class Response extends ExpressApiResponse {
		public ResponseData data;

		@Override
		public void parseData(final String body) {
			final Gson gson = new Gson();
			try {
				// On a JsonParseException the trace is printed and data keeps its previous value,
				// which is null on a fresh Response.
				data = gson.fromJson(body, ResponseData.class);
			} catch (final JsonParseException e) {
				e.printStackTrace();
			}
		}
	}
	
	

}

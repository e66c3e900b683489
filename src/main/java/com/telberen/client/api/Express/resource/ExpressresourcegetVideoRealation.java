/*
 * Builds a GET request for Express.resource.getVideoRealation and decodes the reply's device ids.
 * The only input is soureceId, placed in the URL path. build reads urlParam, which holds only
 * placeholders and so yields an empty query. It then appends the path segment from urlPathParam
 * and serializes the placeholder-only data as the body. Response.parseData fills ResponseData with
 * Gson.
 */
package com.telberen.client.api.Express.resource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ExpressresourcegetVideoRealation extends ExpressApiRequest{
	
	public static class RequestData {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}
	public static class ResponseData {
		public static class RealationsElement {
			public String deviceId;

		}

		public List<RealationsElement> realations = new ArrayList<RealationsElement>();
		public String soureceId;
	}

	public RequestData data = new RequestData();
	
	public static class UrlPathParam {
		/**
		 * Becomes the single path segment: "abc" yields "/abc", while null or "" yields an empty
		 * suffix.
		 */
		public String soureceId;
	}

	public UrlPathParam urlPathParam = new UrlPathParam();
	
	
public static class UrlParam {
		public int _nouse;
		public boolean hasFieldOf_nouse;
	}

	public UrlParam urlParam = new UrlParam();
	
/**
 * Returns "" here because every UrlParam field is a placeholder skipped by isDefauleField.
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
					
					if (value != null) {
						Type type = field.getGenericType();
						String typeStr = type.toString();
						
						String fieldValue = "";

						if (typeStr.equals("class java.lang.String")) {
							fieldValue = (String) value;
						} else if (typeStr.equals("java.util.List<java.lang.String>")) {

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
	 * Walks the public fields of urlPathParam and adds a /value segment for each non-empty String.
	 * Since soureceId is the only real field, it decides the whole suffix.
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
							// Empty strings are skipped so the path never gets a bare trailing
							// slash.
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
					// Any exception from reading a field becomes a RuntimeException with a fixed
					// message, so build fails before buildExpressApi is called.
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
		// The path suffix comes from soureceId, and the body is still the JSON of the placeholder
		// RequestData.
		return buildExpressApi("GET", getUrlParam(),getUrlPathParam(),"Express.resource.getVideoRealation",gson.toJson(data));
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
				// Only JsonParseException is caught; it is printed and data stays as it was, which
				// is null for a fresh Response.
				data = gson.fromJson(body, ResponseData.class);
			} catch (final JsonParseException e) {
				e.printStackTrace();
			}
		}
	}
	
	

}

/*
 * Builds a POST request for Express.log.getAccessControlLog, sending every filter value as a JSON
 * body, and decodes the reply into a list of access-control records. urlParam and urlPathParam
 * carry only the _nouse placeholders, which the reflection helpers skip, so build passes an empty
 * query string and an empty path suffix. The caller fills data, calls build, and reads
 * Response.data once parseData has run.
 */
package com.telberen.client.api.Express.log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ExpressloggetAccessControlLog extends ExpressApiRequest{
	
	/**
	 * All filters except channelIds are nullable Strings. Gson omits null fields by default, so
	 * only the filters a caller sets reach the body. channelIds is always sent, as [] when it is
	 * empty.
	 */
	public static class RequestData {
		public List<String> channelIds = new ArrayList<String>();
		public String keyWord;
		public String pagesize;
		public String subeventType;
		public String beginTime;
		public String endTime;
		public String personName;
		public String eventType;
		public String page;
		public String personNum;
		public String cardNum;
		public String departmentId;
		public String queryType;
	}
	public static class ResponseData {
		public static class RecordsElement {
			public String subeventType;
			public String stageId;
			public String lastName;
			public String buildingId;
			public String roomId;
			public String deviceName;
			public String inOut;
			public String channelId;
			public String carNum;
			public String channelName;
			public String firstName;
			public String alarmCode;
			public String eventType;
			public String unitId;
			public String time;
			public String personId;

		}

		public List<RecordsElement> records = new ArrayList<RecordsElement>();
	}

	public RequestData data = new RequestData();
	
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
	
/**
 * Both UrlParam fields are placeholders, so the loop skips them and returns "". A non-null String,
 * List<String> or other field would instead be added as name=value, joined by &.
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

					// Any failure reading or casting a field is rethrown as a RuntimeException
					// with a fixed message.
					throw new RuntimeException("getUrlParam invocation has error");

				}
				
			}

		}
		return strUrlParam;
	}
	/**
	 * Appends "/" plus the value for each non-empty String field and each non-empty item of a
	 * List<String> field, ignoring other types. The result here is "" because only placeholders
	 * exist.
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
	
	/**
	 * Matches the two placeholder names exactly; any other field name is treated as a real
	 * parameter.
	 */
	private boolean isDefauleField(String fieldName){
		if(fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse") ){
			return true;
		}
		return false;
	}
	
	public boolean build() {
		Gson gson = new Gson();
		// The request name and the JSON of data go out with empty query and path strings, and the
		// result is whatever buildExpressApi reports.
		return buildExpressApi("POST", getUrlParam(),getUrlPathParam(),"Express.log.getAccessControlLog",gson.toJson(data));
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
				// A malformed body only prints the trace, leaving data null on a fresh Response,
				// so check data before reading records.
				data = gson.fromJson(body, ResponseData.class);
			} catch (final JsonParseException e) {
				e.printStackTrace();
			}
		}
	}
	
	

}

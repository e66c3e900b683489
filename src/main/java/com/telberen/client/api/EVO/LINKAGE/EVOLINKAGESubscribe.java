/*
 * Builds a POST call to the API named EVO.LINKAGE.Subscribe, whose JSON body is a nested param
 * object: a subsystem descriptor, a pushStatus flag, and a list of monitors, each holding a list
 * of event categories. The caller fills this tree through the public data field and then calls
 * build(). build() serializes the tree with Gson and derives the query and path from urlParam and
 * urlPathParam; both hold only skipped fields, so each resolves to "". createResponse supplies a
 * Response that parses the reply into ResponseData.
 */
package com.telberen.client.api.EVO.LINKAGE;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.ExpressApiRequest;
import com.telberen.client.ExpressApiResponse;
import com.telberen.client.TelberenResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EVOLINKAGESubscribe extends ExpressApiRequest {
	public static class RequestData {
		/**
		 * A fresh Param serializes with subsystemType 0, pushStatus false and an empty monitors
		 * array. The null magic and name are left out, because Gson skips nulls by default.
		 */
		public static class Param {
			public static class Subsystem {
				public String magic;
				public String name;
				/**
				 * subsystemType is a primitive int, so it is always sent, as 0 when unset.
				 */
				public int subsystemType;
			}
			
			public Subsystem subsystem = new Subsystem();
			/**
			 * pushStatus is always serialized; an unset value goes out as false.
			 */
			public boolean pushStatus;
			
			public static class MonitorsElement {
				public String monitorType;
				
				public static class EventsElement {
					public String category;
				}
				
				/**
				 * events starts as an empty list, so each monitor serializes "events":[] rather
				 * than omitting the key. The caller must add EventsElement items to send
				 * categories.
				 */
				public List<EventsElement> events = new ArrayList<EventsElement>();
			}
			
			/**
			 * monitors starts empty as well. The caller appends MonitorsElement instances, each
			 * with its own monitorType and events.
			 */
			public List<MonitorsElement> monitors = new ArrayList<MonitorsElement>();
		}
		
		public Param param = new Param();
	}
	
	public static class ResponseData {
		public static class Data {
			 public int _nouse;
			 public boolean hasFieldOf_nouse;
		}
		
		public Data data = new Data();
		public String code;
		public String errMsg;
		public boolean success;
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
	
	@Override
	public String getUrlParam() {
		Class<?> paramClass = urlParam.getClass();
		// Public fields are read reflectively in the order getFields returns them, which is
		// unspecified.
		Field[] fileds = paramClass.getFields();
		String strUrlParam = "";
		for (Field field:fileds) {
			String name = field.getName();
			if (isDefauleField(name)) continue;
			try {
				Object value = null;
				value = field.get(urlParam);
				if (value == null) continue;
				
				Type type = field.getGenericType();
				String typeStr = type.toString();
				String fieldValue = "";
				if (typeStr.equals("class java.lang.String")) {
					fieldValue = (String)value;
				} else if (typeStr.equals("java.util.List<java.lang.String>")) {
					// Elements are concatenated with a comma after each one, so ["a"] becomes
					// "a,".
					List<String> list = (List)value;
					for (String str:list) {
						fieldValue += str;
						fieldValue += ",";
					}
				} else {
					fieldValue = value + "";
				}
				// Pairs after the first are prefixed with "&" so that the first pair has no
				// leading separator.
				if (!strUrlParam.equals("")) {
					strUrlParam += String.format("&%s=%s", name, fieldValue);
				} else {
					strUrlParam = String.format("%s=%s", name, fieldValue);
				}
			} catch (Exception e) {
				throw new RuntimeException("getUrlParam invocation has error");
			}
		}
		return strUrlParam;
	}
	
	@Override
	public String getUrlPathParam() {
		Class<?> paramClass = urlPathParam.getClass();
		Field[] fields = paramClass.getFields();
		String strUrlPathParam = "";
		for (Field field:fields) {
			String name = field.getName();
			if (isDefauleField(name)) continue;
			try {
				Object value = null;
				value = field.get(urlPathParam);
				if (value == null) continue;
				
				Type type = field.getGenericType();
				String typeStr = type.toString();
				if (typeStr.equals("class java.lang.String")) {
					if (!((String)value).equals("")) {
						strUrlPathParam += "/" + value;
					}
				} else if (typeStr.equals("java.util.List<java.lang.String>")) {
					List<String> list = (List)value;
					for (String str:list) {
						if (str.equals("")) continue;
						strUrlPathParam += "/" + str;
					}
				}
			} catch (Exception e) {
				throw new RuntimeException("getPathUrlParam invocation has error");
			}
		}
		return strUrlPathParam;
	}
	
	private boolean isDefauleField(String fieldName) {
		if (fieldName.equals("_nouse")||fieldName.equals("hasFieldOf_nouse")) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean build() {
		Gson gson = new Gson();
		// The full param tree, including empty lists, is sent as the body of the POST.
		return this.buildExpressApi("POST", this.getUrlParam(), this.getUrlPathParam(), "EVO.LINKAGE.Subscribe", gson.toJson(data));
	}
	
	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}
	
	public static class Response extends ExpressApiResponse{
		public ResponseData data;
		
		public void parseData(String data) {
			Gson gson = new Gson();
			try {
				// Malformed JSON leaves data unchanged after the stack trace is printed.
				this.data = gson.fromJson(data, ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}
}

/*
 * Describes one POST call named Resource.Tree.GetDevices and maps its JSON reply to a device, unit
 * and channel tree. Here the request content travels only in the JSON body built from data.
 * urlParam and urlPathParam hold only the placeholder names that isDefauleField filters out, so
 * getUrlParam and getUrlPathParam both return empty strings. build passes these pieces to
 * buildExpressApi, and createResponse gives a Response whose parseData fills ResponseData with
 * Gson.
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
public class ResourceTreeGetDevices extends ExpressApiRequest {

	/**
	 * Gson leaves out a null orgCode and writes the lists as arrays, so an untouched instance
	 * serializes as {"deviceCodes":[],"categories":[]}.
	 */
	public static class RequestData {
		public String orgCode;
		public List<String> deviceCodes = new ArrayList<String>();
		public List<String> categories = new ArrayList<String>();
	}
	
	public RequestData data = new RequestData();
	
	public static class UrlPathParam {
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	
	public UrlPathParam urlPathParam = new UrlPathParam();
	
	/**
	 * With only the two placeholder fields, every pass of getUrlParam skips them and returns an
	 * empty string.
	 */
	public static class UrlParam {
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}
	
	public UrlParam urlParam = new UrlParam();

	/**
	* Builds the query string from the public fields of urlParam; list values are joined with commas.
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
					// Null fields are skipped entirely, so they produce no name= pair at all.
					if (value != null) {
						Type type = field.getGenericType();
						String typeStr = type.toString();
						String fieldValue = "";
						if (typeStr.equals("class java.lang.String")) {
							fieldValue = (String) value;
						}
						else if (typeStr.equals("java.util.List<java.lang.String>")) {
							@SuppressWarnings("unchecked")
							List<String> list = (List<String>) value;
							for (String str : list) {
								// Every element gets a trailing comma, so ["x"] becomes x, and an
								// empty list becomes an empty value.
								fieldValue += str + ",";
							}
						}
						else {
							fieldValue = "" + value;
						}
						
						if (!strUrlParam.equals("")) {
							strUrlParam += String.format("&%s=%s", name, fieldValue);
						}
						else {
							strUrlParam = String.format("%s=%s", name, fieldValue);
						}
					}
				}
				catch (Exception e) {
					// Any exception from field access or casting is rethrown unchecked with a
					// fixed message, and the original exception is not attached.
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
					if (value != null) {
						Type type = field.getGenericType();
						String typeStr = type.toString();
						// Types other than String and List<String> add nothing to the path.
						if (typeStr.equals("class java.lang.String")) {
							if (!((String)value).equals("")) {
								strUrlPathParam += "/" + value;
							}
						}
						else if (typeStr.equals("java.util.List<java.lang.String>")) {
							@SuppressWarnings("unchecked")
							List<String> list = (List<String>) value;
							for (String str : list) {
								// Empty list elements are skipped, so ["a","","b"] yields /a/b.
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
		// Names are matched exactly, so any other field, placeholder-like or not, is treated as a
		// real parameter.
		if (fieldName.equals("_nouse") || fieldName.equals("hasFieldOf_nouse")) 
			return true;
		return false;
	}
	
	@Override
	public boolean build() {
		Gson gson = new Gson();
		// Unlike the GET variant, this call sends its filters as a JSON body.
		return buildExpressApi("POST",getUrlParam(), getUrlPathParam(), "Resource.Tree.GetDevices", gson.toJson(data));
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
				// Gson builds ResponseData through its no-argument constructor, so a reply that
				// lacks devices keeps the empty list, while an explicit null replaces it with
				// null.
				data = gson.fromJson(body, ResponseData.class);
			}
			catch (JsonParseException e) {
				// A JsonSyntaxException, such as a non-numeric channelSeq, is a
				// JsonParseException, so it lands here and leaves data unchanged.
				e.printStackTrace();
			}
		}

	}
	
	public static class ResponseData {
		public List<DevicesElement> devices = new ArrayList<ResponseData.DevicesElement>();
		public static class DevicesElement {
			public String protocol;
			public String code;
			public String buildingEnable;
			public String domainId;
			public String proxyPort;
			public String deviceIp;
			public String loginType;
			public List<UnitsElement> units = new ArrayList<ResponseData.DevicesElement.UnitsElement>();
			public String category;
			public String status;
			public String manufacturer;
			public String isVideoNexus;
			public String sipId;
			public String softwareVersion;
			public String type;
			public String sn;
			public String phaseEnable;
			public String sipPwd;
			/**
			 * Gson reads this as a JSON array of strings; a single string value in the reply fails
			 * parsing.
			 */
			public List<String> vthRelatedConfirmVTOSipId = new ArrayList<String>();
			public String unitEnable;
			public String hardwareVersion;
			public String userName;
			public String callNumber;
			public String name;
			public String model;
			public String orgCode;
			public String devicePort;
			public String password;
			public String proxyIp;
			public static class UnitsElement {
				public String voiceServerPort;
				public String assistStream;
				public String unitSeq;
				public String voiceStatusPort;
				public String streamMode;
				public String dynType;
				public String dynCode;
				public List<ChannelsElement> channels = new ArrayList<ResponseData.DevicesElement.UnitsElement.ChannelsElement>();
				public String voiceServerIp;
				public String faceAuth;
				public String ssServiceId;
				public String zeroChnEncode;
				public String userIsolate;
				public String unlockModes;
				public String cardAuth;
				public String decodeMode;
				public String streamType;
				public String conbineStatus;
				public String unitType;
				public String fingerPrintAuth;
				public String voiceClientIp;
				public String dynName;
				public String thirdPartyControl;
				public String ptsServiceId;
				public static class ChannelsElement {
					public String intelliState;
					public String capability;
					public String alarmType;
					public String ipcIp;
					public String status;
					public String keyCode;
					public String alarmLevel;
					public String maxSplitNum;
					public String gpsY;
					public String channelName;
					public String accessType;
					public String signalType;
					public String channelCode;
					public String posType;
					public String domainId;
					public String multicastPort;
					public String interfaceType;
					/**
					 * The only non-String field in this tree, so a missing key leaves 0 rather
					 * than null.
					 */
					public int channelSeq;
					public String faceFunctions;
					public String mapId;
					public String sn;
					public String videoSource;
					public String remoteType;
					public String posModel;
					public String dynCode;
					public String cameraFunctions;
					public String channelType;
					public String forPeopleCount;
					public String db33Code;
					public String cameraType;
					public String targetDetection;
					public String gpsX;
					public String recordType;
					public String multicastIp;
				}
			}
		}
	}

}

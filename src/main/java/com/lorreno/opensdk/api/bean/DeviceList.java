/*
 * Fetches devices and their channels through the generic "pass" API name with flag "F". The
 * request's own name travels in the final method field of RequestData, next to queryRange and the
 * token. The Response fills ResponseData with a count and DevicesElement entries, each holding
 * device details and a channel list.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceList extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		public String queryRange;
		/**
		 * Fixed to deviceList; with "pass" given to buildApi, this is where the call is named.
		 */
		public final String method = "deviceList";
		public String token;

		public RequestData() {
			queryRange = "";
			token = "";
		}
	}

	public static class ResponseData {
		public static class DevicesElement {
			public String appId;
			public String baseline;
			public String name;
			/**
			 * channelNum, both port fields, status, encryptMode and platForm are ints starting at
			 * 0, and canBeUpgrade starts false; the constructor sets only the Strings and the
			 * channel list.
			 */
			public int channelNum;
			public String ability;
			public String deviceCatalog;
			public String devLoginName;
			public String deviceId;
			public List<ChannelsElement> channels;
			public String version;
			public String brand;
			public int privateStreamPort;
			public String deviceModel;
			public int streamPort;
			public int status;
			public int encryptMode;
			public int platForm;
			public String devLoginPassword;
			public boolean canBeUpgrade;

			public DevicesElement() {
				appId = "";
				baseline = "";
				name = "";
				ability = "";
				deviceCatalog = "";
				devLoginName = "";
				deviceId = "";
				channels = new ArrayList<>();
				version = "";
				brand = "";
				deviceModel = "";
				devLoginPassword = "";
			}

			/**
			 * In this shape channelId and csStatus are ints, and shareStatus and channelOnline are
			 * booleans; the other device replies model some of these as Strings.
			 */
			public static class ChannelsElement {
				public int channelId;
				public String channelPicUrl;
				public String channelName;
				public boolean shareStatus;
				public int csStatus;
				public boolean channelOnline;
				public String channelAbility;

				/**
				 * Only the three String fields get defaults; the numeric and boolean fields keep
				 * Java's 0 and false.
				 */
				public ChannelsElement() {
					channelPicUrl = "";
					channelName = "";
					channelAbility = "";
				}
			}
		}

		public int count;
		public List<DevicesElement> devices;

		public ResponseData() {
			devices = new ArrayList<>();
		}
	}

	@Override
	public boolean build(int sequence) {
		// Same "pass" and "F" pairing as DeviceBaseList and DeviceOnline.
		return buildApi("pass", Utils.toJSONByBean(data), sequence, "F");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceList() {
		data = new RequestData();
	}

	public static class Response extends BaseResponse {
		public ResponseData data;

		public Response() {

		}

		@Override
		public void parseData(JSONObject dataJson) {
			data = Utils.toBeanByJSON(dataJson, ResponseData.class);
		}
	}
}

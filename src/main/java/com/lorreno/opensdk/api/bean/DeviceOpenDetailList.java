/*
 * Describes a details-for-several-devices call named deviceOpenDetailList, sent with flag "T".
 * Callers add DeviceListElement entries, each with a device id and string channel and access-point
 * selections. The Response fills ResponseData with a count and devices, each carrying channels and
 * an aplist. The request side matches DeviceBaseDetailList, and the reply element adds ownerToken,
 * playToken, encryptMode, shareEnable and shareStatus, so the two sets of classes are not
 * interchangeable.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceOpenDetailList extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		public String token;
		/**
		 * Starts as an empty list; the request sends whatever entries have been added before
		 * build.
		 */
		public List<DeviceListElement> deviceList;

		public RequestData() {
			token = "";
			deviceList = new ArrayList<>();
		}

		public static class DeviceListElement {
			public String deviceId;
			/**
			 * Single strings rather than lists, each starting empty.
			 */
			public String channelList;
			public String apList;

			public DeviceListElement() {
				deviceId = "";
				channelList = "";
				apList = "";
			}
		}
	}

	public static class ResponseData {
		public static class DeviceListElement {
			public String ownerToken;
			public String deviceId;
			public String name;
			public String version;
			public String deviceModel;
			public String playToken;
			public String catalog;
			public String status;
			public String brand;
			public String ability;
			public List<ChannelsElement> channels;
			/**
			 * encryptMode is an int starting at 0 and shareEnable a boolean starting false; the
			 * constructor below sets neither.
			 */
			public int encryptMode;
			public String accessType;
			public boolean shareEnable;
			public List<AplistElement> aplist;
			/**
			 * shareStatus appears both here per device and inside each ChannelsElement, each as a
			 * String.
			 */
			public String shareStatus;

			/**
			 * Gives every String an empty start and both lists an empty start.
			 */
			public DeviceListElement() {
				ownerToken = "";
				deviceId = "";
				name = "";
				version = "";
				deviceModel = "";
				playToken = "";
				catalog = "";
				status = "";
				brand = "";
				ability = "";
				accessType = "";
				channels = new ArrayList<>();
				aplist = new ArrayList<>();
				shareStatus = "";
			}

			public static class ChannelsElement {
				public String shareFunctions;
				/**
				 * channelId is a String in this shape, as in DeviceBaseDetailList.
				 */
				public String channelId;
				public String storageStrategyStatus;
				public String status;
				public String ability;
				public String remindStatus;
				public String channelName;
				public String shareStatus;
				public String picUrl;
				public String deviceId;
				public String cameraStatus;

				public ChannelsElement() {
					shareFunctions = "";
					channelId = "";
					storageStrategyStatus = "";
					status = "";
					ability = "";
					remindStatus = "";
					channelName = "";
					shareStatus = "";
					picUrl = "";
					deviceId = "";
					cameraStatus = "";
				}
			}

			public static class AplistElement {
				public String apCapacity;
				public String apId;
				public String apEnable;
				public String apModel;
				public String apName;
				public String ioType;
				public String apStatus;
				public String apVersion;
				public String apType;

				public AplistElement() {
					apCapacity = "";
					apId = "";
					apEnable = "";
					apModel = "";
					apName = "";
					ioType = "";
					apStatus = "";
					apVersion = "";
					apType = "";
				}
			}
		}

		/**
		 * Starts at 0 and is held apart from deviceList, so the two are not checked against each
		 * other here.
		 */
		public int count;
		public List<DeviceListElement> deviceList;

		public ResponseData() {
			deviceList = new ArrayList<>();
		}
	}

	@Override
	public boolean build(int sequence) {
		// Uses its own name with "T" rather than routing through "pass".
		return buildApi("deviceOpenDetailList", Utils.toJSONByBean(data), sequence, "T");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceOpenDetailList() {
		data = new RequestData();
	}

	public static class Response extends BaseResponse {
		public ResponseData data;

		public Response() {

		}

		@Override
		public void parseData(JSONObject dataJson) {
			// Replaces data with the converted bean; before this, data is null.
			data = Utils.toBeanByJSON(dataJson, ResponseData.class);
		}
	}
}

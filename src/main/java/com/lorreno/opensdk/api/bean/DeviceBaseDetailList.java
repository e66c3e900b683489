/*
 * Describes one call that asks for details of several devices at once. Callers fill data with a
 * token and DeviceListElement entries. build(sequence) then passes buildApi the name
 * deviceBaseDetailList, the result of Utils.toJSONByBean(data), the sequence and the flag "T".
 * createResponse supplies a Response whose parseData turns the returned JSON object into
 * ResponseData. All shapes are nested static classes with public fields, so their names and types
 * are what the Utils conversions work from.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceBaseDetailList extends BaseRequest {

	/**
	 * Set by the constructor, so build does not see null unless a caller assigns it; whatever it
	 * holds when build runs is what gets converted.
	 */
	public RequestData data;

	public static class RequestData {
		public String token;
		public List<DeviceListElement> deviceList;

		public RequestData() {
			token = "";
			deviceList = new ArrayList<>();
		}

		public static class DeviceListElement {
			public String deviceId;
			/**
			 * channelList and apList are single strings per device, not lists, and default to
			 * empty.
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
			public String deviceId;
			public String name;
			public String version;
			public String deviceModel;
			public String catalog;
			public String status;
			public String brand;
			public String ability;
			public List<ChannelsElement> channels;
			public String accessType;
			public List<AplistElement> aplist;

			/**
			 * Strings start empty and both lists start empty, so a new element can be iterated
			 * without null checks.
			 */
			public DeviceListElement() {
				deviceId = "";
				name = "";
				version = "";
				deviceModel = "";
				catalog = "";
				status = "";
				brand = "";
				ability = "";
				accessType = "";
				channels = new ArrayList<>();
				aplist = new ArrayList<>();
			}

			public static class ChannelsElement {
				public String shareFunctions;
				/**
				 * channelId is a String in this shape, while DeviceList and DeviceOpenList use an
				 * int.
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
		 * A primitive that starts at 0, held apart from deviceList, which starts empty.
		 */
		public int count;
		public List<DeviceListElement> deviceList;

		public ResponseData() {
			deviceList = new ArrayList<>();
		}
	}

	@Override
	public boolean build(int sequence) {
		// Returns whatever buildApi reports; this override only chooses the name, payload,
		// sequence and flag.
		return buildApi("deviceBaseDetailList", Utils.toJSONByBean(data), sequence, "T");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceBaseDetailList() {
		data = new RequestData();
	}

	public static class Response extends BaseResponse {
		public ResponseData data;

		public Response() {

		}

		@Override
		public void parseData(JSONObject dataJson) {
			// Replaces data with the bean that Utils.toBeanByJSON builds from dataJson; until this
			// runs, data is null.
			data = Utils.toBeanByJSON(dataJson, ResponseData.class);
		}
	}
}

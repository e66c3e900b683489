/*
 * Requests the cloud storage strategies for one device channel. RequestData names the device, the
 * channel and the token. build sends them under deviceCloudList with flag "T". The Response fills
 * ResponseData with a list of StrategiesElement entries.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceCloudList extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		public String channelId;
		public String token;
		public String deviceId;

		public RequestData() {
			channelId = "";
			token = "";
			deviceId = "";
		}
	}

	public static class ResponseData {
		public static class StrategiesElement {
			/**
			 * Types are mixed: recordSaveDays, startTime and endTime are Strings, while validDays,
			 * cloudStatus, cloudType and useStatus are ints starting at 0, so numeric use of the
			 * string fields needs parsing by the caller.
			 */
			public String recordSaveDays;
			public int cloudStatus;
			public String strategyId;
			public String startTime;
			public int validDays;
			public String endTime;
			public int cloudType;
			public int useStatus;
			public String deviceCloudId;

			public StrategiesElement() {
				recordSaveDays = "";
				strategyId = "";
				startTime = "";
				endTime = "";
				deviceCloudId = "";
			}
		}

		public List<StrategiesElement> strategies;

		public ResponseData() {
			// An empty list is the starting state, so iterating strategies before any element is
			// added does nothing rather than failing.
			strategies = new ArrayList<>();
		}
	}

	@Override
	public boolean build(int sequence) {
		return buildApi("deviceCloudList", Utils.toJSONByBean(data), sequence, "T");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceCloudList() {
		data = new RequestData();
	}

	public static class Response extends BaseResponse {
		public ResponseData data;

		public Response() {

		}

		@Override
		public void parseData(JSONObject dataJson) {
			// Overwrites data with the converted bean; any earlier ResponseData is dropped.
			data = Utils.toBeanByJSON(dataJson, ResponseData.class);
		}
	}
}

/*
 * Lists devices under deviceOpenList with flag "T", paging by bindId and limit. The reply is
 * parsed into ResponseData: a count and devices, each with channels and optional access-point
 * entries.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceOpenList extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		public String type;
		/**
		 * Every request field here is a String, including limit and bindId, which DeviceBaseList
		 * declares as numbers.
		 */
		public String limit;
		public String bindId;
		public String needApInfo;
		public String token;

		public RequestData() {
			type = "";
			limit = "";
			bindId = "";
			needApInfo = "";
			token = "";
		}
	}

	public static class ResponseData {
		public static class DeviceListElement {
			/**
			 * On the reply side bindId is a long, so a value read here needs converting to a
			 * String to fill RequestData.bindId.
			 */
			public long bindId;
			public String deviceId;
			public List<ChannelsElement> channels;
			public List<AplistElement> aplist;

			public DeviceListElement() {
				deviceId = "";
				channels = new ArrayList<>();
				aplist = new ArrayList<>();
			}

			public static class ChannelsElement {
				public String channelName;
				/**
				 * channelId is an int starting at 0, while channelName starts empty.
				 */
				public int channelId;

				public ChannelsElement() {
					channelName = "";
				}
			}

			public static class AplistElement {
				public String apId;
				public String apType;
				public String apName;

				public AplistElement() {
					apId = "";
					apType = "";
					apName = "";
				}
			}
		}

		public int count;
		public List<DeviceListElement> deviceList;

		public ResponseData() {
			deviceList = new ArrayList<>();
		}
	}

	@Override
	public boolean build(int sequence) {
		// Returns buildApi's result for this name, payload, sequence and flag.
		return buildApi("deviceOpenList", Utils.toJSONByBean(data), sequence, "T");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceOpenList() {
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

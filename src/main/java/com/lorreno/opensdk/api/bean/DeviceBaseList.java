/*
 * Wraps a device-list request sent under the generic API name "pass" with the flag "F". The call
 * it stands for is named by the final method field inside RequestData. The Response parses the
 * reply into ResponseData: a count plus devices, each with its own channels and access-point
 * entries.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceBaseList extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		/**
		 * Final, so it cannot be reassigned; because build passes "pass" as the API name, this
		 * field is the only place the request carries deviceBaseList.
		 */
		public final String method = "deviceBaseList";
		/**
		 * bindId and limit are numeric here and start at 0, while DeviceOpenList declares both as
		 * Strings, so values cannot be copied across without conversion.
		 */
		public long bindId;
		public int limit;
		public String type;
		public String needApInfo;
		public String token;

		public RequestData() {
			type = "";
			needApInfo = "";
			token = "";
		}
	}

	public static class ResponseData {
		public static class DeviceListElement {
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
				public String channelId;
				public String channelName;

				public ChannelsElement() {
					channelId = "";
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

		/**
		 * count is a String here that starts empty, while the other list replies declare it as an
		 * int.
		 */
		public String count;
		public List<DeviceListElement> deviceList;

		public ResponseData() {
			count = "";
			deviceList = new ArrayList<>();
		}
	}

	@Override
	public boolean build(int sequence) {
		// The flag is "F" here, unlike the "T" used by the calls that pass their own name.
		return buildApi("pass", Utils.toJSONByBean(data), sequence, "F");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceBaseList() {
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

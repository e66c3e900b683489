/*
 * Asks whether a device and its channels are online through the generic "pass" API name with flag
 * "F". The final method field in RequestData carries deviceOnline. The Response gives one
 * device-level onLine String and a list of ChannelsElement entries.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceOnline extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		/**
		 * Final and fixed to deviceOnline; this is the only place the request names the call it
		 * stands for.
		 */
		public final String method = "deviceOnline";
		public String token;
		public String deviceId;

		public RequestData() {
			token = "";
			deviceId = "";
		}
	}

	public static class ResponseData {
		public static class ChannelsElement {
			/**
			 * onLine is a String at both device and channel level, while channelId is an int that
			 * starts at 0.
			 */
			public String onLine;
			public int channelId;

			public ChannelsElement() {
				onLine = "";
			}
		}

		public String onLine;
		public List<ChannelsElement> channels;
		public String deviceId;

		public ResponseData() {
			onLine = "";
			channels = new ArrayList<>();
			// Every field gets a non-null start: empty Strings and an empty channel list.
			deviceId = "";
		}
	}

	@Override
	public boolean build(int sequence) {
		return buildApi("pass", Utils.toJSONByBean(data), sequence, "F");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceOnline() {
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

/*
 * Sends a device, channel, relateType and ringtone index with a token under deviceRingtoneDelete,
 * with flag "T". The reply carries nothing but the single _nouse field.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class DeviceRingtoneDelete extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		public String token;
		public String relateType;
		public String channelId;
		/**
		 * index is an int that starts at 0, while DeviceRingtoneList returns indexes as Strings.
		 */
		public int index;
		public String deviceId;

		public RequestData() {
			token = "";
			relateType = "";
			channelId = "";
			deviceId = "";
		}
	}

	public static class ResponseData {
		/**
		 * The only field of the reply bean, so callers read no result data from it.
		 */
		public int _nouse;

		public ResponseData() {

		}
	}

	@Override
	public boolean build(int sequence) {
		// The flag "T" matches the other calls that pass their own name.
		return buildApi("deviceRingtoneDelete", Utils.toJSONByBean(data), sequence, "T");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceRingtoneDelete() {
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

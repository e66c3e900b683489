/*
 * Sets a ringtone on a device channel by sending type, relateType, url, name, channelId, deviceId
 * and a token under deviceRingtoneSet with flag "T". The reply bean holds only the _nouse field.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class DeviceRingtoneSet extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		/**
		 * Every request field is a String that starts empty, so unset fields are sent as empty
		 * strings rather than left out, as far as this bean is concerned.
		 */
		public String type;
		public String token;
		public String relateType;
		public String url;
		public String channelId;
		public String name;
		public String deviceId;

		public RequestData() {
			type = "";
			token = "";
			relateType = "";
			url = "";
			channelId = "";
			name = "";
			deviceId = "";
		}
	}

	public static class ResponseData {
		public int _nouse;

		public ResponseData() {

		}
	}

	@Override
	public boolean build(int sequence) {
		// Whatever data holds at this moment is converted, so fields must be filled before build.
		return buildApi("deviceRingtoneSet", Utils.toJSONByBean(data), sequence, "T");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceRingtoneSet() {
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

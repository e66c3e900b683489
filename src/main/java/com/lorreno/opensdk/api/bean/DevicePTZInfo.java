/*
 * Reads a channel's position values through the generic "pass" API name with flag "F". The final
 * method field in RequestData carries devicePTZInfo. The Response parses the reply into
 * ResponseData, three String fields that each start empty.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class DevicePTZInfo extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		public String token;
		public String channelId;
		/**
		 * Final and fixed to devicePTZInfo; it names the call, since build passes "pass".
		 */
		public final String method = "devicePTZInfo";
		public String deviceId;

		public RequestData() {
			token = "";
			channelId = "";
			deviceId = "";
		}
	}

	public static class ResponseData {
		/**
		 * v, h and z are all Strings, so numeric use needs parsing by the caller.
		 */
		public String v;
		public String h;
		public String z;

		public ResponseData() {
			v = "";
			h = "";
			z = "";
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

	public DevicePTZInfo() {
		data = new RequestData();
	}

	public static class Response extends BaseResponse {
		public ResponseData data;

		public Response() {

		}

		@Override
		public void parseData(JSONObject dataJson) {
			// data is null until this runs.
			data = Utils.toBeanByJSON(dataJson, ResponseData.class);
		}
	}
}

/*
 * Sends a device id and token under doorbellCallAnswer with flag "T". The reply bean holds only
 * the _nouse field, so the call gives back no data.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class DoorbellCallAnswer extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		public String token;
		public String deviceId;

		public RequestData() {
			token = "";
			// Both fields start empty, so deviceId must be assigned before build.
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
		return buildApi("doorbellCallAnswer", Utils.toJSONByBean(data), sequence, "T");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DoorbellCallAnswer() {
		data = new RequestData();
	}

	public static class Response extends BaseResponse {
		public ResponseData data;

		public Response() {

		}

		@Override
		public void parseData(JSONObject dataJson) {
			// Replaces data with the converted bean; before this it is null.
			data = Utils.toBeanByJSON(dataJson, ResponseData.class);
		}
	}
}

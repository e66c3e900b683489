/*
 * Fetches storage usage for one device under deviceStorage with flag "T". The Response fills
 * ResponseData with two byte counts.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class DeviceStorage extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		public String token;
		public String deviceId;

		public RequestData() {
			token = "";
			deviceId = "";
		}
	}

	public static class ResponseData {
		/**
		 * Both are longs that start at 0, so a usage ratio such as 512/2048 = 0.25 needs a guard
		 * against totalBytes being 0.
		 */
		public long totalBytes;
		public long usedBytes;

		public ResponseData() {
		}
	}

	@Override
	public boolean build(int sequence) {
		return buildApi("deviceStorage", Utils.toJSONByBean(data), sequence, "T");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceStorage() {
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

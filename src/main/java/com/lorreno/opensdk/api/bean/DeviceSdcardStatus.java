/*
 * Queries a device's storage card status with flag "F" under the name deviceSdcardStatus. It also
 * carries the same name in the final method field. The reply is a single status String.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class DeviceSdcardStatus extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		/**
		 * Final and equal to the name passed to buildApi, so the request carries
		 * deviceSdcardStatus twice.
		 */
		public final String method = "deviceSdcardStatus";
		public String token;
		public String deviceId;

		public RequestData() {
			token = "";
			deviceId = "";
		}
	}

	public static class ResponseData {
		public String status;

		public ResponseData() {
			status = "";
		}
	}

	@Override
	public boolean build(int sequence) {
		// Pairs its own name with "F", unlike the other calls that pass their own name with "T".
		return buildApi("deviceSdcardStatus", Utils.toJSONByBean(data), sequence, "F");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceSdcardStatus() {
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

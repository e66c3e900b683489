/*
 * Sends a device and channel with a token under deviceNumberStatReport, using flag "T". The
 * Response parses the reply into ResponseData, which holds a report name and a numeric report id.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class DeviceNumberStatReport extends BaseRequest {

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
		public String reportName;
		/**
		 * A long that starts at 0 when ResponseData is created by its constructor.
		 */
		public long reportId;

		public ResponseData() {
			reportName = "";
		}
	}

	@Override
	public boolean build(int sequence) {
		// The payload is whatever data holds at call time, so fields must be set before build.
		return buildApi("deviceNumberStatReport", Utils.toJSONByBean(data), sequence, "T");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceNumberStatReport() {
		data = new RequestData();
	}

	public static class Response extends BaseResponse {
		public ResponseData data;

		public Response() {

		}

		@Override
		public void parseData(JSONObject dataJson) {
			// Until parseData runs, data is null, so read it only after a reply has been parsed.
			data = Utils.toBeanByJSON(dataJson, ResponseData.class);
		}
	}
}

/*
 * Asks the cloud for a playback URL of one cloud recording. The caller fills data with the token,
 * record, device, channel, type and optional time window before build; the reply's single url
 * arrives in Response.data.
 */
package com.lorreno.opensdk.media;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 按录像ID生成云录像播放地址
 */
public class GenerateRecordUrlById extends BaseRequest {

	public RequestData data;

	public GenerateRecordUrlById() {
		data = new RequestData();
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public static class Response extends BaseResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			data = Utils.toBeanByJSON(body, ResponseData.class);
		}
	}

	public static class ResponseData {
		public String	url	= "";
	}

	/**
	 * beginTime and endTime are "yyyy-MM-dd HH:mm:ss", or "" for the whole record.
	 */
	public static class RequestData {
		public String	token	= "";
		public String	recordId	= "";
		public String	deviceId	= "";
		public String	channelId	= "";
		public String	type	= "";
		public String	beginTime	= "";
		public String	endTime	= "";
	}

	@Override
	public boolean build(int taskID) {
		// Sends data as JSON under the API name "generateRecordUrlById"; an empty url in
		// ResponseData is its default when nothing was parsed into it.
		return buildApi("generateRecordUrlById", Utils.toJSONByBean(data), taskID, "F");
	}
}

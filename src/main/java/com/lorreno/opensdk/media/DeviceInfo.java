/*
 * Requests one device's details from the cloud. The caller fills data (token, deviceId,
 * appendUrl), then build serialises it under the API name "deviceInfo". The Response made by
 * createResponse parses the reply body into ResponseData: the encryption mode, platform, login
 * name and password, stream port, ability, catalog and the StreamInfo whose fields match
 * GetRtspUrl's request.
 */
package com.lorreno.opensdk.media;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取设备信息（加密、平台、登录信息和取流信息）
 */
public class DeviceInfo extends BaseRequest {

	public RequestData data;

	public DeviceInfo() {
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
			// The parsed body replaces data, so callers read the result from Response.data and not
			// from the request object.
			data = Utils.toBeanByJSON(body, ResponseData.class);
		}
	}

	public static class ResponseData {
		public String	ability	= "";
		public int		encryptMode;
		public int		platForm;
		public String	devLoginName	= "";
		public String	devLoginPassword	= "";
		public int		streamPort;
		public String	deviceCatalog	= "";
		/**
		 * Null when the reply has no streamInfo object.
		 */
		public StreamInfo	streamInfo;

		/**
		 * What GetRtspUrl asks for; streamEntryAddr names the server to ask.
		 */
		public static class StreamInfo {
			public String	rtspToken	= "";
			public String	channelId	= "";
			public String	requestType	= "";
			public String	streamId	= "";
			public String	startTime	= "";
			public String	endTime	= "";
			public String	recordId	= "";
			public String	encrypt	= "";
			public String	type	= "";
			public String	ownerType	= "";
			public String	deviceType	= "";
			public String	owner	= "";
			public String	timeLimit	= "";
			public String	videoLimit	= "";
			public String	duration	= "";
			public String	assistStream	= "";
			public String	skipAuth	= "";
			public String	project	= "";
			public String	streamEntryAddr	= "";
			/**
			 * isTls has no counterpart in GetRtspUrl.RequestData, while GetRtspUrl's reply offers
			 * both url and tlsUrl.
			 */
			public boolean	isTls;
		}
	}

	public static class RequestData {
		public String	token	= "";
		public String	deviceId	= "";
		public String	appendUrl	= "";
	}

	@Override
	public boolean build(int taskID) {
		// data is turned into JSON at this moment, so changes made to data after build are not
		// sent; the boolean is buildApi's result.
		return buildApi("deviceInfo", Utils.toJSONByBean(data), taskID, "F");
	}
}

/*
 * Obtains a playable RTSP address for one stream. The caller copies the device's stream parameters
 * and the token into data, and build sends them under "getRtspUrl". The Response carries the plain
 * url and the tlsUrl.
 */
package com.lorreno.opensdk.media;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取RTSP取流地址（向设备信息中的取流服务器请求）
 */
public class GetRtspUrl extends BaseRequest {

	/**
	 * Every field defaults to an empty string, so any stream parameter left unset is sent as ""
	 * rather than omitted.
	 */
	public RequestData data;

	public GetRtspUrl() {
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
		/**
		 * url and tlsUrl are two forms of the same answer; DeviceInfo's StreamInfo.isTls is the
		 * flag that pairs with tlsUrl.
		 */
		public String	url	= "";
		public String	tlsUrl	= "";
	}

	/**
	 * The fields of DeviceInfo.ResponseData.StreamInfo, plus the token.
	 */
	public static class RequestData {
		public String	token	= "";
		public String	rtspToken	= "";
		public String	deviceId	= "";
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
	}

	@Override
	public boolean build(int taskID) {
		// The request goes out under "getRtspUrl" with data serialised at this point, so every
		// field must be filled before build.
		return buildApi("getRtspUrl", Utils.toJSONByBean(data), taskID, "F");
	}
}

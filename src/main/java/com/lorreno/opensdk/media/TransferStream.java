/*
 * Package-private request for a forwarded stream address. build sends the RequestData fields
 * (token, device, stream number, encryption flag, talk type and more) to buildApi under the
 * transferStream name. The Response parses the reply into a plain url and a tlsUrl.
 */
package com.lorreno.opensdk.media;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取转发流地址
 */
class TransferStream extends BaseRequest {

	public RequestData data;

	public TransferStream() {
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
		public String	tlsUrl	= "";
		public String	url	= "";
	}

	public static class RequestData {
		public String		token	= "";
		public String design = "";
		public String deviceId = "";
		/**
		 * Unlike the string fields, which start as empty strings, streamId and ahEncrypt have no
		 * initializer and start at 0 and false.
		 */
		public int streamId;
		public String appendUrl = "";
		public boolean ahEncrypt;
		public String talkType = "";
	}

	@Override
	public boolean build(int taskID) {
		return buildApi("transferStream", Utils.toJSONByBean(data), taskID, "F");
	}
}

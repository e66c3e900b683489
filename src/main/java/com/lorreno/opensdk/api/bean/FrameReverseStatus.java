/*
 * Queries a channel's frame reverse status. build passes the generic name pass to buildApi with
 * flag F, and the operation name frameReverseStatus sits in the final method field of data. The
 * reply is parsed into a direction string.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class FrameReverseStatus extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		public String token = "";
		public String channelId = "";
		/**
		 * Final and fixed to the operation name; build depends on it because it names only pass.
		 */
		public final String method = "frameReverseStatus";
		public String deviceId = "";
	}

	/** 响应报文 */
	public static class Response extends BaseResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataEle)
		{
			data = Utils.toBeanByJSON(dataEle, ResponseData.class);
		}
	}

	/** 响应报文解析器 */
	public static class ResponseData
	{
		public String direction = "";
	}

	public boolean build(int id)
	{
		return buildApi("pass", Utils.toJSONByBean(data), id, "F");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

/*
 * Selects a music entry for a doorbell device by sending index with the token and deviceId under
 * doorbellMusicSet. The reply is parsed into ResponseData through the Response from
 * createResponse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class DoorbellMusicSet extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		/**
		 * An unassigned index stays 0 in the request data that build serializes.
		 */
		public int index;
		public String deviceId = "";
		public String token = "";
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
		public int _nouse;
	}

	public boolean build(int id)
	{
		return buildApi("doorbellMusicSet", Utils.toJSONByBean(data), id, "T");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

/*
 * Replaces one bell linked to a door with another. oldBellId and newBellId are sent with doorId
 * and the token under doorbellLinkageModify, and createResponse supplies the parser for the reply.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class DoorbellLinkageModify extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		/**
		 * The four string fields start as empty strings rather than null, so data is fully
		 * populated before the caller sets anything.
		 */
		public String newBellId = "";
		public String oldBellId = "";
		public String doorId = "";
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
		return buildApi("doorbellLinkageModify", Utils.toJSONByBean(data), id, "T");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

/*
 * Asks the listed bells to ring as a test. bellIds, the token and index are sent under
 * doorbellsTestRing, and createResponse provides the parser for the reply.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DoorbellsTestRing extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		public List<String> bellIds = new ArrayList<String>();
		public String token = "";
		/**
		 * Unlike the int index in DoorbellMusicSet, index here is a String, so a numeric value
		 * must be converted before it is assigned, e.g. String.valueOf(2).
		 */
		public String index = "";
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
		return buildApi("doorbellsTestRing", Utils.toJSONByBean(data), id, "T");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

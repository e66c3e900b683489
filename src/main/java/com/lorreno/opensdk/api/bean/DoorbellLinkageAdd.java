/*
 * Links one or more bells to a door. bellIds and doorId are sent with the token under
 * doorbellLinkageAdd, and the Response returned by createResponse parses the reply into
 * ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DoorbellLinkageAdd extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		/**
		 * Starts as an empty mutable list, so callers can append ids with data.bellIds.add without
		 * creating the list first.
		 */
		public List<String> bellIds = new ArrayList<String>();
		public String token = "";
		public String doorId = "";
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
		return buildApi("doorbellLinkageAdd", Utils.toJSONByBean(data), id, "T");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

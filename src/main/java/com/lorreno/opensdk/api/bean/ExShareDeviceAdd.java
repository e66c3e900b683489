/*
 * Shares a device with another account. account and functions are sent with the token and deviceId
 * under exShareDeviceAdd, and the reply is parsed into ResponseData, which holds a userId.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ExShareDeviceAdd extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		public String account = "";
		public String functions = "";
		public String token = "";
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
		/**
		 * Same name and String type as userId in ExDeviceSharedInfo's share list entries.
		 */
		public String userId = "";
	}

	public boolean build(int id)
	{
		return buildApi("exShareDeviceAdd", Utils.toJSONByBean(data), id, "T");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

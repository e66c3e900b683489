/*
 * Removes a device share. account, accountType and functions are sent with the token and deviceId
 * under exShareDeviceDelete, and createResponse supplies the parser for the reply.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 删除共享的设备
 */
public class ExShareDeviceDelete extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		public String account = "";
		/**
		 * accountType is the one field this request adds over ExShareDeviceAdd, and it starts
		 * empty like the others.
		 */
		public String accountType = "";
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
		public int _nouse;
	}

	public boolean build(int id)
	{
		return buildApi("exShareDeviceDelete", Utils.toJSONByBean(data), id, "T");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

/*
 * Sets a device's doorbell call volume by sending percent with token and deviceId under
 * doorbellCallVolumeSet. The reply is parsed into ResponseData, whose own percent field holds the
 * value the reply reports.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class DoorbellCallVolumeSet extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		public String deviceId = "";
		public String token = "";
		/**
		 * If left unassigned, this int is still 0 when build serializes data.
		 */
		public int percent;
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
		public int percent;
	}

	public boolean build(int id)
	{
		return buildApi("doorbellCallVolumeSet", Utils.toJSONByBean(data), id, "T");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

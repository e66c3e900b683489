/*
 * Requests a list of doorbell call records for one device. The caller fills data, and build passes
 * the operation name doorbellCallRecordList and the serialized fields to buildApi. The Response
 * made by createResponse turns the returned JSON into a list of record elements.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DoorbellCallRecordList extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		public String token = "";
		public String deviceId = "";
		public int count;
		/**
		 * Primitive fields default to 0, so count, callRecordId and timezoneOffset are zero unless
		 * the caller assigns them.
		 */
		public long callRecordId;
		public int timezoneOffset;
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
		public List<CallRecordsElement> callRecords = new ArrayList<ResponseData.CallRecordsElement>();

		public static class CallRecordsElement
		{
			public String status = "";
			public long callRecordId;
			public String title = "";
			public String localTime = "";
		}
	}

	public boolean build(int id)
	{
		// data is serialized during this call, so it must be filled before build runs; the boolean
		// comes straight from buildApi.
		return buildApi("doorbellCallRecordList", Utils.toJSONByBean(data), id, "T");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

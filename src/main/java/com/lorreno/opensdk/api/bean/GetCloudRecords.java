/*
 * Lists cloud recordings for one device channel between beginTime and endTime. build sends
 * getCloudRecords with flag T. Each reply element describes one recording by id, region, times,
 * size, thumbnail and encryptMode.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCloudRecords extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		public String beginTime = "";
		public String endTime = "";
		public int count;
		/**
		 * nextRecordId and nextRecordRegionId are Strings with the same type as recordId and
		 * recordRegionId in each returned element, so values from a reply element can be assigned
		 * here directly.
		 */
		public String nextRecordId = "";
		public String nextRecordRegionId = "";
		public String channelId = "";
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
		public List<RecordsElement> records = new ArrayList<ResponseData.RecordsElement>();

		public static class RecordsElement
		{
			public String channelId = "";
			public int encryptMode;
			public String endTime = "";
			public String recordRegionId = "";
			public String recordId = "";
			public String beginTime = "";
			public String deviceId = "";
			/**
			 * size is a long, the only numeric field in the element besides the int encryptMode.
			 */
			public long size;
			public String thumbUrl = "";
		}
	}

	public boolean build(int id)
	{
		return buildApi("getCloudRecords", Utils.toJSONByBean(data), id, "T");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

/*
 * Fetches one alarm message by alarmId, msgType, deviceId and channelId through the pass route
 * with flag F, and getAlarmMessageById sits in the final method field. The reply is parsed into a
 * single ResponseData record rather than a list.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAlarmMessageById extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		/**
		 * alarmId is a String here but a long in ResponseData and in GetAlarmMessage's alarm
		 * elements, so a long id must be converted with String.valueOf before it is assigned.
		 */
		public String alarmId = "";
		public String token = "";
		public final String method = "getAlarmMessageById";
		public String channelId = "";
		public String msgType = "";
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
		public long alarmId;
		public String thumbUrl = "";
		public long time;
		public List<String> picurlArray = new ArrayList<String>();
		public String channelId = "";
		public String msgType = "";
		public String deviceId = "";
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

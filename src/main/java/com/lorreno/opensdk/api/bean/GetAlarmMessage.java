/*
 * Lists alarm messages for a device channel through the pass route with flag F, and
 * getAlarmMessage sits in the final method field. The reply is parsed into a count, a list of
 * alarm elements and a nextAlarmId string.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAlarmMessage extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		public String token = "";
		public String beginTime = "";
		public final String method = "getAlarmMessage";
		/**
		 * count is a String in the request but an int in ResponseData, so a numeric value must be
		 * converted, e.g. String.valueOf(20).
		 */
		public String count = "";
		public String endTime = "";
		public String channelId = "";
		/**
		 * This has the same String type and name as ResponseData.nextAlarmId, so a value from a
		 * reply can be assigned here directly.
		 */
		public String nextAlarmId = "";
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
		public String nextAlarmId = "";
		public int count;
		public List<AlarmsElement> alarms = new ArrayList<ResponseData.AlarmsElement>();

		public static class AlarmsElement
		{
			public String thumbUrl = "";
			public int type;
			public List<String> picurlArray = new ArrayList<String>();
			public String deviceId = "";
			/**
			 * time is a long while localDate is a String, so each alarm carries its time in two
			 * forms.
			 */
			public long time;
			public String localDate = "";
			public String channelId = "";
			public long alarmId;
			public String name = "";
		}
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

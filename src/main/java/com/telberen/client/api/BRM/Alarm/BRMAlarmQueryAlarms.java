/*
 * Wraps the BRM.Alarm.QueryAlarms call, a paged, ordered and filtered alarm search. The caller
 * fills the nested pageInfo, orderInfo and searchInfo of data, then build serializes the whole
 * tree with Gson and passes it, with optional and "POST", to buildCivilApi. Response.parseData
 * maps the reply onto ResponseData: a queryTime plus one AlarmsElement per alarm.
 */
package com.telberen.client.api.BRM.Alarm;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BRMAlarmQueryAlarms extends CivilApiRequest
{
	public static class RequestData
	{
		public String optional;

		/**
		 * The three nested objects start non-null, so the body always has them; a request with
		 * only pageNo "1" set serializes as
		 * {"pageInfo":{"pageNo":"1"},"orderInfo":{},"searchInfo":{"alarmType":[],"alarmGrade":[],"alarmStatus":[],"handleStatus":[]}}.
		 */
		public PageInfo pageInfo = new PageInfo();
		public static class PageInfo
		{
			/**
			 * Page values are strings, so they are sent as JSON strings such as "1", not numbers.
			 */
			public String pageNo;
			public String pageSize;
		}

		public OrderInfo orderInfo = new OrderInfo();
		public static class OrderInfo
		{
			public String orderType;
			public String direction;
		}

		public SearchInfo searchInfo = new SearchInfo();
		public static class SearchInfo
		{
			//告警ID
			public String alarmCode;
			//通道ID
			public String channelId;
			//组织编码
			public String orgCode;
			//开始告警时间
			public String startAlarmDate;
			//结束告警时间
			public String endAlarmDate;
			//开始处理时间
			public String startHandleDate;
			//结束处理时间
			public String endHandleDate;
			
			/**
			 * Each filter list starts empty and is sent as []; the values are added by the caller.
			 */
			public List<String> alarmType = new ArrayList<String>();
			
			public List<String> alarmGrade = new ArrayList<String>();
			
			public List<String> alarmStatus = new ArrayList<String>();
			
			public List<String> handleStatus = new ArrayList<String>();
			
			public String alarmId;
			public String handleUser;
			public String deviceCode;
		}

		
	}

	public static class ResponseData
	{
		public String queryTime;
		
		/**
		 * Stays an empty list when the reply has no "alarms" key.
		 */
		public List<AlarmsElement> alarms = new ArrayList<AlarmsElement>();
		public static class AlarmsElement
		{
			public String alarmCode;
			public String alarmDate;
			public String alarmType;
			public String alarmGrade;
			public String deviceCode;
			//设备名称
			public String deviceName;
			public String channelId;
			//通道名称
			public String channelName;
			public String alarmId;
			
			public String picture;
			//图片大小
			public String pictureSize;
			
			public String alarmStatus;
			public String handleStatus;
			public String handleMessage;
			public String handleUser;
			
			public String mailReceivers;
			public String handleDate;
			public String memo;
		}

		
	}

	public RequestData data;
	public BRMAlarmQueryAlarms()
	{
		data = new RequestData();
	}

	public boolean build()
	{
		Gson gs = new Gson();

		boolean bret = buildCivilApi(data.optional, "POST", "BRM.Alarm.QueryAlarms", gs.toJson(data));

		return bret;
	}

	public TelberenResponse createResponse()
	{
		return new Response();
	}

	public static class Response extends CivilApiResponse
	{
		public ResponseData data;

		public void parseData(JSONObject json)
		{
			Gson gs = new Gson();
			try
			{
				// On a JsonParseException the trace is printed and data keeps its prior value.
				this.data = gs.fromJson(json.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
		}
	}

}

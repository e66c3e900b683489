/*
 * Wraps the BRM.Alarm.QueryFaceAlarms call, which takes the same paged, ordered and filtered
 * search body as the plain alarm query. build serializes RequestData with Gson and passes it, with
 * optional and "POST", to buildCivilApi. Response.parseData maps the reply onto ResponseData,
 * whose alarm entries each carry a nested FaceRecognition with the matched person's details,
 * images and similarity.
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

public class BRMAlarmQueryFaceAlarms extends CivilApiRequest
{
	public static class RequestData
	{
		public String optional;

		/**
		 * pageInfo, orderInfo and searchInfo start non-null, so each is always present in the
		 * body, as {} when no field is set.
		 */
		public PageInfo pageInfo = new PageInfo();
		public static class PageInfo
		{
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
			 * These filter lists start empty and serialize as [] unless the caller adds values.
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
		 * Stays empty when the reply has no "alarms" key.
		 */
		public List<AlarmsElement> alarms  = new ArrayList<AlarmsElement>();//告警信息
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
			
			//人脸告警信息
			public FaceRecognition faceRecognition = new FaceRecognition();
			/**
			 * Each AlarmsElement starts with an empty instance, so an alarm whose JSON lacks
			 * "faceRecognition" still has a non-null object with all fields null.
			 */
			public static class FaceRecognition
			{
				//人员姓名
				public String name;
				//人员库名称
				public String repositoryName;
				//人员类型名称
				public String personTypeName;
				//人员生日
				public String birthday;
				//人员ID
				public String personId;
				//抓拍图片
				public String detectionImageUrl;
				//库中图片
				public String repositoryImageUrl;
				//人员相似度
				public String similarity;
				//人员性别
				public String gender;
				//人员国籍
				public String nationality;
			}

			
		}

		
	}

	public RequestData data;
	public BRMAlarmQueryFaceAlarms()
	{
		data = new RequestData();
	}

	public boolean build()
	{
		Gson gs = new Gson();

		boolean bret = buildCivilApi(data.optional, "POST", "BRM.Alarm.QueryFaceAlarms", gs.toJson(data));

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
				// On a JsonParseException the trace is printed and data keeps its prior value,
				// null for a new Response.
				this.data = gs.fromJson(json.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
		}
	}

}

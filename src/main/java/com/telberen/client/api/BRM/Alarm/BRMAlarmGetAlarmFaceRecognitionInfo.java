/*
 * Wraps the BRM.Alarm.GetAlarmFaceRecognitionInfo call. The caller fills data, then build
 * serializes the whole RequestData with Gson and hands it, with data.optional, "POST" and the API
 * name, to buildCivilApi. createResponse supplies a Response whose parseData maps the returned
 * JSON onto ResponseData, which holds the person, image and similarity fields for one alarm.
 */
package com.telberen.client.api.BRM.Alarm;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class BRMAlarmGetAlarmFaceRecognitionInfo extends CivilApiRequest
{
	public static class RequestData
	{
		/**
		 * Passed to buildCivilApi separately and also written into the JSON body; with Gson's
		 * default settings a null field is left out of the body.
		 */
		public String optional;

		//告警ID
		public String alarmCode;
	}

	public static class ResponseData
	{
		//告警ID
		public String alarmCode;

		
		//人员姓名
		public String name;
		
		//人员国籍
		public String nationality;
		
		//人员性别
		public String gender;
		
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
		
		//人员库名称
		public String repositoryName;
		
		//告警时间
		public String alarmTime;
		
	}

	public RequestData data;
	public BRMAlarmGetAlarmFaceRecognitionInfo()
	{
		data = new RequestData();
	}

	public boolean build()
	{
		Gson gs = new Gson();

		// Returns buildCivilApi's result unchanged; data must be filled before this call, since
		// its current values are what get serialized.
		boolean bret = buildCivilApi(data.optional, "POST", "BRM.Alarm.GetAlarmFaceRecognitionInfo", gs.toJson(data));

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
				// Keys missing from the JSON leave their fields null; on a JsonParseException the
				// trace is printed and data keeps its previous value, null for a new Response.
				this.data = gs.fromJson(json.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
		}
	}

}

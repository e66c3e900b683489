/*
 * Wraps the BRM.Config.AlarmLinkRecord call, which returns alarm-linked recording plans. build
 * serializes RequestData, which holds only optional, and passes it with "GET" and the API name to
 * buildCivilApi. Response.parseData maps the reply onto a list of plans, each with a link id, a
 * client flag, a prerecord time and its own list of linked channels.
 */
package com.telberen.client.api.BRM.Config;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BRMConfigAlarmLinkRecord extends CivilApiRequest
{
	public static class RequestData
	{
		public String optional;
	}

	public static class ResponseData
	{
		/**
		 * Starts empty; stays empty if the reply has no "alarmPlanList" key.
		 */
		public List<AlarmPlanListElement> alarmPlanList = new ArrayList<AlarmPlanListElement>();
		public static class AlarmPlanListElement
		{
			public String linkId;
			public String isOpenClient;
			
			/**
			 * Each plan starts with its own empty list, filled per plan by Gson.
			 */
			public List<AlarmLinkRecordVosElement> alarmLinkRecordVos = new ArrayList<AlarmLinkRecordVosElement>();
			public static class AlarmLinkRecordVosElement
			{
				public String channelId;
				public String channelType;
				public String streamType;
				public String screenId;
				public String name;
			}

			public String prerecordTime;
		}

	}

	public RequestData data;
	public BRMConfigAlarmLinkRecord()
	{
		data = new RequestData();
	}

	public boolean build()
	{
		Gson gs = new Gson();

		// The method string here is "GET"; the serialized RequestData is still passed as the body
		// argument.
		boolean bret = buildCivilApi(data.optional, "GET", "BRM.Config.AlarmLinkRecord", gs.toJson(data));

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

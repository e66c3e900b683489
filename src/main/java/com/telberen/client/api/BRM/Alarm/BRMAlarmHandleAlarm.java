/*
 * Wraps the BRM.Alarm.HandleAlarm call, which submits a handling status, message, user, comment
 * and mail receivers for one alarmCode. build serializes RequestData and passes it, with optional
 * and "POST", to buildCivilApi. The reply carries no data the code reads, so ResponseData holds
 * only placeholder fields.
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

public class BRMAlarmHandleAlarm extends CivilApiRequest
{
	public static class RequestData
	{
		//告警ID
		public String alarmCode;
		//处理状态
		public String handleStatus;
		public String handleMessage;
		public String handleUser;
		public String comment;
		
		/**
		 * Starts empty, so it is sent as [] when no receivers are added.
		 */
		public List<String> mailReceivers = new ArrayList<String>();
		public String optional;
	}

	public static class ResponseData
	{
		/**
		 * Gson fills only fields whose names match JSON keys, so these stay false and 0 unless the
		 * reply has those exact keys.
		 */
		public boolean hasFieldOf_nouse;
		public int _nouse;
	}

	public RequestData data;
	public BRMAlarmHandleAlarm()
	{
		data = new RequestData();
	}

	public boolean build()
	{
		Gson gs = new Gson();

		boolean bret = buildCivilApi(data.optional, "POST", "BRM.Alarm.HandleAlarm", gs.toJson(data));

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
				this.data = gs.fromJson(json.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
		}
	}

}

/*
 * Wraps the BRM.Alarm.GetAlarmProcedures call for one alarmCode. build serializes RequestData with
 * Gson and passes it, with optional, "POST" and the API name, to buildCivilApi; Response.parseData
 * maps the reply onto ResponseData, whose procedures list holds one entry per handling step with
 * status, user, date and message.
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

public class BRMAlarmGetAlarmProcedures extends CivilApiRequest
{
	public static class RequestData
	{
		//告警ID
		public String alarmCode;
		public String optional;
	}

	public static class ResponseData
	{
		//告警ID
		public String alarmCode;

		
		/**
		 * Initialized empty so that a reply without a "procedures" key still gives a non-null
		 * list.
		 */
		public List<ProceduresElement> procedures = new ArrayList<ProceduresElement>();
		public static class ProceduresElement
		{
			public String handleStatus;
			public String handleUser;
			public String handleDate;
			public String handleMessage;
		}

		
	}

	public RequestData data;
	public BRMAlarmGetAlarmProcedures()
	{
		data = new RequestData();
	}

	public boolean build()
	{
		Gson gs = new Gson();

		boolean bret = buildCivilApi(data.optional, "POST", "BRM.Alarm.GetAlarmProcedures", gs.toJson(data));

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

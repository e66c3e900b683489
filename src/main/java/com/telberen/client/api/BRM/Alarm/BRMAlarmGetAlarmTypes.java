/*
 * Wraps the BRM.Alarm.GetAlarmTypes call. build serializes RequestData, holding optional and a
 * locale string, and passes it to buildCivilApi with "POST" and the API name. Response.parseData
 * maps the reply onto a two-level structure: groups, each with an id and name, each holding its
 * own alarmTypes list.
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

public class BRMAlarmGetAlarmTypes extends CivilApiRequest
{
	public static class RequestData
	{
		public String optional;
		/**
		 * Sent as given in the JSON body; when null, Gson's default settings leave it out.
		 */
		public String locale;
	}

	public static class ResponseData
	{
		/**
		 * Both levels start as empty lists, so a reply lacking groups, or a group lacking
		 * alarmTypes, still iterates as empty.
		 */
		public List<GroupsElement> groups = new ArrayList<GroupsElement>();
		public static class GroupsElement
		{
			public List<AlarmTypesElement> alarmTypes = new ArrayList<AlarmTypesElement>();
			public static class AlarmTypesElement
			{
				public String other;
				public String alarmTypeId;
				public String alarmTypeName;
			}

			public String groupName;
			public String groupId;
		}

	}

	public RequestData data;
	public BRMAlarmGetAlarmTypes()
	{
		data = new RequestData();
	}

	public boolean build()
	{
		Gson gs = new Gson();

		boolean bret = buildCivilApi(data.optional, "POST", "BRM.Alarm.GetAlarmTypes", gs.toJson(data));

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

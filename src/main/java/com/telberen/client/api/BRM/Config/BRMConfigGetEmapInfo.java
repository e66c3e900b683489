/*
 * Wraps the BRM.Config.GetEmapInfo call. build serializes RequestData, holding only optional, and
 * passes it with "POST" to buildCivilApi; Response.parseData maps the reply onto ResponseData,
 * whose one field is addr.
 */
package com.telberen.client.api.BRM.Config;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class BRMConfigGetEmapInfo extends CivilApiRequest
{
	public static class RequestData
	{
		public String optional;
	}

	public static class ResponseData
	{
		/**
		 * Null when the reply has no "addr" key.
		 */
		public String addr;
	}

	public RequestData data;
	public BRMConfigGetEmapInfo()
	{
		data = new RequestData();
	}

	public boolean build()
	{
		Gson gs = new Gson();

		boolean bret = buildCivilApi(data.optional, "POST", "BRM.Config.GetEmapInfo", gs.toJson(data));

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

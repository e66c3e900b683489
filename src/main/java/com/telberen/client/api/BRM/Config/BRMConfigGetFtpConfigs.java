/*
 * Wraps the BRM.Config.GetFtpConfigs call. build serializes RequestData, a dataType and optional,
 * and passes it with "POST" to buildCivilApi. Response.parseData maps the reply onto a list of
 * configurations, each with a data type, server address, user name and password.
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

public class BRMConfigGetFtpConfigs extends CivilApiRequest
{
	public static class RequestData
	{
		/**
		 * Sent as given; when null, Gson's default settings leave it out of the body.
		 */
		public String dataType;
		public String optional;
	}

	public static class ResponseData
	{
		/**
		 * Starts empty; stays empty when the reply has no "configs" key.
		 */
		public List<ConfigsElement> configs = new ArrayList<ConfigsElement>();
		public static class ConfigsElement
		{
			//FTP数据类型。
			public String dataType;
			//服务器地址，例如：203.0.113.1
			public String addr;
			//用户名
			public String username;
			//密码
			public String password;
		}

	}

	public RequestData data;
	public BRMConfigGetFtpConfigs()
	{
		data = new RequestData();
	}

	public boolean build()
	{
		Gson gs = new Gson();

		boolean bret = buildCivilApi(data.optional, "POST", "BRM.Config.GetFtpConfigs", gs.toJson(data));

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

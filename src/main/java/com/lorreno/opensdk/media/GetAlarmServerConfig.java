/*
 * Fetches the alarm push and auth server addresses with only the token as input. build sends data
 * under "getAlarmServerConfig", and the reply's server list is parsed into Response.data.
 */
package com.lorreno.opensdk.media;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取报警推送和认证服务器配置
 */
public class GetAlarmServerConfig extends BaseRequest {

	public RequestData data;

	public GetAlarmServerConfig() {
		data = new RequestData();
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public static class Response extends BaseResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			data = Utils.toBeanByJSON(body, ResponseData.class);
		}
	}

	public static class ResponseData {
		/**
		 * Starts empty, so a reply without servers leaves an empty list rather than null.
		 * AlarmServerConfig holds one such server with its port as an int.
		 */
		public List<ServersElement>	servers	= new ArrayList<ServersElement>();

		/**
		 * type is "auth" for the auth server, anything else for a push server; port is a number
		 * as text.
		 */
		public static class ServersElement {
			public String	host	= "";
			public String	port	= "";
			public String	type	= "";
		}
	}

	public static class RequestData {
		public String	token	= "";
	}

	@Override
	public boolean build(int taskID) {
		// data is serialised at this call, so set the token before build.
		return buildApi("getAlarmServerConfig", Utils.toJSONByBean(data), taskID, "F");
	}
}

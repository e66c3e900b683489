/*
 * Fetches the P2P and report server addresses and the P2P auth id for a token. build sends data
 * under "getServerConfig", and the reply is parsed into Response.data.
 */
package com.lorreno.opensdk.media;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取P2P和上报服务器配置
 */
public class GetServerConfig extends BaseRequest {

	public RequestData data;

	public GetServerConfig() {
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
		public List<ServersElement>	servers	= new ArrayList<ServersElement>();
		/**
		 * Returned next to the server list in the same reply; it defaults to "" when the reply
		 * leaves it out.
		 */
		public String	p2pAuthId	= "";

		/**
		 * type is "p2p" or "pss"; port is a number as text.
		 */
		public static class ServersElement {
			public String	type	= "";
			public String	host	= "";
			public String	port	= "";
		}
	}

	public static class RequestData {
		public String	token	= "";
	}

	@Override
	public boolean build(int taskID) {
		// data, holding only the token, is serialised here, so the token must be set first.
		return buildApi("getServerConfig", Utils.toJSONByBean(data), taskID, "F");
	}
}

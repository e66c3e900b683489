/*
 * Request for the cloud-record domain. The constructor creates a body holding a fixed method name
 * and a token, and build passes that body to buildApi. createResponse supplies a Response whose
 * parseData fills host, port and encryptPort strings from the reply.
 */
package com.lorreno.opensdk.media;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取录像域名
 */
public class QueryCloudRecordDomain extends BaseRequest {

	public RequestData data;

	public QueryCloudRecordDomain() {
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
		public String	host	= "";
		public String	port	= "";
		public String	encryptPort = "";
	}

	public static class RequestData {
		/**
		 * The method name is final, so every body serialized from this class carries it next to
		 * the token the caller sets.
		 */
		public final String method = "queryCloudRecordDomain";
		public String		token	= "";
	}

	@Override
	public boolean build(int taskID) {
		return buildApi("pass", Utils.toJSONByBean(data), taskID, "F");
	}
}

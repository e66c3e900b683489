/*
 * Lists authorisable functions through the pass route with flag F, and getAuthFunctions sits in
 * the final method field. Each reply element pairs a function string with a remark.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAuthFunctions extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		/**
		 * Only the token accompanies the method name; no device is identified.
		 */
		public final String method = "getAuthFunctions";
		public String token = "";
	}

	/** 响应报文 */
	public static class Response extends BaseResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataEle)
		{
			data = Utils.toBeanByJSON(dataEle, ResponseData.class);
		}
	}

	/** 响应报文解析器 */
	public static class ResponseData
	{
		public List<AuthFunctionsElement> authFunctions = new ArrayList<ResponseData.AuthFunctionsElement>();

		public static class AuthFunctionsElement
		{
			/**
			 * Has the same field name as the functions strings sent by ExShareDeviceAdd and
			 * ExShareDeviceDelete.
			 */
			public String function = "";
			public String remark = "";
		}
	}

	public boolean build(int id)
	{
		return buildApi("pass", Utils.toJSONByBean(data), id, "F");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

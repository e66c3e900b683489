/*
 * Fetches sharing details for one device. build sends exDeviceSharedInfo with the token and
 * deviceId. The parsed ResponseData carries the owner account, share counters and one
 * ShareInfoListElement per shared account.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExDeviceSharedInfo extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		public String token = "";
		public String deviceId = "";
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
		/**
		 * The three counters are Strings, not numbers, so arithmetic on them needs parsing first,
		 * e.g. Integer.parseInt(shareCount).
		 */
		public String shareCount = "";
		public String ownerAccount = "";
		public String leftShareCount = "";
		public String allowShareCount = "";
		public List<ShareInfoListElement> shareInfoList = new ArrayList<ResponseData.ShareInfoListElement>();

		public static class ShareInfoListElement
		{
			/**
			 * This is the same String field name that ExShareDeviceAdd and ExShareDeviceDelete
			 * send as functions.
			 */
			public String functions = "";
			public String userId = "";
			public String accountStatus = "";
			public String shareTime = "";
			public String account = "";
		}
	}

	public boolean build(int id)
	{
		return buildApi("exDeviceSharedInfo", Utils.toJSONByBean(data), id, "T");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

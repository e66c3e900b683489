/*
 * Lists the doors linked to one bell. bellId and the token go to buildApi under doorsLinkageList,
 * and the reply is parsed into ResponseData.infos, with one doorId and doorName per element.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DoorsLinkageList extends BaseRequest
{
	/** 请求报文 */
	public RequestData data = new RequestData();

	/** 请求报文构建器 */
	public static class RequestData
	{
		public String token = "";
		/**
		 * Takes a single bell, the reverse direction of DoorbellLinkageAdd, which takes one doorId
		 * and several bellIds.
		 */
		public String bellId = "";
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
		public List<InfosElement> infos = new ArrayList<ResponseData.InfosElement>();

		public static class InfosElement
		{
			public String doorId = "";
			public String doorName = "";
		}
	}

	public boolean build(int id)
	{
		return buildApi("doorsLinkageList", Utils.toJSONByBean(data), id, "T");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

/*
 * Lists the music entries a doorbell device offers. build sends doorbellMusicList with the token
 * and deviceId, and the parsed ResponseData holds the entry list plus ringIndex.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DoorbellMusicList extends BaseRequest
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
		public List<ListElement> list = new ArrayList<ResponseData.ListElement>();
		public int ringIndex;

		/**
		 * Each ListElement pairs an int index with a name, and DoorbellMusicSet sends an int index
		 * for the same kind of device.
		 */
		public static class ListElement
		{
			public int index;
			public String name = "";
		}
	}

	public boolean build(int id)
	{
		return buildApi("doorbellMusicList", Utils.toJSONByBean(data), id, "T");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

/*
 * Lists a device's audio encodings. build sends getAudioEncodeInfos with the token and deviceId
 * under flag F. The reply becomes ResponseData.encodeInfos, one element per encoding with its
 * type, sample rate and bits.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAudioEncodeInfos extends BaseRequest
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
		public List<EncodeInfosElement> encodeInfos = new ArrayList<ResponseData.EncodeInfosElement>();

		public static class EncodeInfosElement
		{
			public String encodeType = "";
			public int sampleRate;
			public int bits;
		}
	}

	public boolean build(int id)
	{
		// Unlike the pass-route requests that also use flag F, this one names the operation
		// directly and has no method field.
		return buildApi("getAudioEncodeInfos", Utils.toJSONByBean(data), id, "F");
	}

	public BaseResponse createResponse()
	{
		return new Response();
	}
}

/*
 * Models a token-only request named deviceChannelLinkNumQuery, sent with flag "T". Its reply is a
 * list of per-channel linkage entries, which the nested Response parses into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceChannelLinkNumQuery extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		public String token;

		public RequestData() {
			token = "";
		}
	}

	public static class ResponseData {
		public static class LinkagesElement {
			public String channelId;
			public String deviceId;
			/**
			 * maxNum and num are ints that the constructor leaves at 0, so a zero means either no
			 * value or a real zero.
			 */
			public int maxNum;
			public int num;

			public LinkagesElement() {
				channelId = "";
				deviceId = "";
			}
		}

		public List<LinkagesElement> linkages;

		public ResponseData() {
			// Starts empty, so an element-free ResponseData still yields a usable list.
			linkages = new ArrayList<>();
		}
	}

	@Override
	public boolean build(int sequence) {
		return buildApi("deviceChannelLinkNumQuery", Utils.toJSONByBean(data), sequence, "T");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceChannelLinkNumQuery() {
		data = new RequestData();
	}

	public static class Response extends BaseResponse {
		public ResponseData data;

		public Response() {

		}

		@Override
		public void parseData(JSONObject dataJson) {
			// data stays null until this runs; afterwards it holds the bean built from dataJson.
			data = Utils.toBeanByJSON(dataJson, ResponseData.class);
		}
	}
}

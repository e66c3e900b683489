/*
 * Describes one POST call named SS.Record.GetChannelMonthRecordStatus that sends channel, month
 * and record source in a JSON body and reads back a single days value. build serializes data for
 * buildCivilApi, and parseData maps the reply through Gson into ResponseData.
 */
package com.telberen.client.api.SS.Record;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class SSRecordGetChannelMonthRecordStatus extends CivilApiRequest {

	public static class RequestData {
		public String recordSource;
		public String optional;
		public String channelId;
		public String month;
	}
	
	public RequestData data = new RequestData();

	@Override
	public boolean build() {
		Gson gson = new Gson();
		// optional is passed separately and also stays in the serialized body when set.
		return buildCivilApi(data.optional, "POST", "SS.Record.GetChannelMonthRecordStatus", gson.toJson(data));
	}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}
	
	
	public static class Response extends CivilApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject json) {
			Gson gson = new Gson();
			try {
				// A JsonParseException is printed and swallowed, leaving data at its prior value.
				data = gson.fromJson(json.toString(), ResponseData.class);
			}
			catch (JsonParseException e) {
				e.printStackTrace();
			}
		}

	}
	
	public static class ResponseData {
		/**
		 * Kept as one string, so Gson accepts it only as a JSON string or other primitive.
		 */
		public String days;
	}

}

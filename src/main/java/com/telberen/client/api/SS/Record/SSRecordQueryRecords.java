/*
 * Describes one POST call named SS.Record.QueryRecords that sends record filters as a JSON body
 * and reads back matching record entries. build serializes data for buildCivilApi, and the
 * Response from createResponse converts the reply JSONObject to text and maps it with Gson into
 * ResponseData.
 */
package com.telberen.client.api.SS.Record;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class SSRecordQueryRecords extends CivilApiRequest {

	/**
	 * Every field is a String, including startIndex and endIndex, so the body carries them as JSON
	 * strings; null fields are left out by Gson.
	 */
	public static class RequestData {
		public String cardNo;
		public String optional;
		public String endTime;
		public String diskPath;
		public String startIndex;
		public String streamType;
		public String recordType;
		public String recordSource;
		public String startTime;
		public String endIndex;
		public String channelId;
	}
	
	public RequestData data = new RequestData();

	@Override
	public boolean build() {
		Gson gson = new Gson();
		// data.optional is handed over as its own argument and is also kept in the body when set.
		return buildCivilApi(data.optional, "POST", "SS.Record.QueryRecords", gson.toJson(data));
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
				// A JsonParseException is printed and swallowed, leaving data unchanged; a reply
				// without records keeps the empty list.
				data = gson.fromJson(json.toString(), ResponseData.class);
			}
			catch (JsonParseException e) {
				e.printStackTrace();
			}
		}

	}
	
	public static class ResponseData {
		public List<RecordsElement> records = new ArrayList<ResponseData.RecordsElement>();
		public static class RecordsElement {
			public String ssId;
			public String forgotten;
			public String endTime;
			public String streamType;
			public String recordName;
			public String diskId;
			public String recordType;
			public String streamId;
			public String planId;
			public String recordSource;
			public String startTime;
			public String channelId;
			public String fileLength;
		}
	}

}

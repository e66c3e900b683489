/*
 * Describes one POST call named SS.Record.GetAlarmRecords that sends alarmCode and optional as a
 * JSON body and reads back a list of record entries. build hands the serialized data to
 * buildCivilApi, and the Response created by createResponse converts the reply's JSONObject to
 * text and parses it with Gson into ResponseData.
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
public class SSRecordGetAlarmRecords extends CivilApiRequest {

	public static class RequestData {
		public String alarmCode;
		public String optional;
	}
	
	public RequestData data = new RequestData();

	@Override
	public boolean build() {
		Gson gson = new Gson();
		// data.optional goes to buildCivilApi on its own and, being a field of data, is also
		// written into the body when it is not null.
		return buildCivilApi(data.optional, "POST", "SS.Record.GetAlarmRecords", gson.toJson(data));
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
				// The JSONObject is turned back into text because Gson parses strings; a parse
				// error only prints its trace and leaves data unchanged.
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

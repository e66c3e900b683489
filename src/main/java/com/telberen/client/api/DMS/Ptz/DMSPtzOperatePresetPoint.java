/*
 * Sends "DMS.Ptz.OperatePresetPoint" as a POST whose JSON body names a preset point by code and
 * name, with a start time, an end time and operateType. The reply gives result and lockUser.
 */
package com.telberen.client.api.DMS.Ptz;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DMSPtzOperatePresetPoint extends CivilApiRequest {

	public static class RequestData {
		public String channelId;
		public String magicId;
		
		public String presetPointCode;
		public String presetPointName;

		/**
		 * These are plain strings, and no format is checked here; they are copied into the JSON
		 * exactly as given.
		 */
		public String startTime;
		public String endTime; 

		public String operateType;
		
		//可选
		public String optional;
	}
	public static class ResponseData{
		public static class LockUser {
			public String userName;
			public String userLevel;
		}
		public LockUser lockUser = new LockUser();
		public String result;
	}
	
	public DMSPtzOperatePresetPoint() {
		super();
	}
	public RequestData data = new RequestData();
	@Override
	public boolean build() {
		 Gson gson = new Gson();
		 // As with the other calls in this package, optional goes into the body and is also the
		 // first argument to buildCivilApi.
		 return buildCivilApi(data.optional,"POST","DMS.Ptz.OperatePresetPoint",gson.toJson(data));
	}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}
	public static class Response extends CivilApiResponse{
		public ResponseData data;
		public void parseData(JSONObject jsonData){
	    	Gson gson = new Gson(); 
	    	try {
	    		data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
	    }
	}
}

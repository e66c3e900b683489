/*
 * Wraps the "DMS.Ptz.GetPresetPoints" call: the caller fills data, build() turns it into a JSON
 * POST body with Gson, and Response reads the reply into a channelId and a list of preset point
 * code and name pairs.
 */
package com.telberen.client.api.DMS.Ptz;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DMSPtzGetPresetPoints extends CivilApiRequest {

	public static class RequestData {
		public String channelId;

		//可选
		public String optional;
	}
	public static class ResponseData{
		public static class PresetPointsElement {
			public String presetPointCode;
			public String presetPointName;
		}
		/**
		 * Stays an empty list when the reply has no presetPoints, because Gson builds ResponseData
		 * through its no-argument constructor and keeps this initializer.
		 */
		public List<PresetPointsElement> presetPoints = new ArrayList<PresetPointsElement>();
		public String channelId;
	}
	
	public DMSPtzGetPresetPoints() {
		super();
	}
	public RequestData data = new RequestData();
	@Override
	public boolean build() {
		 Gson gson = new Gson();
		 // optional is passed to buildCivilApi on its own and also stays inside the JSON body.
		 // Gson leaves out null fields, so members that were never set are not sent.
		 return buildCivilApi(data.optional,"POST","DMS.Ptz.GetPresetPoints",gson.toJson(data));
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
	    		// On JsonParseException the trace is printed and data is not assigned, so on a
	    		// fresh Response it stays null.
	    		data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
	    }
	}
}

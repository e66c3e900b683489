/*
 * Sends the same kind of POST for "DMS.Ptz.OperateDirect", with the movement given as direct plus
 * separate stepX and stepY. The parsed reply carries result and lockUser.
 */
package com.telberen.client.api.DMS.Ptz;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DMSPtzOperateDirect extends CivilApiRequest {

	public static class RequestData {
		public String channelId;
		public String magicId;
		public String command;

		public String direct;
		public String stepX;
		public String stepY;
		
		//可选
		public String optional;
		public String extend;
	}
	public static class ResponseData{
		public static class LockUser {
			public String userName;
			public String userLevel;
		}
		public LockUser lockUser = new LockUser();
		public String result;
	}
	
	public DMSPtzOperateDirect() {
		super();
	}
	public RequestData data = new RequestData();
	@Override
	public boolean build() {
		 Gson gson = new Gson();
		 // build() reads data when it runs, so every field must be set before it is called. Its
		 // boolean comes straight from buildCivilApi.
		 return buildCivilApi(data.optional,"POST","DMS.Ptz.OperateDirect",gson.toJson(data));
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
	    		// The JSONObject is turned back into text and read again by Gson. A parse failure
	    		// leaves data null on a new Response.
	    		data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
	    }
	}
}

/*
 * Wraps the "DMS.Ptz.OperateCamera" call: build() turns the filled RequestData into a JSON POST
 * body, and Response reads back a result string and a lockUser with a name and a level.
 */
package com.telberen.client.api.DMS.Ptz;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DMSPtzOperateCamera extends CivilApiRequest {

	public static class RequestData {
		public String channelId;
		public String magicId;
		public String command;

		public String operateType;
		public String direct;
		public String step; 
		
		//可选
		public String optional;
		public String extend;
	}
	public static class ResponseData{
		public static class LockUser {
			public String userName;
			public String userLevel;
		}
		/**
		 * Created up front, so a reply without lockUser still gives a non-null object whose name
		 * and level are null.
		 */
		public LockUser lockUser = new LockUser();
		public String result;
	}
	
	public DMSPtzOperateCamera() {
		super();
	}
	public RequestData data = new RequestData();
	@Override
	public boolean build() {
		 Gson gson = new Gson();
		 // Unset string fields are null and Gson omits them, so only the members of data that were
		 // assigned reach the body.
		 return buildCivilApi(data.optional,"POST","DMS.Ptz.OperateCamera",gson.toJson(data));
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

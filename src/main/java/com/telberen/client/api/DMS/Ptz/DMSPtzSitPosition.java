/*
 * Builds the "DMS.Ptz.SitPosition" POST, sending pointX, pointY and pointZ as strings along with
 * channelId, magicId and extend. It then parses result and lockUser from the reply.
 */
package com.telberen.client.api.DMS.Ptz;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DMSPtzSitPosition extends CivilApiRequest {

	public static class RequestData {
		public String channelId;
		public String magicId;

		/**
		 * The coordinates are strings, so Gson writes them as JSON strings. For example, pointX
		 * "0.5" becomes "pointX":"0.5", not a number.
		 */
		public String pointX;
		public String pointY;
		public String pointZ;
		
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
	
	public DMSPtzSitPosition() {
		super();
	}
	public RequestData data = new RequestData();
	@Override
	public boolean build() {
		 Gson gson = new Gson();
		 return buildCivilApi(data.optional,"POST","DMS.Ptz.SitPosition",gson.toJson(data));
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
	    		// Each successful parse replaces data as a whole. On JsonParseException, data
	    		// keeps whatever it held before.
	    		data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
	    }
	}
}

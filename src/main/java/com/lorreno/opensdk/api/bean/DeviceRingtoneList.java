/*
 * Lists the ringtones for a device channel under deviceRingtoneList with flag "T". The Response
 * fills ResponseData with a top-level index String and a list of ListElement entries, each with
 * its own index, mode, type, name and state.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceRingtoneList extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		public String relateType;
		public String channelId;
		public String token;
		public String deviceId;

		public RequestData() {
			relateType = "";
			channelId = "";
			token = "";
			deviceId = "";
		}
	}

	public static class ResponseData {

		public static class ListElement {
			/**
			 * Each entry's index is a String here, while DeviceRingtoneDelete takes an int, so a
			 * chosen entry needs parsing before a delete.
			 */
			public String index;
			public String ringMode;
			public String relateType;
			public String type;
			public String name;
			public String state;

			public ListElement() {
				index = "";
				ringMode = "";
				relateType = "";
				type = "";
				name = "";
				state = "";
			}

		}

		/**
		 * A top-level index, separate from the per-entry index values, also a String that starts
		 * empty.
		 */
		public String index;
		public List<ListElement> list;

		public ResponseData() {
			index = "";
			// Starts empty, so an unparsed ResponseData iterates as no entries.
			list = new ArrayList<>();
		}
	}

	@Override
	public boolean build(int sequence) {
		return buildApi("deviceRingtoneList", Utils.toJSONByBean(data), sequence, "T");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceRingtoneList() {
		data = new RequestData();
	}

	public static class Response extends BaseResponse {
		public ResponseData data;

		public Response() {

		}

		@Override
		public void parseData(JSONObject dataJson) {
			// data stays null until this runs.
			data = Utils.toBeanByJSON(dataJson, ResponseData.class);
		}
	}
}

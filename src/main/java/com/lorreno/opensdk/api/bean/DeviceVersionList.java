/*
 * Requests version and upgrade information under deviceVersionList with flag "T", naming the
 * devices in one deviceIds String. The Response fills ResponseData with a count and
 * DeviceVersionListElement entries, each holding its current version, a canBeUpgrade flag and a
 * nested UpgradeInfo.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceVersionList extends BaseRequest {

	public RequestData data;

	public static class RequestData {
		public String token;
		/**
		 * One String for all the requested devices, not a list; its format is not set here.
		 */
		public String deviceIds;

		public RequestData() {
			token = "";
			deviceIds = "";
		}
	}

	public static class ResponseData {

		public static class DeviceVersionListElement {

			public static class UpgradeInfo {
				public String packageUrl;
				public String version;
				public String description;

				public UpgradeInfo() {
					packageUrl = "";
					version = "";
					description = "";
				}
			}

			public String deviceId;
			public UpgradeInfo upgradeInfo;
			public String version;
			/**
			 * A boolean that starts false, so an element built by its constructor reads as not
			 * upgradable.
			 */
			public boolean canBeUpgrade;

			public DeviceVersionListElement() {
				deviceId = "";
				// Created up front, so upgradeInfo is not null on an element built by its
				// constructor.
				upgradeInfo = new UpgradeInfo();
				version = "";
			}
		}

		public int count;
		public List<DeviceVersionListElement> deviceVersionList;

		public ResponseData() {
			deviceVersionList = new ArrayList<>();
		}
	}

	@Override
	public boolean build(int sequence) {
		return buildApi("deviceVersionList", Utils.toJSONByBean(data), sequence, "T");
	}

	@Override
	public BaseResponse createResponse() {
		return new Response();
	}

	public DeviceVersionList() {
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

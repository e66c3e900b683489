package com.telberen.client;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of a Civil request, {"code":..,"desc":..,"data":{..}}: code and desc are kept here and the
 * data object goes to the subclass's parseData(JSONObject).
 */
public abstract class CivilApiResponse extends TelberenResponse {
	private int code;
	private String desc;

	public int getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public abstract void parseData(JSONObject data);

	@Override
	public void parseData(String body) {
		try {
			JSONObject json = new JSONObject(body);
			code = json.optInt("code");
			desc = json.optString("desc");
			JSONObject data = json.optJSONObject("data");
			if (data != null) parseData(data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

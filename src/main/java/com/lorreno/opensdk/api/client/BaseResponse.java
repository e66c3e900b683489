/*
 * Base for parsed API replies: Client stores the HTTP status, status message and raw body, then
 * calls parse. parse reads the result envelope into the code, message and page fields and passes
 * its data object to the subclass's parseData. When parse returns false, Client sends the request
 * once more.
 */
package com.lorreno.opensdk.api.client;

import com.lorreno.opensdk.api.utils.BaseLogger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseResponse {
	private		int		code;
	private		String	desc;
	private		String	body;
	
	protected	String	apiRetCode;
	protected	String	apiRetMsg;
	protected	Page page = null;
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getBody() {
		return body;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public abstract void parseData(JSONObject dataObject);
	
	/**
	 * Expects {"result":{"msg":..,"code":..,"page"?:{"size":..,"total":..},"data"?:{..}}}.
	 * Malformed JSON or a missing result, msg or code is logged and returns false, and so does a
	 * JSONException thrown from parseData. page and data may be absent.
	 */
	public boolean parse(int count){
		JSONObject jObject;
		JSONObject resultJson;
		try {
			jObject = new JSONObject(getBody());
			resultJson = jObject.getJSONObject("result");
			apiRetMsg = resultJson.getString("msg");
			apiRetCode = resultJson.getString("code");
			if(resultJson.has("page")){
				int 	totle = resultJson.getJSONObject("page").getInt("size");
				int		total = resultJson.getJSONObject("page").getInt("total");
				page = new Page(totle,total);
			}
			if(resultJson.has("data")){
				JSONObject dataObject = resultJson.getJSONObject("data");
				if(dataObject != null) this.parseData(dataObject);
			}
		} catch (JSONException e) {
			BaseLogger.e("ApiResponse parse fail(" + e.getMessage() + ")...");
			return false;
		}
		return true;
	}
	protected class Page{
		public Page(int size,int total){
			this.size=size;
			this.total=total;
		}
		public int size;
		public int total;
	}
	public  String getApiRetCode(){return apiRetCode;}
	public  void setApiRetCode(String retCode){ apiRetCode = retCode;};
	public  String getApiRetMsg(){return apiRetMsg;}
	public  Page   getPage(){return page;}
}

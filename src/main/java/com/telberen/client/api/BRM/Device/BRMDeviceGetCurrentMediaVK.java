/*
 * Describes one POST call named BRM.Device.GetCurrentMediaVK. The caller fills the public
 * RequestData, build() turns it into JSON with Gson and hands it to buildCivilApi, and
 * Response.parseData maps the returned data object onto four string fields.
 */
package com.telberen.client.api.BRM.Device;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class BRMDeviceGetCurrentMediaVK extends CivilApiRequest {
    public static class ResponseData{
        public String vkValue;
        public String algorithm;
        public String vkId;
        public String createDate;
    }
    public static class RequestData {
        public String deviceCode;
        public String optional;
    }
    public static class Response extends CivilApiResponse{

        public ResponseData data;
        public void parseData(JSONObject dataJson){
            Gson gson = new Gson();
            try {
                // Unknown JSON keys are skipped and absent ones stay null. A type mismatch raises
                // JsonSyntaxException, a JsonParseException subtype, which is only printed, so
                // data keeps its previous value (null on a fresh Response).
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
        }
    }

    public RequestData data;

    public BRMDeviceGetCurrentMediaVK(){
        data = new RequestData();
    }

    @Override
    public boolean build() {
        Gson gson = new Gson();
        return buildCivilApi(data.optional,"POST", "BRM.Device.GetCurrentMediaVK",gson.toJson(data));
    }

    @Override
    public TelberenResponse createResponse(){return new Response();}


}

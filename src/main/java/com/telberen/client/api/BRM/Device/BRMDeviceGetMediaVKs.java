/*
 * Builds the BRM.Device.GetMediaVKs POST call, whose body adds a startDate and endDate window to
 * the device code, and parses the reply into a list of VK records with the same four string fields
 * as the single-record call. build() sends the request fields through Gson, and Response.parseData
 * fills ResponseData from the returned JSON.
 */
package com.telberen.client.api.BRM.Device;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BRMDeviceGetMediaVKs extends CivilApiRequest {
    public static class ResponseData{
        public List<VksElement> vks;

        /**
         * Gson calls this no-argument constructor, so a reply without a vks key yields an empty
         * list rather than null.
         */
        public ResponseData() {
            this.vks = new ArrayList<>();
        }

        public static class VksElement {
            public String vkValue;
            public String algorithm;
            public String vkId;
            public String createDate;
        }
    }
    public static class RequestData {
        public String deviceCode;
        public String optional;
        public String startDate;
        public String endDate;
    }
    public static class Response extends CivilApiResponse{

        public ResponseData data;

        public void parseData(JSONObject dataJson){
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
        }
    }

    public RequestData data;

    public BRMDeviceGetMediaVKs(){
        data = new RequestData();
    }

    @Override
    public boolean build() {
        Gson gson = new Gson();
        // Under Gson's default settings, null fields such as an unset endDate are dropped from the
        // body rather than sent as null.
        return buildCivilApi(data.optional,"POST", "BRM.Device.GetMediaVKs",gson.toJson(data));
    }

    @Override
    public TelberenResponse createResponse(){return new Response();}


}

/*
 * Sends BRM.User.GetUserData naming a fileName and parses a reply holding a fileName and fileData,
 * both kept as plain strings. build() serializes RequestData with Gson, and Response.parseData
 * maps the returned JSON.
 */
package com.telberen.client.api.BRM.User;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class BRMUserGetUserData extends CivilApiRequest {
    public static class ResponseData{
        public String fileName;
        public String fileData;
    }
    public static class RequestData {
        public String fileName;
        public String optional;
    }
    public static class Response extends CivilApiResponse{

        public ResponseData data;

        public void parseData(JSONObject dataJson){
            Gson gson = new Gson();
            try {
                // Any reply key besides fileName and fileData is ignored. If fileData arrives as a
                // JSON number, Gson still stores its text, while an object or array there throws
                // and is only printed.
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
        }
    }

    public RequestData data;

    public BRMUserGetUserData(){
        data = new RequestData();
    }

    @Override
    public boolean build() {
        Gson gson = new Gson();
        return buildCivilApi(data.optional,"POST", "BRM.User.GetUserData",gson.toJson(data));
    }

    @Override
    public TelberenResponse createResponse(){return new Response();}


}

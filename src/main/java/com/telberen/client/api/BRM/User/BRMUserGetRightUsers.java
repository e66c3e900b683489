/*
 * Sends BRM.User.GetRightUsers with a resourceId and reads back a list of user strings. The
 * constructor creates the request object, so callers set its fields directly before calling
 * build().
 */
package com.telberen.client.api.BRM.User;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BRMUserGetRightUsers extends CivilApiRequest {
    public static class ResponseData{
        public List<String> users;

        /**
         * If the reply has no users key, this empty list stays in place after Gson
         * deserialization.
         */
        public ResponseData() {
            this.users = new ArrayList<>();
        }
    }
    public static class RequestData {
        public String resourceId;
        public String optional;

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

    public BRMUserGetRightUsers(){
        data = new RequestData();
    }

    @Override
    public boolean build() {
        Gson gson = new Gson();
        // data.optional is read before toJson, so data must not be null. The constructor sets it,
        // and only a caller reassigning the public field can break that.
        return buildCivilApi(data.optional,"POST", "BRM.User.GetRightUsers",gson.toJson(data));
    }

    @Override
    public TelberenResponse createResponse(){return new Response();}


}

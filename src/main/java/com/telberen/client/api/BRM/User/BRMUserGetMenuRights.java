/*
 * Requests BRM.User.GetMenuRights for one menuType over POST and parses two lists of menu strings
 * from the reply. build() serializes RequestData with Gson, including optional, which is also
 * passed separately to buildCivilApi; Response.parseData fills ResponseData.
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

public class BRMUserGetMenuRights extends CivilApiRequest {
    public static class ResponseData{
        public List<String> menuRights;
        public List<String> forbiddenMenus;

        /**
         * Gson runs this constructor, so both lists start empty. A reply that omits either key
         * still gives a list that can be iterated without a null check.
         */
        public ResponseData() {
            this.menuRights = new ArrayList<>();
            this.forbiddenMenus = new ArrayList<>();
        }
    }
    public static class RequestData {
        public String menuType;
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

    public BRMUserGetMenuRights(){
        data = new RequestData();
    }

    @Override
    public boolean build() {
        Gson gson = new Gson();
        return buildCivilApi(data.optional,"POST", "BRM.User.GetMenuRights",gson.toJson(data));
    }

    @Override
    public TelberenResponse createResponse(){return new Response();}


}

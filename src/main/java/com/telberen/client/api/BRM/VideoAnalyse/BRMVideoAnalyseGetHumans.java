/*
 * Queries BRM.VideoAnalyse.GetHumans. The caller fills a paged search with time bounds, channel
 * IDs and clothing, colour and accessory filters; build() serializes it with Gson and passes it to
 * buildCivilApi as a POST; and Response.parseData turns the reply into a list of per-person
 * capture records. Every value is kept as a String, including age and the face and human image
 * Top, Bottom, Left and Right fields, so callers must convert them before any arithmetic or
 * comparison.
 */
package com.telberen.client.api.BRM.VideoAnalyse;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BRMVideoAnalyseGetHumans extends CivilApiRequest {
    public static class ResponseData{
        public List<HumansElement> humans;

        /**
         * Gson uses this constructor, so a reply without a humans key gives an empty list.
         */
        public ResponseData() {
            this.humans = new ArrayList<>();
        }

        public static class HumansElement {
            public String beard;
            public String trousersColor;
            public String hat;
            public String trousersColorName;
            public String faceImageUrl;
            public String gender;
            public String mask;
            public String coat;
            public String captureTime;
            public String coatColor;
            public String channelId;
            public String faceImageRight;
            public String humanImageTop;
            public String humanImageUrl;
            public String faceImageBottom;
            public String bag;
            public String trousers;
            public String faceImageTop;
            public String humanImageBottom;
            public String id;
            public String faceImageLeft;
            public String pictureUrl;
            public String humanImageLeft;
            public String emotion;
            public String glasses;
            public String coatColorName;
            public String age;
            public String humanImageRight;
        }
    }
    public static class RequestData {
        public String locale;
        public String optional;
        /**
         * Both nested objects are created up front, so callers can write data.pageInfo.pageNo or
         * data.searchInfo.gender without null checks.
         */
        public PageInfo pageInfo;
        public SearchInfo searchInfo;

        public RequestData() {
            this.pageInfo = new PageInfo();
            this.searchInfo = new SearchInfo();
        }

        /**
         * pageSize and pageNo are Strings, so they are sent as JSON strings. For example, setting
         * pageSize "20" and pageNo "1" produces {"pageSize":"20","pageNo":"1"} inside pageInfo.
         */
        public static class PageInfo {
            public String pageSize;
            public String pageNo;
        }

        public static class SearchInfo {
            public List<String> trousersColor;
            public String hat;
            public String gender;
            public String coat;
            public String startTime;
            public List<String> channelIds;
            public List<String> coatColor;
            public String bag;
            public String trousers;
            public String endTime;

            /**
             * The three list filters start empty and so serialize as [] even when unused. Unset
             * String filters such as hat are omitted entirely by Gson.
             */
            public SearchInfo() {
                this.trousersColor = new ArrayList<>();
                this.channelIds = new ArrayList<>();
                this.coatColor = new ArrayList<>();
            }
        }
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

    public BRMVideoAnalyseGetHumans(){
        data = new RequestData();
    }

    @Override
    public boolean build() {
        Gson gson = new Gson();
        // Request keys match the Java field names exactly, since a plain Gson instance applies no
        // naming policy.
        return buildCivilApi(data.optional,"POST", "BRM.VideoAnalyse.GetHumans",gson.toJson(data));
    }

    @Override
    public TelberenResponse createResponse(){return new Response();}


}

/*
 * Queries BRM.VideoAnalyse.GetNonVehicles with a paged search over time, channel IDs, types,
 * colours and riderNum, sends it as a POST through buildCivilApi, and parses the reply into
 * non-vehicle capture records. Each record carries its own list of face attributes. Request and
 * response objects are plain public-field holders that Gson reads and fills by field name.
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

public class BRMVideoAnalyseGetNonVehicles extends CivilApiRequest {
    public static class ResponseData{
        public List<NonVehiclesElement> nonVehicles;

        public ResponseData() {
            this.nonVehicles = new ArrayList<>();
        }

        public static class NonVehiclesElement {
            public String carColorName;
            public String captureTime;
            public String channelId;
            public String carImageTop;
            public String carImageRight;
            public String riderNum;
            public String carColor;
            public String pictureUrl;
            public String carType;
            public String carImageUrl;
            public String carImageLeft;
            public String id;
            public String carTypeName;
            public List<FaceInfosElement> faceInfos;
            public String carImageBottom;

            /**
             * Gson calls this constructor for each element it builds, so a record whose faceInfos
             * key is missing still has an empty list.
             */
            public NonVehiclesElement() {
                this.faceInfos = new ArrayList<>();
            }

            public static class FaceInfosElement {
                public String sex;
                public String mouth;
                public String faceUrl;
                public String mask;
                public String glass;
                public String complexion;
            }
        }
    }
    public static class RequestData {
        public String locale;
        public String optional;
        public PageInfo pageInfo;
        public SearchInfo searchInfo;

        public RequestData() {
            // Because pageInfo and searchInfo are created here, a fresh request serializes them as
            // objects instead of dropping them; pageInfo goes out as {} if nothing is set.
            this.pageInfo = new PageInfo();
            this.searchInfo = new SearchInfo();
        }

        public static class PageInfo {
            public String pageSize;
            public String pageNo;
        }

        public static class SearchInfo {
            /**
             * riderNum is a single String filter, while carType, channelIds and carColor are
             * lists. For example, adding two channel IDs "a" and "b" yields
             * "channelIds":["a","b"].
             */
            public String riderNum;
            public String endTime;
            public List<String> carType;
            public String startTime;
            public List<String> channelIds;
            public List<String> carColor;

            /**
             * The lists begin empty, so an untouched filter goes out as [] and not as an absent
             * key.
             */
            public SearchInfo() {
                this.carType = new ArrayList<>();
                this.channelIds = new ArrayList<>();
                this.carColor = new ArrayList<>();
            }
        }
    }
    public static class Response extends CivilApiResponse{

        public ResponseData data;

        public void parseData(JSONObject dataJson){
            Gson gson = new Gson();
            try {
                // A JsonParseException, including one caused by a wrong type deep inside
                // faceInfos, is printed and discards the whole result, leaving data unchanged.
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
        }
    }

    public RequestData data;

    public BRMVideoAnalyseGetNonVehicles(){
        data = new RequestData();
    }

    @Override
    public boolean build() {
        Gson gson = new Gson();
        return buildCivilApi(data.optional,"POST", "BRM.VideoAnalyse.GetNonVehicles",gson.toJson(data));
    }

    @Override
    public TelberenResponse createResponse(){return new Response();}


}

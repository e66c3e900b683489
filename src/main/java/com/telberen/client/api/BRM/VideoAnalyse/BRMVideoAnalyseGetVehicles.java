/*
 * Queries BRM.VideoAnalyse.GetVehicles with a paged search filtered by time, channel IDs and lists
 * of plates, plate colours, brands, types and car colours. It sends the search as a POST via
 * buildCivilApi and parses the reply into vehicle capture records. build() and createResponse()
 * are the two overrides, and the public data fields on the request and on Response carry values in
 * and out.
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

public class BRMVideoAnalyseGetVehicles extends CivilApiRequest {
    public static class ResponseData{
        public List<VehiclesElement> vehicles;

        public ResponseData() {
            // Gson invokes this constructor, so an absent vehicles key leaves an empty list.
            this.vehicles = new ArrayList<>();
        }

        public static class VehiclesElement {
            public String carBrandName;
            public String captureTime;
            public String plate;
            public String carImageLeft;
            public String id;
            public String carColorName;
            public String pictureUrl;
            public String plateColorName;
            public String plateColor;
            public String carImageTop;
            public String carImageRight;
            public String plateImageUrl;
            public String carColor;
            public String carType;
            public String carImageBottom;
            public String channelId;
            public String carBrand;
            public String carTypeName;
        }
    }
    public static class RequestData {
        public String locale;
        public String optional;
        public PageInfo pageInfo;
        public SearchInfo searchInfo;

        public RequestData() {
            this.pageInfo = new PageInfo();
            // The nested objects exist from construction, so data.searchInfo.plate.add(...) works
            // on a new request without setup.
            this.searchInfo = new SearchInfo();
        }

        public static class PageInfo {
            public String pageSize;
            public String pageNo;
        }

        public static class SearchInfo {
            public List<String> plateColor;
            public String startTime;
            public List<String> carBrand;
            public List<String> carType;
            public String endTime;
            public List<String> channelIds;
            public List<String> plate;
            public List<String> carColor;

            /**
             * All six list filters start empty and serialize as []. Only startTime and endTime,
             * being Strings, are left out of the JSON while null.
             */
            public SearchInfo() {
                this.plateColor = new ArrayList<>();
                this.carBrand = new ArrayList<>();
                this.carType = new ArrayList<>();
                this.plate = new ArrayList<>();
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
                // Every VehiclesElement field is a String, so Gson stores numeric or boolean reply
                // values as their text. A nested object in any of those fields aborts parsing into
                // the catch.
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
        }
    }

    public RequestData data;

    public BRMVideoAnalyseGetVehicles(){
        data = new RequestData();
    }

    @Override
    public boolean build() {
        Gson gson = new Gson();
        return buildCivilApi(data.optional,"POST", "BRM.VideoAnalyse.GetVehicles",gson.toJson(data));
    }

    /**
     * Each call returns a new Response, so parsed data from one reply is not carried into the
     * next.
     */
    @Override
    public TelberenResponse createResponse(){return new Response();}


}

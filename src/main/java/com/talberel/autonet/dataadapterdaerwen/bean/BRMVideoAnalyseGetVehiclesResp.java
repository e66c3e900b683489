/*
 * Response for a vehicle search, with the same boolean success, String code and errMsg header as
 * the non-vehicle response. Each record holds the plate text and colour, the plate image, the
 * type, brand and colour codes beside their display names, and the crop box edges of the car image
 * as Strings.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class BRMVideoAnalyseGetVehiclesResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<VehiclesBean> vehicles;

        public static class VehiclesBean {
            public String id;
            public String channelId;
            public String captureTime;
            public String pictureUrl;
            public String plate;
            public String plateColor;
            public String plateColorName;
            public String plateImageUrl;
            public String carType;
            public String carTypeName;
            public String carBrand;
            public String carBrandName;
            public String carColor;
            public String carColorName;
            public String carImageTop;
            public String carImageRight;
            public String carImageBottom;
            public String carImageLeft;
        }
    }
}

/*
 * Response for a non-vehicle search. Unlike the BRM responses that use an int code and desc, it
 * reports a boolean success with a String code and errMsg. Each result gives the capture, the
 * vehicle type and colour codes beside their display names, the rider count, the edges of a crop
 * box, and a list of face details.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class BRMVideoAnalyseGetNonVehiclesResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<NonVehiclesBean> nonVehicles;

        public static class NonVehiclesBean {
            public String id;
            public String channelId;
            public String captureTime;
            public String pictureUrl;
            public String carImageUrl;
            public String carType;
            public String carTypeName;
            public String carColor;
            public String carColorName;
            public String riderNum;
            /**
             * The four carImage edges are Strings, so any numeric use needs parsing by the caller.
             */
            public String carImageTop;
            public String carImageRight;
            public String carImageBottom;
            public String carImageLeft;
            public List<FaceInfosBean> faceInfos;

            public static class FaceInfosBean {
                public String faceUrl;
                public String complexion;
                public String glass;
                public String mask;
                public String mouth;
                public String sex;
            }
        }
    }
}

package com.android.business.entity.vdoanalyse;

import java.util.List;

//非机动车检索结果
public class VANonVehicleInfo {
    public String id;
    public String channelId;
    public long captureTime;
    public String pictureUrl;
    public String carImageUrl;
    public int carType;
    public String carTypeName;
    public int carColor;
    public String carColorName;
    public int riderNum;
    public int carImageTop;
    public int carImageRight;
    public int carImageBottom;
    public int carImageLeft;
    public List<RiderFaceInfo> faceInfos;

    //骑车人脸信息
    public static class RiderFaceInfo {
        public String faceUrl;
        public int complexion;
        public int glass;
        public int mask;
        public int mouth;
        public int sex;
    }
}

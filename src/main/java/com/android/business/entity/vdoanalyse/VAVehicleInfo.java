package com.android.business.entity.vdoanalyse;

//机动车检索结果
public class VAVehicleInfo {
    public String id;
    public String channelId;
    public long captureTime;
    public String pictureUrl;
    public String plate;
    public int plateColor;
    public String plateColorName;
    public String plateImageUrl;
    public int carType;
    public String carTypeName;
    public int carBrand;
    public String carBrandName;
    public int carColor;
    public String carColorName;
    public int carImageTop;
    public int carImageRight;
    public int carImageBottom;
    public int carImageLeft;
}

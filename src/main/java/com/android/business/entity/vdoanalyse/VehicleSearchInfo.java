package com.android.business.entity.vdoanalyse;

import java.util.List;

//机动车检索条件
public class VehicleSearchInfo {
    public List<String> channelIds;
    public long startTime;
    public long endTime;
    public List<String> plate;
    public List<String> carType;
    public List<String> carBrand;
    public List<String> carColor;
    public List<String> plateColor;
}

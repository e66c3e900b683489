package com.android.business.entity.vdoanalyse;

//人体检索结果
public class VAHumanInfo {
    public String id;
    public String channelId;
    public long captureTime;
    public String pictureUrl;
    public String humanImageUrl;
    public int humanImageTop;
    public int humanImageLeft;
    public int humanImageBottom;
    public int humanImageRight;
    public String faceImageUrl;
    public int faceImageTop;
    public int faceImageLeft;
    public int faceImageBottom;
    public int faceImageRight;
    public int gender;
    public int age;
    public int coat;
    public String coatColor;
    public String coatColorName;
    public int trousers;
    public int trousersColor;
    public String trousersColorName;
    public int hat;
    public int bag;
    public int emotion;
    public int glasses;
    public int beard;
    public int mask;
}

package com.android.business.entity.jip;

public class JIPClassDetailInfoCondition {
    public String userId;
    public int recordId; //排班记录id

    public String getUserId() { return userId; }
    public int getRecordId() { return recordId; }
}

package com.android.business.entity.jip;

public class JIPClassInfoCondition {
    public int patrolStat; //巡更状态
    public int pageNo;
    public int pageSize;

    public int getPatrolStat() { return patrolStat; }
    public int getPageNo() { return pageNo; }
    public int getPageSize() { return pageSize; }
}

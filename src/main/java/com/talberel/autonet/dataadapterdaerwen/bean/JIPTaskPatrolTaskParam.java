package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Body of the patrol task query: the task state, paging and the patrolling user.
 */
public class JIPTaskPatrolTaskParam {
    public String stat;
    public int pageNum;
    public int pageSize;
    public String userId;

    public JIPTaskPatrolTaskParam(String stat, int pageNum, int pageSize, String userId) {
        this.stat = stat;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.userId = userId;
    }
}

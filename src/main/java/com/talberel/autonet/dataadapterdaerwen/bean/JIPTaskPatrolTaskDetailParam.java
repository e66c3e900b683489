package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Body of the patrol task detail query.
 */
public class JIPTaskPatrolTaskDetailParam {
    public String userId;
    public String recordId;

    public JIPTaskPatrolTaskDetailParam(String userId, String recordId) {
        this.userId = userId;
        this.recordId = recordId;
    }
}
